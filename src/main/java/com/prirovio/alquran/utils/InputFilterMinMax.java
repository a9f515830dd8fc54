/*
 * Rejects any edit to a number field whose resulting number falls outside 1 to maxValue inclusive,
 * whichever of the two is larger.
 */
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
            // Splices the new text into dest in place of dstart..dend. Example: with maxValue 114
            // and dest 11, typing 5 gives 115, which is rejected.
            int input = Integer.parseInt(dest.subSequence(0, dstart) + cs.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
            if (maxValue > 1) {
                if (input >= 1 && input <= maxValue) return null;   // accept
            } else {
                if (input >= maxValue && input <= 1) return null;   // accept (reversed range)
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Returning null keeps an edit, and this empty string drops it; text that does not parse,
        // including an emptied field, is dropped too.
        return "";
    }
}
