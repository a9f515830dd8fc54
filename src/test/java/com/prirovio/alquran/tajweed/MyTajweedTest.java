/*
 * Checks each tajweed rule against one fixed sample text by turning the rule's results into a
 * string and comparing it with the expected spans. spans runs find on the text and writes every
 * result as its type label, start and end, in the order find returns them. So each expected string
 * fixes the positions, the number of results and their order all at once, and any difference in
 * one of these fails the test.
 */
package com.prirovio.alquran.tajweed;

import static org.junit.Assert.assertEquals;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.oqbk.TajweedRule;
import com.prirovio.alquran.tajweed.oqbk.GhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamMimiRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamWithGhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IdghamWithoutGhunnaRule;
import com.prirovio.alquran.tajweed.oqbk.IkhfaRule;
import com.prirovio.alquran.tajweed.oqbk.IkhfaSyafawiRule;
import com.prirovio.alquran.tajweed.oqbk.IqlabRule;
import com.prirovio.alquran.tajweed.oqbk.QalqalahRule;

import org.junit.Test;

/** Each rule, run as MyTajweed runs it, marks exactly the spans of its FragmentSettingTajweed example. */
public class MyTajweedTest {

    /**
     * Example: two results labelled Ghunna, at 2 to 5 and 14 to 17, give "Ghunna 2-5;Ghunna
     * 14-17;". No results give an empty string, so a rule that finds nothing fails its assertion.
     */
    private static String spans(TajweedRule rule, String text) {
        StringBuilder sb = new StringBuilder();
        // Every entry ends with a semicolon, including the last one, so each expected string must
        // end with one too.
        for (TajweedResult r : rule.find(text)) sb.append(r.type.label).append(' ').append(r.start).append('-').append(r.end).append(';');
        return sb.toString();
    }

    @Test
    public void eachRuleMarksItsExample() {
        // assertEquals throws at the first mismatch, so a failing rule stops the test and the
        // rules after it are not checked in that run.
        assertEquals("Ghunna 2-5;Ghunna 14-17;", spans(new GhunnaRule(),
                "\u062b\u064f\u0645\u0651\u064e \u0644\u064e\u062a\u064e\u0631\u064e\u0648\u064f\u0646\u0651\u064e\u0647\u064e\u0627 \u0639\u064e\u064a\u0652\u0646\u064e \u0627\u0644\u0652\u064a\u064e\u0642\u0650\u064a\u0652\u0646\u0650"));
        assertEquals("IdghamWithGhunna 4-10;IdghamWithGhunna 39-46;", spans(new IdghamWithGhunnaRule(),
                "\u0641\u064e\u0645\u064e\u0646\u0652 \u064a\u0651\u064e\u0639\u0652\u0645\u064e\u0644\u0652 \u0645\u0650\u062b\u0652\u0642\u064e\u0627\u0644\u064e \u0630\u064e\u0631\u0651\u064e\u0629\u064d \u062e\u064e\u064a\u0652\u0631\u064b\u0627 \u064a\u0651\u064e\u0631\u064e\u0647\u0657"));
        assertEquals("IdghamWithoutGhunna 4-10;IdghamWithoutGhunna 23-29;", spans(new IdghamWithoutGhunnaRule(),
                "\u0648\u064e\u064a\u0652\u0644\u064c \u0644\u0651\u0650\u0640\u0643\u064f\u0644\u0651\u0650 \u0647\u064f\u0645\u064e\u0632\u064e\u0629\u064d \u0644\u0651\u064f\u0645\u064e\u0632\u064e\u0629\u064d"));
        assertEquals("IdghamMimi 22-28;", spans(new IdghamMimiRule(),
                "\u0631\u064e\u0627\u0646\u064e \u0639\u064e\u0644\u0670\u0649 \u0642\u064f\u0644\u064f\u0648\u0652\u0628\u0650\u0647\u0650\u0645\u0652 \u0645\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0652\u0627 \u064a\u064e\u0643\u0652\u0633\u0650\u0628\u064f\u0648\u0652\u0646\u064e"));
        assertEquals("Iqlab 6-12;", spans(new IqlabRule(),
                "\u0627\u064e\u0644\u0650\u064a\u0652\u0645\u064c\u2005\u0628\u06e2\u0650\u0645\u064e\u0627 \u0643\u064e\u0627 \u0646\u064f\u0648\u0652\u0627 \u064a\u064e\u0643\u0652\u0630\u0650\u0628\u064f\u0648\u0652\u0646\u064e"));
        assertEquals("Ikhfa 4-8;Ikhfa 19-25;", spans(new IkhfaRule(),
                "\u0648\u064e\u0643\u064f\u0646\u0652\u062a\u064f\u0645\u0652 \u0627\u064e\u0645\u0652\u0648\u064e\u0627 \u062a\u064b\u0627 \u0641\u064e\u0627\u064e \u062d\u0652\u064a\u064e\u0627 \u06a9\u064f\u0645\u0652"));
        assertEquals("IkhfaSyafawi 16-21;", spans(new IkhfaSyafawiRule(),
                "\u0644\u064e\u0640\u0633\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0628\u0650\u0645\u064f\u0635\u064e\u064a\u0652\u0637\u0650\u0631\u0652"));
        // One result per letter: the scan over the following characters must not add one per pass.
        assertEquals("Qalqalah 2-4;Qalqalah 38-40;", spans(new QalqalahRule(),
                "\u0627\u0650\u0642\u0652\u0631\u064e\u0623\u0652 \u0628\u0650\u0627\u0633\u0652\u0645\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652 \u062e\u064e\u0644\u064e\u0642\u064e\u06da"));
    }
}
