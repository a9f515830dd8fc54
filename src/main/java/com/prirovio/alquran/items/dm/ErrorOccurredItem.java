package com.prirovio.alquran.items.dm;

public class ErrorOccurredItem extends GenericItem{

    private static final long serialVersionUID = 1L;
    public final String detail;
    public final boolean cancelled;
    /**
     * The int argument only selects this overload, which reports a cancel: it sets hasCode and
     * cancelled.
     */
    public ErrorOccurredItem(String t, String m, String d, int ignored) {
        super(0, t, m);
        this.detail = d;
        this.cancelled = true;
    }

    public ErrorOccurredItem(String t, String m, String d) {
        super(t, m);
        this.cancelled = false;
        this.detail = d;
    }
}
