/*
 * Keeps one read-only SQLiteDatabase handle and the path it came from. open switches the handle,
 * and getAya and search read through it, returning empty results while nothing is open.
 */
package com.prirovio.alquran.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.prirovio.alquran.items.QuranItem;
import com.prirovio.alquran.utils.AndiUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * One unpacked text database (Arabic script, translation, transliteration or tafsir), made by
 * tools/quran-data.py with one table: quran(sura INTEGER, aya INTEGER, text TEXT, PRIMARY KEY(sura, aya)).
 */
public class QuranSource {
    private SQLiteDatabase database;
    private String path;

    /** Opens the file read-only, as DatabaseSetupRunnable opens kata.db; the same path keeps the current handle. */
    public void open(String path) {
        // A missing file leaves the current handle in place, so the previous source keeps
        // answering.
        if (!new File(path).exists() || path.equals(this.path)) return;
        try {
            // The old handle is closed and forgotten first. If opening the new file throws, no
            // database is left open and any later open retries.
            if (database != null) {
                database.close();
                database = null;
                this.path = null;
            }
            // 17 = OPEN_READONLY | NO_LOCALIZED_COLLATORS
            database = SQLiteDatabase.openDatabase(path, null, 17);
            this.path = path;
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    public String getAya(int sura, int aya) {
        if (database == null) return "";
        try (Cursor c = database.rawQuery("SELECT text FROM quran WHERE sura=? AND aya=?",
                new String[]{Integer.toString(sura), Integer.toString(aya)})) {
            // An aya absent from the table gives an empty string, the same as an unopened source.
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** Scope 0: every keyword occurs, in any order; scope 1: the whole phrase occurs. LIKE ignores ASCII case. */
    public ArrayList<QuranItem> search(int sura, int scope, String query) {
        ArrayList<QuranItem> items = new ArrayList<>();
        // Any scope other than 0 searches the whole query as one phrase.
        String[] words = scope == 0 ? AndiUtil.splitWords(query) : new String[]{query};
        if (database == null || words.length == 0) return items;
        StringBuilder sql = new StringBuilder("SELECT aya, text FROM quran WHERE sura=?");
        String[] args = new String[words.length + 1];
        args[0] = Integer.toString(sura);
        for (int i = 0; i < words.length; i++) {
            sql.append(" AND text LIKE ? ESCAPE '\\'");
            // The backslash is escaped first, so the escapes added for % and _ are not doubled.
            // For example, 50% becomes %50\%% and matches only a literal percent sign.
            args[i + 1] = "%" + words[i].replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
        }
        try (Cursor c = database.rawQuery(sql.append(" ORDER BY aya").toString(), args)) {
            while (c.moveToNext()) {
                // The sura goes back as the same string that was bound for the query, and the aya
                // as its decimal text.
                items.add(new QuranItem(args[0], Integer.toString(c.getInt(0)), c.getString(1)));
            }
        }
        return items;
    }
}
