package com.prirovio.alquran.tajweed.model;

/**
 * One rule match: chars {@code a} (start) to {@code b} (end, exclusive) of the text, of type {@code c}.
 */
public class TajweedResult {
    public final TajweedType c;
    public final int a, b;

    public TajweedResult(TajweedType c, int a, int b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
