/*
 * Robolectric tests of the list screen against a bookmark database seeded in setUp with one folder
 * of two bookmarks and two last-read positions. Helpers open the screen on a given tab (0 sura, 1
 * juz, 2 bookmarks), find its fragments, drive the latest dialog and check the intent sent to the
 * reader. That intent's PAGING extra is 1 for sura and 2 for juz. Every interaction is followed by
 * idling the main looper, since dialogs forward presses through it. The last tests check the query
 * and filter rules directly, without the screen.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.utils.InputFilterMinMax;

import net.londatiga.android.QuickAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import unnamed.ActionClickListener;

/**
 * The sura/juz/bookmark list screen and what it opens, offline: sura and juz taps, the go-to
 * dialog, bookmark folders (rename, delete, sort, open), the last-read position, its history and
 * the list menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityListTest {
    Context context;
    /**
     * Row id of the seeded folder, used to read its name back after the rename.
     */
    int folderId;

    /** A new local folder, inserted as the reader's create-folder dialog does. */
    static int folder(SQLiteDatabase db, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("sort", 0);
        values.put("deleted", 0);
        return (int) db.insert("folder", null, values);
    }

    /** A folder with two bookmarks, saved as the reader saves them, and a last-read position. */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new QueryBookmark(context).dbHelper.getWritableDatabase();
        folderId = folder(db, "Favourites");
        // Timestamps are strings. 36:1 gets the later one, so it lists first in the folder, at row
        // 1 under the folder row.
        QueryBookmark.saveItem(db, folderId, 2, 255, "1700000000000", 0, 0, 0);
        QueryBookmark.saveItem(db, folderId, 36, 1, "1700000000001", 0, 0, 0);
        // The connection is closed before the screens under test read the file.
        db.close();
        // Two saves: 2:255, saved later, is the current position, and 18:10 becomes the older
        // history entry.
        new QueryLastRead(context).saveLastRead(18, 10, 1700000000002L);
        new QueryLastRead(context).saveLastRead(2, 255, 1700000000003L);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    ActivityList list(int tab) {
        // setup() runs create, start and resume. setCurrentItem without smooth scroll switches the
        // tab at once, and idle() lets its fragment show.
        ActivityList activity = Robolectric.buildActivity(ActivityList.class).setup().get();
        activity.viewPager.setCurrentItem(tab, false);
        idle();
        return activity;
    }

    static <T extends Fragment> T fragment(ActivityList activity, Class<T> type) {
        // Returns the first attached fragment of that type; a missing one fails the test with its
        // class name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the latest dialog; the dialog hands the press on through the looper. */
    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /** Picks an entry of the latest list dialog, as a tap on it does. */
    static void choose(int which) {
        ListView items = dialog().getListView();
        // Uses a null view with the same number as position and id; the list dialog's listener is
        // driven by the position.
        items.performItemClick(null, which, which);
        idle();
    }

    /**
     * Extras missing from the intent read as 0, so a reader opened without them fails these
     * checks.
     */
    static void assertReader(Intent intent, int paging, int sura, int aya) {
        assertEquals(ActivityQuran.class.getName(), intent.getComponent().getClassName());
        assertEquals(paging, intent.getIntExtra("PAGING", 0));
        assertEquals(sura, intent.getIntExtra("SURA", 0));
        assertEquals(aya, intent.getIntExtra("AYA", 0));
    }

    static void tapRow(RecyclerView recycler, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the row is
        // scrolled into view and the layout run first.
        recycler.scrollToPosition(position);
        idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** One value from bookmark.db. */
    String query(String sql, String... args) {
        try (SQLiteDatabase db = new QueryBookmark(context).dbHelper.getReadableDatabase()) {
            // Returns the first column of the first row as a string; the try block closes the
            // database afterwards.
            return DatabaseUtils.stringForQuery(db, sql, args);
        }
    }

    @Test
    public void suraTabTapOpensTheSuraAtItsFirstAya() {
        ActivityList activity = list(0);
        // Row positions are zero-based: row 35 is sura 36, opened in sura paging at aya 1.
        tapRow(fragment(activity, FragmentSurah.class).requireView().findViewById(R.id.recyclerSurah), 35);
        assertReader(shadowOf(activity).getNextStartedActivity(), 1, 36, 1);
    }

    @Test
    public void juzTabTapOpensTheJuzAtItsStart() {
        ActivityList activity = list(1);
        // Row 2 is juz 3, which the reader opens in juz paging at 2:253.
        tapRow(fragment(activity, FragmentJuz.class).requireView().findViewById(R.id.recyclerJuz), 2);
        assertReader(shadowOf(activity).getNextStartedActivity(), 2, 2, 253);
    }

    @Test
    public void goToDialogOpensTheChosenSuraAndAya() {
        ActivityList activity = list(0);
        activity.suraButton.performClick();
        idle();
        Spinner suras = dialog().findViewById(R.id.spinner_sura);
        suras.setSelection(35); // Ya-Sin, 83 ayas
        idle();
        TextView aya = dialog().findViewById(R.id.edit_aya);
        // Picking sura 36 limits the aya field, and the hint shows the range 1 to 83.
        assertEquals("1-83", aya.getHint().toString());
        aya.setText("12");
        press(DialogInterface.BUTTON_POSITIVE);
        assertReader(shadowOf(activity).getNextStartedActivity(), 1, 36, 12);
    }

    @Test
    public void bookmarkFolderIsRenamed() {
        ActivityList activity = list(2);
        ListView rows = fragment(activity, FragmentBookmark.class).getListView();
        assertEquals(3, rows.getAdapter().getCount()); // the folder and its two items
        // Row 0 is the folder row, and tapping it opens the rename dialog.
        rows.performItemClick(null, 0, 0);
        idle();
        TextView name = dialog().findViewById(R.id.folder_name);
        name.setText("Evening");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Evening", query("SELECT name FROM folder WHERE _id=?", String.valueOf(folderId)));
        // The adapter shows the new name without the screen being reopened.
        assertEquals("Evening", ((BookmarkFolder) rows.getAdapter().getItem(0)).getName());
    }

    @Test
    public void longPressDeletesOneBookmark() {
        ActivityList activity = list(2);
        ListView rows = fragment(activity, FragmentBookmark.class).getListView();
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1); // 36:1, the newest
        idle();
        // Confirming the delete leaves 2:255 as the folder's only item and two rows: the folder
        // and that item.
        press(DialogInterface.BUTTON_POSITIVE);
        ArrayList<BookmarkFolder> folders = new QueryBookmark(context).getFolders();
        assertEquals(1, folders.get(0).getItemCount());
        assertEquals(255, (int) folders.get(0).getItem(0).getAya());
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void sortDialogStoresTheOrderAndReloads() {
        SQLiteDatabase db = new QueryBookmark(context).dbHelper.getWritableDatabase();
        QueryBookmark.saveItem(db, folder(db, "Zuhr"), 1, 1, "1700000000005", 0, 0, 0);
        db.close();
        ActivityList activity = list(2);
        ListView rows = fragment(activity, FragmentBookmark.class).getListView();
        // With the default sort, the folder created last comes first.
        assertEquals("Zuhr", ((BookmarkFolder) rows.getAdapter().getItem(0)).getName()); // newest first
        assertEquals(View.VISIBLE, activity.sortButton.getVisibility());
        activity.sortButton.performClick();
        idle();
        // Entry 2 is stored as bookmarkSort 2 and the list reloads, which puts Favourites before
        // Zuhr.
        choose(2); // name A-Z
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(context).getInt("bookmarkSort", 0));
        assertEquals("Favourites", ((BookmarkFolder) rows.getAdapter().getItem(0)).getName());
    }

    @Test
    public void bookmarkOpensAsJuz() {
        ActivityList activity = list(2);
        // Row order is folder, 36:1, 2:255, so row 2 is 2:255; entry 1 of the choice that follows
        // opens it in juz paging.
        fragment(activity, FragmentBookmark.class).getListView().performItemClick(null, 2, 2); // 2:255
        idle();
        choose(1);
        assertReader(shadowOf(activity).getNextStartedActivity(), 2, 2, 255);
    }

    @Test
    public void lastReadHeaderAndHistory() {
        ActivityList activity = list(2);
        FragmentBookmark bookmarks = fragment(activity, FragmentBookmark.class);
        // The header names the newer save, 2:255, together with its juz.
        assertTrue(bookmarks.lastReadSuraName.getText().toString().endsWith("2:255, Juz 3"));
        bookmarks.lastReadHistoryLayout.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityLastReadHistory.class.getName(), opened.getComponent().getClassName());

        ActivityLastReadHistory history = Robolectric.buildActivity(ActivityLastReadHistory.class, opened).setup().get();
        idle();
        // Both saved positions are listed; row 1 is the older 18:10, and entry 0 of the choice
        // opens it as a sura.
        assertEquals(2, history.listView.getAdapter().getCount());
        history.listView.performItemClick(null, 1, 1); // the older position, 18:10
        idle();
        choose(0);
        assertReader(shadowOf(history).getNextStartedActivity(), 1, 18, 10);
    }

    /** The list menu's entries, as the popup rows of the menu button. */
    static View menuEntry(ActivityList activity, int index) {
        activity.menuButton.performClick();
        idle();
        // The popup is reached through the menu button's click listener. Its rows are the children
        // of R.id.tracks, in the order the menu adds them.
        QuickAction menu = (QuickAction) ((ActionClickListener) shadowOf(activity.menuButton).getOnClickListener()).obj;
        return ((ViewGroup) menu.b.findViewById(R.id.tracks)).getChildAt(index);
    }

    @Test
    public void listMenuLastReadOffersSuraOrJuzAtTheSavedAya() {
        ActivityList activity = list(0);
        // Entry 1 is last read. Its dialog title carries the saved position, and entry 1 of that
        // dialog opens it as a juz.
        menuEntry(activity, 1).performClick();
        idle();
        TextView title = dialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertTrue(title.getText().toString().endsWith("2:255, Juz 3"));
        choose(1);
        assertReader(shadowOf(activity).getNextStartedActivity(), 2, 2, 255);
    }

    /** Rate, from the list menu and from the settings screen, opens this app's store page. */
    @Test
    public void listMenuAndSettingsRateAndAbout() {
        // The store address carries this app's package, and both rate paths must open it after the
        // confirmation button.
        Uri store = Uri.parse("market://details?id=com.prirovio.alquran.urdu");
        ActivityList activity = list(0);
        menuEntry(activity, 2).performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(store, shadowOf(activity).getNextStartedActivity().getData());

        // Entry 3 opens the about screen directly, with no confirmation.
        menuEntry(activity, 3).performClick();
        assertEquals(ActivityInfoApp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        FragmentSetting fragment = (FragmentSetting) setting.getSupportFragmentManager().findFragmentById(R.id.content_setting);
        // The settings fragment is found by its container id, and its rate preference is clicked
        // as a tap would.
        fragment.findPreference("rate").performClick();
        idle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(store, shadowOf(setting).getNextStartedActivity().getData());
    }

    // Rules the jobs rest on.

    @Test
    public void deletingTheLastItemSoftDeletesItsFolderAndFlagsSync() {
        ActivityList activity = list(2);
        FragmentBookmark bookmarks = fragment(activity, FragmentBookmark.class);
        BookmarkFolder folder = bookmarks.bookmarkAdapter.folders.get(0);
        // Deletes item 0 of the folder twice: after one delete the folder is still listed, and
        // after the second it is gone from both the query and the adapter.
        bookmarks.deleteItem(folder.getItem(0));
        assertEquals(1, new QueryBookmark(context).getFolders().size());
        bookmarks.deleteItem(folder.getItem(0));
        assertTrue(new QueryBookmark(context).getFolders().isEmpty());
        assertTrue(bookmarks.bookmarkAdapter.folders.isEmpty());
        assertEquals("1", query("SELECT deleted FROM folder")); // kept, marked deleted, for the next export
        Map<String, ?> flags = context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE).getAll();
        // Deletion also sets cloudNeedChange in the remote-config preferences, where a later sync
        // reads it.
        assertEquals(true, flags.get("cloudNeedChange"));
    }

    @Test
    public void folderSortOrders() {
        SQLiteDatabase db = new QueryBookmark(context).dbHelper.getWritableDatabase();
        QueryBookmark.saveItem(db, folder(db, "Asr"), 1, 1, "1700000000005", 0, 0, 0);
        QueryBookmark.saveItem(db, folder(db, "Zuhr"), 1, 2, "1700000000006", 0, 0, 0);
        db.close();
        // Expected name orders for bookmarkSort 0 to 3: newest folder first, oldest first, name
        // A-Z and name Z-A. Favourites is the oldest folder and Zuhr the newest.
        String[][] expected = {{"Zuhr", "Asr", "Favourites"}, {"Favourites", "Asr", "Zuhr"}, {"Asr", "Favourites", "Zuhr"}, {"Zuhr", "Favourites", "Asr"}};
        for (int sort = 0; sort < 4; sort++) {
            // Each setting is committed before a fresh QueryBookmark reads the folders, so the new
            // order applies.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("bookmarkSort", sort).commit();
            ArrayList<BookmarkFolder> folders = new QueryBookmark(context).getFolders();
            for (int i = 0; i < 3; i++) assertEquals("sort " + sort, expected[sort][i], folders.get(i).getName());
        }
    }

    @Test
    public void ayaFilterChecksTheNumberAsEdited() {
        InputFilterMinMax filter = new InputFilterMinMax(83);
        // The edit is checked as the text it would produce: inserting 1 before 9 gives 19, which
        // is within 83, so the null result keeps it.
        assertNull(filter.filter("1", 0, 1, new SpannedString("9"), 0, 0)); // "19"
        // 99 exceeds 83, so the empty result drops the typed character.
        assertEquals("", filter.filter("9", 0, 1, new SpannedString("9"), 0, 0)); // "99"
    }

    @Test
    public void infoPageAssetIsLeftToTheWebView() {
        // A null response leaves the asset request to the WebView's own loading.
        assertNull(new ActivityInfoAppWebViewClient(null).shouldInterceptRequest(null, Launch.request("file:///android_asset/html/about_app_light.html")));
    }
}
