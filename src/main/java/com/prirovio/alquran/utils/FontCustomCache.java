/*
 * Loads typefaces from the app's fonts asset folder and keeps them in a static table keyed by file
 * name, so each font is read once per process.
 */
package com.prirovio.alquran.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class FontCustomCache {

    // Cache to prevent reloading font from assets every time
    public static final Hashtable<String, Typeface> fontCache = new Hashtable<>();

    public static Typeface loadFont(Context context, String fontName) {
        Typeface typeface = fontCache.get(fontName);
        if (typeface == null) {
            try {
                // On failure nothing is cached and null is returned, so the next call tries again.
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                fontCache.put(fontName, typeface);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                typeface = null;
            }
        }
        return typeface;
    }
}
