package com.prirovio.alquran.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    /** One bound of the accepted range; the other bound is 1. */
    public final int maxValue;

    public InputFilterMinMax(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final CharSequence filter(CharSequence cs, int start, int end,
                                     Spanned dest, int dstart, int dend) {
        try {
            // The typed text is added after the whole existing text, not at dstart, so edits in
            // the middle are checked against the wrong number.
            int input = Integer.parseInt(dest.toString() + cs.toString());
            if (maxValue > 1) {
                if (input >= 1 && input <= maxValue) return null;   // accept
            } else {
                if (input >= maxValue && input <= 1) return null;   // accept (reversed range)
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // An empty string rejects the edit; non-numeric text and overflow end here too.
        return "";
    }
}
