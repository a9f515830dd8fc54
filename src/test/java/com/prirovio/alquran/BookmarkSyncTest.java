package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/**
 * Online bookmarks from the Bookmark tab's sign-in button against the local stand-in server, the
 * device answering the account picker: sign-in logs in to the server, exports and imports back.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarkSyncTest {
    HttpServer server;
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        StandInServer.accounts.clear(); // the accounts of an earlier test in the same sandbox
        server = StandInServer.start(0, null);
        System.setProperty("alquran.server", "http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        FirebaseAuth.getInstance().signOut();
        server.stop(0);
        System.clearProperty("alquran.server");
    }

    /** Clicks the sign-in button, agrees, and lets the picker's answer and the server calls finish. */
    FragmentBookmark signIn() throws Exception {
        ActivityList activity = Robolectric.buildActivity(ActivityList.class).setup().get();
        activity.viewPager.setCurrentItem(2, false);
        ActivityListTest.idle();
        FragmentBookmark bookmarks = ActivityListTest.fragment(activity, FragmentBookmark.class);
        bookmarks.signInButton.performClick();
        ActivityListTest.idle();
        ActivityListTest.press(DialogInterface.BUTTON_POSITIVE);
        for (int i = 0; i < 100 && (bookmarks.progressShowing || i < 10); i++) {
            Thread.sleep(50);
            ActivityListTest.idle();
        }
        return bookmarks;
    }

    /** A local folder with one bookmark and a last-read position, then the sign-in. */
    FragmentBookmark signInWithLocalData() throws Exception {
        SQLiteDatabase db = new QueryBookmark(context).dbHelper.getWritableDatabase();
        QueryBookmark.saveItem(db, QueryBookmark.saveFolder(0, 0, db, "Favourites"), 2, 255, "1700000000000", 0, 0, 0);
        db.close();
        new QueryLastRead(context).saveLastRead(36, 1, 1700000000001L);
        Device.signInWith("reader@mail.example");
        return signIn();
    }

    @Test
    public void signInExportsAndImportsWithOnlineIds() throws Exception {
        FragmentBookmark bookmarks = signInWithLocalData();
        Map<String, Object> account = StandInServer.accounts.get(FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals("reader@mail.example", account.get("email"));
        assertEquals("reader", account.get("name"));
        List<Map<String, Object>> online = StandInServer.list(account.get("folder"));
        List<BookmarkFolder> folders = new QueryBookmark(context).getFolders();
        assertEquals(1, folders.size());
        assertEquals("Favourites", folders.get(0).getName());
        assertEquals(online.get(0).get("id"), folders.get(0).getIDOnline());
        assertEquals(StandInServer.list(online.get(0).get("item")).get(0).get("id"), folders.get(0).getItem(0).getIDOnline());
        assertEquals(List.of("36", "1", "1700000000001"), new QueryLastRead(context).getLastRead());
        assertEquals(View.GONE, bookmarks.signInButton.getVisibility());
        assertEquals("reader@mail.example", bookmarks.syncEmailInfo.getText().toString());
    }

    /** A reply that fails partway through the import keeps the local bookmarks, and says so. */
    @Test
    public void aFailedImportKeepsTheLocalDataAndShowsTheError() throws Exception {
        FragmentBookmark bookmarks = signInWithLocalData();
        // A folder comes back without its item list; the last read comes back as it is.
        Map<String, Object> account = StandInServer.accounts.get(FirebaseAuth.getInstance().getCurrentUser().getUid());
        StandInServer.list(account.get("folder")).add(new HashMap<>(Map.of("id", 999, "name", "Evening", "deleted", 0)));

        bookmarks.activity.reloadImportButton.performClick();
        // The reload button spins until the import's answer is handled.
        for (int i = 0; i < 100 && bookmarks.activity.reloadImportButton.getAnimation() != null; i++) {
            Thread.sleep(50);
            ActivityListTest.idle();
        }

        List<BookmarkFolder> folders = new QueryBookmark(context).getFolders();
        assertEquals(1, folders.size());
        assertEquals("Favourites", folders.get(0).getName());
        assertEquals(context.getString(R.string.auth_error_14),
                ((TextView) ActivityListTest.dialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** A server whose every reply breaks off partway through its body; the app's requests go to it. */
    static HttpServer breakingOff() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, 100);
            exchange.getResponseBody().write("{\"result\":".getBytes());
            exchange.close(); // fewer bytes than announced: the connection is dropped
        });
        server.start();
        System.setProperty("alquran.server", "http://localhost:" + server.getAddress().getPort());
        return server;
    }

    /** Runs an action and returns the message of the next dialog that shows, null if none does. */
    static String nextMessage(Runnable action) throws Exception {
        AlertDialog before = ActivityListTest.dialog();
        action.run();
        for (int i = 0; i < 100 && ActivityListTest.dialog() == before; i++) {
            Thread.sleep(50);
            ActivityListTest.idle();
        }
        AlertDialog after = ActivityListTest.dialog();
        return after == before ? null : ((TextView) after.findViewById(android.R.id.message)).getText().toString();
    }

    /** Online rename, delete and import whose replies break off show the server-answer error. */
    @Test
    public void repliesThatBreakOffShowTheError() throws Exception {
        FragmentBookmark bookmarks = signInWithLocalData();
        server.stop(0);
        server = breakingOff();
        String error = context.getString(R.string.auth_error_14);
        ListView rows = bookmarks.getListView();
        rows.performItemClick(null, 0, 0);
        ActivityListTest.idle();
        ((TextView) ActivityListTest.dialog().findViewById(R.id.folder_name)).setText("Dawn");
        assertEquals(error, nextMessage(() -> ActivityListTest.press(DialogInterface.BUTTON_POSITIVE)));
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        ActivityListTest.idle();
        assertEquals(error, nextMessage(() -> ActivityListTest.press(DialogInterface.BUTTON_POSITIVE)));
        assertEquals(error, nextMessage(() -> bookmarks.activity.reloadImportButton.performClick()));
        assertEquals("Favourites", new QueryBookmark(context).getFolders().get(0).getName());
    }

    @Test
    public void closingTheAccountPickerLeavesTheUserSignedOut() throws Exception {
        Device.signInWith(null);
        FragmentBookmark bookmarks = signIn();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, bookmarks.signInButton.getVisibility());
    }
}
