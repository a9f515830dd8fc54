/*
 * Checks each index as the letter of a window and records one GHUNNA span per matching letter,
 * covering the letter and every mark after it.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks a 1605 or 1606 that carries 1617 (shadda), with its marks.
 */
public class GhunnaRule implements TajweedRule {
    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            // 1617 may come right after the letter or after one other mark: for example, 1606, a
            // mark, 1617, then a space gives a span of 3.
            if ((w[0] == 1605 || w[0] == 1606) && (w[1] == 1617 || CharacterUtil.isMark(w[1]) && w[2] == 1617)) {
                m.add(new TajweedResult(TajweedType.GHUNNA, i, i + CharacterUtil.letterLength(w)));
            }
        }
        return m;
    }
}
