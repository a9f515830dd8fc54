/*
 * Drives ActivitySearch under Robolectric against the extracted text databases and checks what
 * each query shows: grouped, highlighted hits, sura, juz and aya shortcuts offered as a tappable
 * message, not-found and too-short handling, and the saved history. Every query goes through
 * search(). It submits through the toolbar's SearchView and then waits on searchExecutor and the
 * main looper, so assertions run only after both the background search and its posted UI update.
 * History is read straight from the QuerySearchHistory table, so tests check what was stored and
 * not only what the adapter shows.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.prirovio.alquran.data.QuerySearchHistory;
import com.prirovio.alquran.items.SearchGroup;
import com.prirovio.alquran.utils.GzipBaseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The search screen over the Urdu translation (the default text): keyword and phrase search, the
 * sura/juz/aya queries, the not-found and too-short cases, and the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchTest {
    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Without the extracted databases the translation stays empty and the wait loop in open()
        // would only run out, so the failure is caught here instead.
        assertTrue(GzipBaseData.extractDatabases(context));
    }

    static void idle() {
        // Runs only the tasks already queued on the main thread; it does not wait for executor
        // threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as the list toolbar opens it (no consent step), once its text databases are open. */
    ActivitySearch open(Intent intent) throws InterruptedException {
        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class, intent).setup().get();
        idle(); // the options menu with its SearchView
        // Polls every 50 ms, at most 200 times (about 10 seconds), until aya 1:1 has text. It
        // returns anyway at the limit, so a slow database open shows up as later assertion
        // failures rather than here.
        for (int i = 0; i < 200 && App.instance.translation.getAya(1, 1).isEmpty(); i++) Thread.sleep(50);
        return activity;
    }

    ActivitySearch open() throws InterruptedException {
        // ActivityFromBar set to true gives the toolbar entry that skips the consent step.
        return open(new Intent(context, ActivitySearch.class).putExtra("ActivityFromBar", true));
    }

    /** Submits the query from the toolbar's SearchView and lets the search and its UI pass finish. */
    static void search(ActivitySearch activity, String query) throws Exception {
        activity.searchView.setQuery(query, true);
        // An empty task submitted after the search and awaited with get() returns once the
        // executor reaches it; the idle that follows then runs the results posted back to the main
        // thread.
        activity.searchExecutor.submit(() -> { }).get();
        idle();
    }

    static String message(ActivitySearch activity) {
        // Asserting visibility first makes a hidden, stale message fail instead of being returned.
        assertEquals(View.VISIBLE, activity.emptyElementText.getVisibility());
        return activity.emptyElementText.getText().toString();
    }

    /** Taps the message link and checks the reader it opens. */
    static void assertLinkOpens(ActivitySearch activity, int paging, int sura, int aya) {
        activity.emptyElementText.performClick();
        // getNextStartedActivity consumes the recorded intent, so each call checks a new start.
        assertReader(shadowOf(activity).getNextStartedActivity(), paging, sura, aya);
    }

    static void assertReader(Intent intent, int paging, int sura, int aya) {
        assertEquals(ActivityQuran.class.getName(), intent.getComponent().getClassName());
        // Missing extras read as 0, so an absent extra fails any expected non-zero value.
        assertEquals(paging, intent.getIntExtra("PAGING", 0));
        assertEquals(sura, intent.getIntExtra("SURA", 0));
        assertEquals(aya, intent.getIntExtra("AYA", 0));
    }

    static int groupAyas(ActivitySearch activity) {
        int n = 0;
        // Sums the items of every group, so the result counts ayas rather than suras.
        for (SearchGroup group : activity.searchList) n += group.items.size();
        return n;
    }

    ArrayList<String> history() {
        ArrayList<String> names = new ArrayList<>();
        // A fresh helper reads the table ordered by _id DESC, newest entry first, reflecting what
        // was written to the database.
        try (Cursor c = new QuerySearchHistory(context).dbHelper.getReadableDatabase().rawQuery("SELECT name FROM history ORDER BY _id DESC", null)) {
            while (c.moveToNext()) names.add(c.getString(0));
        }
        return names;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void keywordIsListedPerSuraHighlightedAndOpensTheAya() throws Exception {
        ActivitySearch activity = open();
        search(activity, "یوسف");
        assertEquals(View.VISIBLE, activity.searchListView.getVisibility());
        // Group index 1 is sura 12 because the three groups come in sura order 6, 12, 40.
        assertEquals(3, activity.searchAdapter.getGroupCount()); // suras 6, 12 and 40
        SearchGroup yusuf = (SearchGroup) activity.searchAdapter.getGroup(1);
        assertEquals(App.getSuraName(context, 12), yusuf.title);
        assertEquals(49, yusuf.items.size());
        assertTrue(yusuf.count.contains("49"));

        View row = activity.searchAdapter.getChildView(1, 0, false, null, activity.searchListView);
        Spanned text = (Spanned) ((TextView) row.findViewById(R.id.textSearch)).getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertTrue(spans.length > 0);
        // The first colour span must cover exactly the keyword, so the highlight marks the match
        // and not the whole row.
        assertEquals("یوسف", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());

        // Flat position 0 is the first group's header, so position 1 is that group's first aya.
        activity.searchListView.performItemClick(null, 1, 0); // the first aya of the open group: 6:84
        idle();
        // The choice at index 1 of the dialog list gives paging 2 in the started reader.
        dialog().getListView().performItemClick(null, 1, 1); // open as juz
        assertReader(shadowOf(activity).getNextStartedActivity(), 2, 6, 84);
    }

    @Test
    public void twoWordsMatchAnywhereOrAsAPhrase() throws Exception {
        ActivitySearch activity = open();
        search(activity, "روز قیامت");
        // With the default scope both words may appear anywhere in an aya: 55 ayas spread over 29
        // suras.
        assertEquals(29, activity.searchList.size());
        assertEquals(55, groupAyas(activity));

        activity.findViewById(R.id.radioScopeSecond).performClick();
        // The scope change reruns the search on searchExecutor, so the same barrier is needed
        // before checking.
        activity.searchExecutor.submit(() -> { }).get();
        idle();
        // The second scope is stored as searchScope 1 and narrows the result to 5 ayas, one per
        // sura.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(context).getInt("searchScope", 0));
        assertEquals(5, activity.searchAdapter.getGroupCount());
        assertEquals(5, groupAyas(activity));
    }

    @Test
    public void surahNumberOffersTheSura() throws Exception {
        ActivitySearch activity = open();
        search(activity, "surah 36");
        assertTrue(message(activity).contains(App.getSuraName(context, 36)));
        // A sura-only match opens with paging 1 at its first aya.
        assertLinkOpens(activity, 1, 36, 1);
    }

    @Test
    public void suraAndAyaFormsOpenTheAyaWithinTheSuraLength() throws Exception {
        ActivitySearch activity = open();
        // All three spellings must resolve to sura 2, aya 255.
        for (String query : new String[]{"surah 2:255", "Surah 2 ayat 255", "al-baqarah 255"}) {
            search(activity, query);
            assertLinkOpens(activity, 1, 2, 255);
        }
        search(activity, "surah 1:8"); // Al-Fatihah has 7 ayas
        // An aya past the sura's end gives a message naming its 7 ayas, no link, and the not-found
        // image.
        assertTrue(message(activity).contains("7"));
        assertFalse(activity.emptyElementText.isClickable());
        assertEquals(View.VISIBLE, activity.notFoundImage.getVisibility());
    }

    @Test
    public void juzAyatKursiAndSuraNameAreOfferedThenTextSearchResumes() throws Exception {
        ActivitySearch activity = open();
        search(activity, "juz amma");
        assertLinkOpens(activity, 2, 78, 1);
        search(activity, "ayat kursi");
        assertLinkOpens(activity, 1, 2, 255);
        search(activity, "yasin");
        assertTrue(message(activity).contains(App.getSuraName(context, 36)));
        assertLinkOpens(activity, 1, 36, 1);

        search(activity, "یوسف"); // the sura match of the last query must not stick
        assertEquals(View.VISIBLE, activity.searchListView.getVisibility());
        assertEquals(View.GONE, activity.emptyElementText.getVisibility());
    }

    @Test
    public void queryWithoutHitsShowsNotFound() throws Exception {
        ActivitySearch activity = open();
        search(activity, "ققق");
        // The message is the search_empty_data string formatted with the query itself.
        assertEquals(context.getString(R.string.search_empty_data, "ققق"), message(activity));
        assertEquals(View.VISIBLE, activity.notFoundImage.getVisibility());
        assertEquals(View.GONE, activity.searchListView.getVisibility());
        // A query with no hits is not written to history.
        assertTrue(history().isEmpty());
    }

    @Test
    public void queryShorterThanThreeLettersIsRefused() throws Exception {
        ActivitySearch activity = open();
        // After the surrounding spaces are dropped only two letters remain, so the query is
        // refused with a toast, no progress dialog is created and nothing is stored.
        search(activity, "  اب  ");
        assertEquals(context.getString(R.string.search_minimum_text), ShadowToast.getTextOfLatestToast());
        assertNull(activity.searchProgressDialog);
        assertTrue(history().isEmpty());
    }

    /** Back after a search reopens the screen with the history, as ActivitySearch's back callback does. */
    ActivitySearch back(ActivitySearch activity) throws InterruptedException {
        // The back callback starts a new ActivitySearch instead of returning, so the test opens
        // that started intent as a fresh activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySearch.class.getName(), restart.getComponent().getClassName());
        return open(restart);
    }

    @Test
    public void historyIsSavedReopenedDeletedAndCleared() throws Exception {
        ActivitySearch activity = open();
        search(activity, "یوسف");
        search(activity, "surah 36");
        // Repeating a query moves it to the top instead of adding a second row, which leaves two
        // entries.
        search(activity, "یوسف");
        activity = back(activity);
        assertEquals(View.VISIBLE, activity.historyLayout.getVisibility());
        assertEquals(2, activity.historyAdapter.getCount());
        assertEquals("یوسف", activity.historyList.get(0).get("name")); // newest first, once

        // The delete button in row 0 removes that query from both the adapter and the table.
        activity.historyAdapter.getView(0, null, activity.historyListView).findViewById(R.id.btn_delete_history).performClick();
        assertEquals(1, activity.historyAdapter.getCount());
        assertEquals("[surah 36]", history().toString());

        View row = activity.historyAdapter.getView(0, null, activity.historyListView);
        // Tapping a history row reruns its query on searchExecutor, hence the barrier below.
        activity.historyListView.performItemClick(row, 0, 0); // search again
        activity.searchExecutor.submit(() -> { }).get();
        idle();
        assertLinkOpens(activity, 1, 36, 1);

        activity = back(activity);
        activity.findViewById(R.id.clearAllHistory).performClick();
        idle();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing runs on secondaryExecutor, so that executor is drained before reading the
        // table.
        activity.secondaryExecutor.submit(() -> { }).get();
        idle();
        assertTrue(history().isEmpty());
        // The history row in sqlite_sequence is gone too, so ids start over after a clear.
        try (Cursor c = new QuerySearchHistory(context).dbHelper.getReadableDatabase().rawQuery("SELECT * FROM sqlite_sequence WHERE name='history'", null)) {
            assertEquals(0, c.getCount());
        }
        assertEquals(context.getString(R.string.history_successfully), ShadowToast.getTextOfLatestToast());
        // After clearing, the activity finishes and starts itself again; the reopened screen shows
        // its empty text and no history list.
        assertTrue(activity.isFinishing());
        activity = open(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.emptyElementText.getVisibility());
        assertEquals(View.GONE, activity.historyLayout.getVisibility());
    }
}
