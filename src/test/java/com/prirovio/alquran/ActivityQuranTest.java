/*
 * Robolectric tests of the reading screen over databases unpacked in setUp. open() starts the
 * reader with PAGING 1 for sura or 2 for juz, plus a sura and aya. settle() then waits for the
 * executor and the main looper so the page's aya rows exist before any check. Tests read the shown
 * rows through the fragment's ayaItems and drive the aya sheet and its dialogs. Results are read
 * back through QueryBookmark, QueryLastRead or the preferences shared with the sync code.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;

import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.utils.GzipBaseData;
import com.prirovio.alquran.utils.ReaderFix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** The reading screen with the unpacked text databases: opening, scripts, tajweed, bookmarks, go-to, last read. */
@RunWith(RobolectricTestRunner.class)
public class ActivityQuranTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Unpacking must report success, or no test has text to show.
        assertTrue(GzipBaseData.extractDatabases(app));
    }

    ActivityController<ActivityQuran> open(int paging, int sura, int aya) {
        Intent intent = new Intent(app, ActivityQuran.class).putExtra("PAGING", paging).putExtra("SURA", sura).putExtra("AYA", aya);
        // setup() runs the activity through create, start and resume with the intent's extras.
        ActivityController<ActivityQuran> controller = Robolectric.buildActivity(ActivityQuran.class, intent).setup();
        settle(controller.get());
        return controller;
    }

    /** Lets the database and page loads finish and the main thread show them. */
    static void settle(ActivityQuran activity) {
        // In each of the four rounds, waits for an empty task submitted to the activity's
        // executor, then runs main-looper work due within 50 ms. Several rounds let results that
        // start further loads also arrive.
        for (int i = 0; i < 4; i++) {
            try {
                activity.executor.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static FragmentAlQuran.Aya row(ActivityQuran activity, int index) {
        // Row index within the current page's aya list, zero-based.
        return activity.getQuranFragment().ayaItems.get(index);
    }

    @Test
    public void opensSuraOne() {
        ActivityQuran activity = open(1, 1, 1).get();
        // Sura 1 fills the page with its 7 ayas, and the title is the number, a dot, a space and
        // the sura name.
        assertEquals(7, activity.getQuranFragment().ayaItems.size());
        assertEquals("1. " + App.getSuraName(app, 1), activity.titleBar.getText().toString());
        FragmentAlQuran.Aya first = row(activity, 0);
        // The shown Arabic is the raw Uthmani text passed through fixArabicOrthography with script
        // 0, followed by U+2006, a six-per-em space.
        assertEquals(ReaderFix.fixArabicOrthography(0, App.instance.quranUtsmani.getAya(1, 1)) + "\u2006", first.arabic.toString());
        assertTrue(first.translation.length() > 0);
        // The first laid-out row shows the same text as the model.
        TextView shown = activity.getQuranFragment().recyclerView.getChildAt(0).findViewById(R.id.arabic);
        assertEquals(first.arabic.toString(), shown.getText().toString());
    }

    @Test
    public void opensSura36AtAya10() {
        ActivityQuran activity = open(1, 36, 10).get();
        // Pager items are zero-based, so sura 36 is item 35; the page holds all 83 ayas, and the
        // row in view is 36:10.
        assertEquals(35, activity.pager.getCurrentItem());
        assertEquals(83, activity.getQuranFragment().ayaItems.size());
        assertEquals(new MetaData.Mark(36, 10), activity.getQuranFragment().visibleMark());
    }

    @Test
    public void opensJuz30() {
        ActivityQuran activity = open(2, 78, 1).get();
        // Juz 30 is item 29 and runs from 78:1 to 114:6, 564 ayas on one page.
        assertEquals(29, activity.pager.getCurrentItem());
        ArrayList<FragmentAlQuran.Aya> ayas = activity.getQuranFragment().ayaItems;
        assertEquals(new MetaData.Mark(78, 1), ayas.get(0));
        assertEquals(new MetaData.Mark(114, 6), ayas.get(ayas.size() - 1));
        assertEquals(564, ayas.size());
    }

    /** The script chosen in the settings screen shows when the reader comes back. */
    @Test
    public void switchesScriptFromSettings() {
        ActivityController<ActivityQuran> reader = open(1, 1, 1);
        String uthmani = row(reader.get(), 0).arabic.toString();
        // Pausing first lets the change arrive as it would from another screen; resume then
        // reloads the page.
        reader.pause();
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        FragmentSetting fragment = (FragmentSetting) setting.getSupportFragmentManager().findFragmentById(R.id.content_setting);
        ListPreference script = fragment.findPreference("arabicType");
        // Calling the change listener with 1 applies the Indopak choice as a user selection would;
        // true means the change was accepted.
        assertTrue(script.callChangeListener("1"));
        reader.resume();
        settle(reader.get());
        String indopak = row(reader.get(), 0).arabic.toString();
        // Script 1 uses the Indopak database with the same fixing and trailing space, and its text
        // differs from the Uthmani row.
        assertEquals(ReaderFix.fixArabicOrthography(1, App.instance.quranIndopak.getAya(1, 1)) + "\u2006", indopak);
        assertNotEquals(uthmani, indopak);
    }

    /** 2:2 ends with a tanwin before lam (idgham without ghunna): coloured only while the rules are on. */
    @Test
    public void coloursTajweedPerSettings() {
        // Row 1 of sura 2 is 2:2; with default settings it carries at least one colour span.
        Spanned coloured = (Spanned) row(open(1, 2, 1).get(), 1).arabic;
        assertTrue(coloured.getSpans(0, coloured.length(), ForegroundColorSpan.class).length > 0);
        // Every tajweed rule switch, stored as tjw plus the rule name, is turned off before the
        // sura is reopened.
        for (String rule : new String[]{"Ghunna", "Iqlab", "Ikhfa", "IkhfaSyafawi", "Qalqalah", "IdghamWithGhunna", "IdghamWithoutGhunna", "IdghamMimi"}) {
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("tjw" + rule, false).commit();
        }
        Spanned plain = (Spanned) row(open(1, 2, 1).get(), 1).arabic;
        assertEquals(0, plain.getSpans(0, plain.length(), ForegroundColorSpan.class).length);
    }

    /** Aya sheet → bookmark → "new folder" → name → the aya is saved in that folder. */
    @Test
    public void bookmarksAyaIntoNewFolder() {
        ActivityQuran activity = open(1, 2, 255).get();
        // Tapping the first row, 2:255, opens the aya sheet. Its bookmark action opens the folder
        // chooser, whose entry 0 starts a new folder.
        activity.getQuranFragment().recyclerView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.actBookmark).performClick();
        AlertDialog folders = (AlertDialog) ShadowDialog.getLatestDialog();
        folders.getListView().performItemClick(null, 0, 0);
        AlertDialog editor = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.folder_name)).setText("Kursi");
        // Confirming the name saves the folder with the aya once the main looper runs.
        editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<BookmarkFolder> saved = new QueryBookmark(app).getFolders();
        assertEquals(1, saved.size());
        assertEquals("Kursi", saved.get(0).getName());
        assertEquals(1, saved.get(0).getItemCount());
        assertEquals(2, saved.get(0).getItem(0).getSura().intValue());
        assertEquals(255, saved.get(0).getItem(0).getAya().intValue());
        // The next sync must export it before importing (AuthImport reads the flag there).
        assertTrue(app.getSharedPreferences("remote_config_by_andi", 0).getBoolean("cloudNeedChange", false));
    }

    /** A failed or cancelled download from the reader tells why, not only the sura's name. */
    @Test
    public void showsWhyTheDownloadFailed() {
        ActivityQuran activity = open(1, 1, 1).get();
        String why = app.getString(R.string.msg_download_exception_server_not_response);
        // The item carries a sura number, a sura name and the reason, and the toast must show the
        // reason.
        activity.error(new ErrorOccurredItem("001", "Al-Fatihah", why));
        assertEquals(why, ShadowToast.getTextOfLatestToast());
    }

    /** An aya already in another folder is stored in the chosen one; deleted bookmarks stay deleted. */
    @Test
    public void bookmarksAyaAlreadyInAnotherFolder() {
        SQLiteDatabase db = new QueryBookmark(app).dbHelper.getWritableDatabase();
        int omega = ActivityListTest.folder(db, "Omega");
        // 112:2 is listed in Omega, while 112:3, saved with final argument 1, counts as deleted.
        // Beta is created last and left empty.
        QueryBookmark.saveItem(db, omega, 112, 2, "1700000000000", 0, 0, 0);
        QueryBookmark.saveItem(db, omega, 112, 3, "1700000000001", 0, 0, 1);
        ActivityListTest.folder(db, "Beta");
        db.close();
        ActivityQuran activity = open(1, 112, 2).get();
        activity.getQuranFragment().recyclerView.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.actBookmark).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Beta, the newest
        shadowOf(Looper.getMainLooper()).idle();
        // Omega still counts one item afterwards, so 112:2 stays there as well and 112:3 is not
        // brought back.
        ArrayList<BookmarkFolder> saved = new QueryBookmark(app).getFolders();
        assertEquals("Beta", saved.get(0).getName());
        assertEquals(1, saved.get(0).getItemCount());
        assertEquals(2, saved.get(0).getItem(0).getAya().intValue());
        assertEquals(1, saved.get(1).getItemCount()); // Omega: 112:3 stays deleted
    }

    @Test
    public void goesToAyatAlKursi() {
        ActivityQuran activity = open(1, 1, 1).get();
        activity.findViewById(R.id.buttonGoToSura).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_sura)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.edit_aya)).setText("255");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(activity);
        // The pager moves to item 1, and 2:255 is the row in view.
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(new MetaData.Mark(2, 255), activity.getQuranFragment().visibleMark());
    }

    /** Leaving keeps the aya opened (36:21, too near the end of juz 22 to reach the top) until the list is scrolled. */
    @Test
    public void savesLastReadOnLeave() {
        ActivityController<ActivityQuran> reader = open(2, 36, 21);
        // Pausing without any scroll stores the opened 36:21.
        reader.pause();
        ArrayList<String> lastRead = new QueryLastRead(app).getLastRead();
        assertEquals("36", lastRead.get(0));
        assertEquals("21", lastRead.get(1));
        reader.resume();
        FragmentAlQuran page = reader.get().getQuranFragment();
        // A one-pixel scroll counts as the reader moving, so the next pause stores the aya at the
        // top of the view.
        page.recyclerView.scrollBy(0, -1);
        reader.pause();
        assertEquals(page.visibleMark().aya + "", new QueryLastRead(app).getLastRead().get(1));
    }

    /** With nothing stored, leaving 1:1 stores it; an aya set as last read from its actions stays after leaving. */
    @Test
    public void keepsFirstReadAndLastReadSetFromActions() {
        // With no stored position, leaving 1:1 stores aya 1 and a third field that is not "0".
        open(1, 1, 1).pause();
        ArrayList<String> first = new QueryLastRead(app).getLastRead();
        assertEquals("1", first.get(1));
        assertNotEquals("0", first.get(2));
        ActivityController<ActivityQuran> reader = open(1, 36, 21);
        // Child 1 of the page opened at 36:21 is 36:22. Its sheet's last-read action, once
        // confirmed, stores it, and the following pause keeps it.
        reader.get().getQuranFragment().recyclerView.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.actLastRead).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reader.pause();
        ArrayList<String> lastRead = new QueryLastRead(app).getLastRead();
        assertEquals("36", lastRead.get(0));
        assertEquals("22", lastRead.get(1));
    }
}
