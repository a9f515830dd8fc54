package com.prirovio.alquran.tajweed.util;

/**
 * A character of the text: {@code a} its index (-2 when there is none), {@code b} its UTF-16 code (0 when none).
 */
public class CharacterInfo {
    public final int a, b;

    public CharacterInfo(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
