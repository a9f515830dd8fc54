package com.prirovio.alquran.items.dm;

public class ErrorOccurredItem extends GenericItem{

    private static final long serialVersionUID = 1L;
    public final String detail;
    public final boolean hasCode2;
    /**
     * The int argument only selects this overload; it marks both hasCode and hasCode2 as true.
     */
    public ErrorOccurredItem(String t, String m, String d, int ignored) {
        super(0, t, m);
        this.detail = d;
        this.hasCode2 = true;
    }

    public ErrorOccurredItem(String t, String m, String d) {
        super(t, m);
        this.hasCode2 = false;
        this.detail = d;
    }
}
