/*
 * Colors tajweed rule matches in a text for display as a SpannableString. Each of the eight
 * boolean flags turns on one rule finder. Each finder that is on scans the whole text by itself,
 * and its TajweedResult ranges go into one list in a fixed order. Each result then becomes a
 * ForegroundColorSpan whose color resource depends on the result type's label and on isLightMode.
 * The method is static and keeps no state between calls, and the finders are created anew on each
 * call.
 */
package com.prirovio.alquran.tajweed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prirovio.alquran.R;
import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.oqbk.GhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamMimiRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamWithGhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamWithoutGhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IkhfaRule;
import com.prirovio.alquran.tajweed.oqbk.IkhfaSyafawiRule;
import com.prirovio.alquran.tajweed.oqbk.IqlabRule;
import com.prirovio.alquran.tajweed.oqbk.QalqalahRule;

import java.util.ArrayList;
import java.util.List;

public class MyTajweed {
    /**
     * Context is used only to resolve color resources. The isIkhfaSyiffa flag drives
     * IkhfaSyafawiRule. With every flag false, no finder runs and the text comes back with no
     * spans.
     */
    public static SpannableString applyTajweedColors(Context context, String text,
                                                      boolean isLightMode,
                                                      boolean isIkhfa,
                                                      boolean isIkhfaSyiffa,
                                                      boolean isIdghamWithoutGhunna,
                                                      boolean isGhunna,
                                                      boolean isIdghamWithGhunna,
                                                      boolean isIdghamMimi,
                                                      boolean isIqlab,
                                                      boolean isQalqalah) {
        // Results are appended in flag order, so spans are set in that order too. Ranges from
        // different rules are not merged and may overlap, and each gets its own span.
        List<TajweedResult> results = new ArrayList<>();
        // Each finder's list is added whole, so one rule's matches stay together and keep that
        // finder's order.
        if (isIkhfa) results.addAll(new IkhfaRule().find(text));
        if (isIkhfaSyiffa) results.addAll(new IkhfaSyafawiRule().find(text));
        if (isIdghamWithoutGhunna) results.addAll(new IdghamWithoutGhunnaRule().find(text));
        if (isGhunna) results.addAll(new GhunnaRule().find(text));
        if (isIdghamWithGhunna) results.addAll(new IdghamWithGhunnaRule().find(text));
        if (isIdghamMimi) results.addAll(new IdghamMimiRule().find(text));
        if (isIqlab) results.addAll(new IqlabRule().find(text));
        if (isQalqalah) results.addAll(new QalqalahRule().find(text));

        // All spans go on one SpannableString built over the unchanged text, so result offsets
        // index straight into it.
        SpannableString str = new SpannableString(text);
        // Light mode and dark mode use the same eight labels and differ only in which color
        // resource each label maps to.
        if (isLightMode) {
            for (TajweedResult res : results) {
                // Dispatch is by exact label string, and a label outside these eight cases falls
                // through the switch and gets no span.
                switch (res.type.label) {
                    case "Ikhfa":
                        // A span covers start up to but not including end, so a result with start
                        // 3 and end 7 colors indices 3 to 6. setSpan throws
                        // IndexOutOfBoundsException when the range lies outside the text or end is
                        // before start. SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over
                        // text inserted at either edge.
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIkhfa)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IkhfaSyafawi":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIkhfaSyafawi)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamWithoutGhunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamWithoutGhunna)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Ghunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidGhunna)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamWithGhunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamWithGhunna)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamMimi":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamMimi)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Iqlab":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIqlab)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Qalqalah":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidQalqalah)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
        } else {
            // In dark mode, Ikhfa, IdghamWithoutGhunna, IdghamWithGhunna, IdghamMimi and Qalqalah
            // use their Dark resources. IkhfaSyafawi, Ghunna and Iqlab keep the same resources as
            // in light mode.
            for (TajweedResult res : results) {
                switch (res.type.label) {
                    case "Ikhfa":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIkhfaDark)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IkhfaSyafawi":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIkhfaSyafawi)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamWithoutGhunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamWithoutGhunnaDark)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Ghunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidGhunna)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamWithGhunna":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamWithGhunnaDark)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "IdghamMimi":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIdghamMimiDark)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Iqlab":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidIqlab)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case "Qalqalah":
                        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.tajwidQalqalahDark)),
                                res.start, res.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                }
            }
        }

        // The same string is returned whether or not any span was set.
        return str;
    }

}
