/*
 * Keeps a capped history of last-read positions (sura, aya, timestamp) in a local SQLite database.
 * saveLastRead adds a position unless the same triple is already stored, then trims the oldest
 * rows once the table holds more than 100. getLastRead returns the newest position as three
 * strings. importLastRead replaces the whole table from JSON through insertLastRead, which works
 * on the caller's open database.
 */
package com.prirovio.alquran.bookmarkoffline;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Strings;

public class QueryLastRead {

    /**
     * Helper for lastread.db; each public method opens a database from it and closes that database
     * before returning.
     */
    public final DBLastRead dbHelper;

    public QueryLastRead(Context context) {
        this.dbHelper = new DBLastRead(context, "lastread.db", null, 1);
    }

    /**
     * A plain insert on the caller's database, with no duplicate check and no row cap; the
     * timestamp string is stored as given.
     */
    public static void insertLastRead(int sura, int aya, SQLiteDatabase db, String timestamp) {
        ContentValues values = new ContentValues();
        values.put("sura", sura);
        values.put("aya", aya);
        values.put("date_timestamp", timestamp);
        db.insert("lastread", null, values);
    }

    public final void saveLastRead(int sura, int aya, long timestamp) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        StringBuilder sql = Strings.buildMixedBuilder(sura,
                "SELECT COUNT(*) FROM lastread WHERE sura=",
                " AND aya=", aya,
                " AND date_timestamp=");
        sql.append(String.valueOf(timestamp));
        
        // Only a new sura, aya and timestamp triple is stored, so saving the same position with
        // the same timestamp twice leaves one row.
        if (DatabaseUtils.longForQuery(db, sql.toString(), null) <= 0) {
            ContentValues values = new ContentValues();
            values.put("sura", sura);
            values.put("aya", aya);
            values.put("date_timestamp", String.valueOf(timestamp));
            db.insert("lastread", null, values);

            long entryCount = DatabaseUtils.queryNumEntries(db, "lastread");
            // When saves alone fill the table, it reaches 101 rows here and drops back to 100. All
            // rows that share the lowest timestamp are removed together.
            if (entryCount > 100) {
                // date_timestamp has INTEGER affinity (DBLastRead), so MIN compares numbers.
                db.execSQL("DELETE FROM lastread WHERE date_timestamp = (SELECT MIN(date_timestamp) FROM lastread)");
            }
        }
        db.close();
    }

    @SuppressLint("SqlResolve")
    public final ArrayList<String> getLastRead() {
        // Always returns three strings: the sura, aya and date_timestamp of the newest row.
        ArrayList<String> list = new ArrayList<>();
        // Defaults are kept for any value that could not be read
        String sura = "1";
        String aya = "1";
        String timestamp = "0";
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String sql = String.valueOf("SELECT * FROM lastread ORDER BY date_timestamp DESC LIMIT 1");
            Cursor cursor = db.rawQuery(sql, null);

            if (cursor != null) {
                // An empty table, like a SQLiteException, leaves the defaults of sura 1, aya 1 and
                // timestamp 0.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    sura = cursor.getString(cursor.getColumnIndex("sura"));
                    aya = cursor.getString(cursor.getColumnIndex("aya"));
                    timestamp = cursor.getString(cursor.getColumnIndex("date_timestamp"));
                }
                cursor.close();
            }
            db.close();
        } catch (SQLiteException ignored) {
        }

        list.add(sura);
        list.add(aya);
        list.add(timestamp);
        return list;
    }

    /**
     * Clears the table, then inserts every entry, in one transaction. Returns "0" on success and
     * "14" on any failure, which leaves the table as it was.
     */
    public final String importLastRead(JSONArray lastreads) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                // Imports bypass the duplicate check and the cap in saveLastRead, so more than 100
                // rows can be loaded. Each later save then drops only the rows with the lowest
                // timestamp.
                db.execSQL("DELETE FROM lastread");

                for (int i = 0; i < lastreads.length(); i++) {
                    JSONObject lastread = lastreads.getJSONObject(i);
                    int sura = lastread.getInt("sura");
                    int aya = lastread.getInt("aya");
                    String timestamp = lastread.getString("date_timestamp");

                    insertLastRead(sura, aya, db, timestamp);
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
            return "0";
        } catch (JSONException e) {
            e.printStackTrace();
            return "14";
        } catch (Exception e) {
            e.printStackTrace();
            return "14";
        }
    }
}
