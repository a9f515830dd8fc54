/*
 * Sets a text view's font to a Typeface loaded by FontCustomCache.loadFont for the given path. An
 * empty path or a null typeface leaves the current font in place. The two methods differ only in
 * the view type they accept.
 */
package com.prirovio.alquran.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.utils.FontCustomCache;

public class FontHelper {
    public static void applyCustomTypeface(TextView appCompatTextView, String fontPath, Context context) {
        // A null fontPath throws here, so callers must pass a string.
        if (fontPath.length() == 0) return;
        Typeface customTypeface = FontCustomCache.loadFont(context, fontPath);
        if (customTypeface != null) {
            appCompatTextView.setTypeface(customTypeface);
        }
    }

    public static void applyCustomTypefaceCompat(AppCompatTextView appCompatTextView, String fontPath, Context context) {
        if (fontPath.length() == 0) return;
        Typeface customTypeface = FontCustomCache.loadFont(context, fontPath);
        if (customTypeface != null) {
            appCompatTextView.setTypeface(customTypeface);
        }
    }
}
