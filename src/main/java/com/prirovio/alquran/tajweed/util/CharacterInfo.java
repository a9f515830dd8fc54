/*
 * An immutable pair returned by CharacterUtil lookups; callers read code directly, so the 0 of a
 * missing character fails every test in CharacterUtil.
 */
package com.prirovio.alquran.tajweed.util;

/**
 * A character of the text: {@code index} its index (-2 when there is none), {@code code} its UTF-16 code (0 when none).
 */
public class CharacterInfo {
    public final int index, code;

    public CharacterInfo(int index, int code) {
        this.index = index;
        this.code = code;
    }
}
