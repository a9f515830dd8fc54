/*
 * An immutable match record; end - start is its length in chars, so a GhunnaRule span of a letter
 * plus two marks has end = start + 3.
 */
package com.prirovio.alquran.tajweed.model;

/**
 * One rule match: chars {@code start} to {@code end} (exclusive) of the text, of type {@code type}.
 */
public class TajweedResult {
    public final TajweedType type;
    public final int start, end;

    public TajweedResult(TajweedType type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }
}
