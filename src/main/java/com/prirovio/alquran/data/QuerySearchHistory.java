/*
 * Owns the helper for the search history database and writes one query at a time; reads and
 * deletes go through the public dbHelper.
 */
package com.prirovio.alquran.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The search history in "history.db". The search screen lists it by _id, newest first, and deletes
 * rows by name.
 */
public class QuerySearchHistory {

    public final SQLiteOpenHelper dbHelper;

    public QuerySearchHistory(Context context) {
        dbHelper = new SQLiteOpenHelper(context, "history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT keeps an SQLITE_SEQUENCE row, which clearing the history resets.
                db.execSQL("CREATE TABLE history (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Stores the query as the newest entry; an older row with the same text is dropped, so names stay unique. */
    public void saveQuery(String query) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The old row is deleted before the insert, so the query gets a new, larger _id and a
        // repeated search moves to the top of the newest-first list.
        db.delete("history", "name=?", new String[]{query});
        ContentValues values = new ContentValues();
        values.put("name", query);
        db.insert("history", null, values);
        // The database is closed after each save; the next getWritableDatabase call reopens it.
        db.close();
    }
}
