/*
 * SQLiteOpenHelper that creates the single lastread table on the first open; the caller supplies
 * the file name and version.
 */
package com.prirovio.alquran.bookmarkoffline;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens "lastread.db": one row per last-read position, newest by date_timestamp.
 */
public class DBLastRead extends SQLiteOpenHelper {

    public DBLastRead(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // date_timestamp is INTEGER so that ORDER BY and MIN compare numbers, not text.
        db.execSQL("CREATE TABLE lastread (_id INTEGER PRIMARY KEY AUTOINCREMENT, sura INTEGER, aya INTEGER, date_timestamp INTEGER)");
    }

    /**
     * This upgrade step is empty, so raising the version leaves the table and its rows as they
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
