package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkonline.AuthExport;
import com.prirovio.alquran.bookmarkonline.AuthImport;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/**
 * Online bookmark sync through the app's AuthExport and AuthImport against the local stand-in
 * server: what one device exports, an empty device imports, with the server's online ids.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class BookmarkSyncTest {
    static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, null);
        System.setProperty("alquran.server", "http://localhost:" + server.getAddress().getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("alquran.server");
    }

    /** The stand-in FirebaseUser is abstract; a signed-in user is the test's own. */
    static final FirebaseUser USER = new FirebaseUser() {
        public String getUid() { return "uid-1"; }
        public String getEmail() { return "reader@mail.example"; }
        public String getDisplayName() { return "Reader"; }
        public Uri getPhotoUrl() { return null; }
    };

    @Test
    public void exportThenImportOnAnEmptyDevice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new QueryBookmark(context).dbHelper.getWritableDatabase();
        QueryBookmark.saveItem(db, QueryBookmark.saveFolder(0, 0, db, "Favourites"), 2, 255, "1700000000000", 0, 0, 0);
        db.close();
        new QueryLastRead(context).saveLastRead(36, 1, 1700000000001L);

        LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
        new AuthExport().exportData(context, USER, true, false, results::add);
        assertEquals(90, results.poll(10, TimeUnit.SECONDS)); // exported, import requested

        context.deleteDatabase("bookmark.db");
        context.deleteDatabase("lastread.db");
        new AuthImport().importData(context, USER, new QueryBookmark(context), new QueryLastRead(context), true, true, 1, results::add);
        assertEquals(List.of("0", "1"), results.poll(10, TimeUnit.SECONDS));

        ArrayList<BookmarkFolder> folders = new QueryBookmark(context).getFolders();
        assertEquals(1, folders.size());
        assertEquals("Favourites", folders.get(0).getName());
        assertNotEquals(0, (int) folders.get(0).getIDOnline());
        assertEquals(1, folders.get(0).getItemCount());
        assertEquals(255, (int) folders.get(0).getItem(0).getAya());
        assertNotEquals(0, (int) folders.get(0).getItem(0).getIDOnline());
        assertEquals(List.of("36", "1", "1700000000001"), new QueryLastRead(context).getLastRead());
    }
}
