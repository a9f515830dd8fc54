/*
 * Serializable base for items with a mutable title and final subtitle; the two-argument
 * constructor sets hasCode false, while the int-first overload sets it true and discards the int.
 */
package com.prirovio.alquran.items.dm;

import java.io.Serializable;

public abstract class GenericItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public final String subtitle;
    public final boolean hasCode;
    public GenericItem(String t, String m) {
        this.hasCode = false;
        this.title = t;
        this.subtitle = m;
    }
    public GenericItem(int ignored, String t, String m) {
        this.title = t;
        this.subtitle = m;
        this.hasCode = true;
    }
}
