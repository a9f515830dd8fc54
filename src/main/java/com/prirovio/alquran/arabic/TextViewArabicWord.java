/*
 * Subclass of TextViewArabic that adds no behaviour; it gets right-to-left direction from the
 * parent constructor it calls.
 */
package com.prirovio.alquran.arabic;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Text view for one Arabic word of the word-by-word row (katademikata).
 */
public class TextViewArabicWord extends TextViewArabic {

    public TextViewArabicWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
