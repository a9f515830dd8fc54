/*
 * A plain holder: the constructor copies its three arguments into public fields, which callers may
 * still change later, and nothing is checked or parsed here.
 */
package com.prirovio.alquran.items;

/** One aya found by a search: sura and aya numbers as text (the search list parses them) and its text. */
public class QuranItem {
    public String suraNumber;
    public String ayaNumber;
    public String text;

    public QuranItem(String suraNumber, String ayaNumber, String text) {
        this.suraNumber = suraNumber;
        this.ayaNumber = ayaNumber;
        this.text = text;
    }
}
