/*
 * Reads the word rows of one aya through the public database handle, which stays null until
 * something outside assigns it.
 */
package com.prirovio.alquran.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * The word-by-word database kata.db, opened by DatabaseSetupRunnable; made by tools/quran-data.py with
 * one table: word(sura INTEGER, aya INTEGER, pos INTEGER, arabic TEXT, meaning TEXT, PRIMARY KEY(sura, aya, pos)).
 */
public class QuranWord {
    public SQLiteDatabase database;
    public String path;

    /** The {arabic word, meaning} pairs of an aya in reading order. */
    public ArrayList<String[]> getWords(int sura, int aya) {
        ArrayList<String[]> words = new ArrayList<>();
        // While no handle is assigned, every call returns an empty list instead of querying.
        if (database == null) return words;
        // ORDER BY pos returns the words in their stored position order, so index 0 is the first
        // word of the aya.
        try (Cursor c = database.rawQuery("SELECT arabic, meaning FROM word WHERE sura=? AND aya=? ORDER BY pos",
                new String[]{Integer.toString(sura), Integer.toString(aya)})) {
            while (c.moveToNext()) words.add(new String[]{c.getString(0), c.getString(1)});
        }
        return words;
    }
}
