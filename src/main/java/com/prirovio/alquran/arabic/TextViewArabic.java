/*
 * Text view whose constructor fixes right-to-left direction, so Arabic aya text starts at the
 * right edge whatever the device locale.
 */
package com.prirovio.alquran.arabic;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for a whole aya in Arabic script (row_aya, the share image): right-to-left text.
 */
public class TextViewArabic extends AppCompatTextView {

    public TextViewArabic(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextDirection(TEXT_DIRECTION_RTL);
    }
}
