/*
 * SQLiteOpenHelper that creates both bookmark tables on the first open. item.folder_id holds a
 * folder _id by value only, with no foreign-key constraint, so the queries elsewhere must keep
 * items and folders consistent.
 */
package com.prirovio.alquran.bookmarkoffline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "bookmark.db": folders and the bookmarked ayas in them. Rows are soft-deleted with
 * deleted = 1; id_online and folder_id_online link them to the synced copy (0 = local only).
 */
public class DBBookmark extends SQLiteOpenHelper {

    /**
     * The caller supplies the name and version; opening with a version below the file's makes the
     * inherited onDowngrade throw.
     */
    public DBBookmark(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except name defaults, so an insert that names only name creates a visible,
        // local-only folder at sort 0.
        db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sort INTEGER DEFAULT 0, "
                + "id_online INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0)");
        // timestamp is INTEGER so that ORDER BY timestamp sorts by number.
        db.execSQL("CREATE TABLE item (_id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER, sura INTEGER, aya INTEGER, "
                + "timestamp INTEGER, sort INTEGER DEFAULT 0, id_online INTEGER DEFAULT 0, folder_id_online INTEGER DEFAULT 0, "
                + "deleted INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // No schema older than version 2 is known from the code, so there is nothing to migrate.
    }
}
