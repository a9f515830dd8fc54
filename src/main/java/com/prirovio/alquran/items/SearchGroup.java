/*
 * A plain holder that the search fills in after construction; the constructor sets nothing, so
 * title, count and items stay null until then.
 */
package com.prirovio.alquran.items;

import java.util.ArrayList;

/** One sura in the search results: its name, the "n ayas" label and the matching ayas. */
public class SearchGroup {
    public String title;
    public String count;
    public ArrayList<QuranItem> items;

    /** The search passes 0; the value is not kept. */
    public SearchGroup(int unused) {
    }
}
