/*
 * Filters each nun sakinah or tanwin position, then records a span from its letter through 1576
 * and that letter's marks.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Same shape as the ikhfa rule, but the next letter must be 1576.
 */
public class IqlabRule implements TajweedRule {
    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            boolean x = CharacterUtil.isTanwin(w[0]), y = CharacterUtil.isNunSakinah(w);
            // When nextLetter finds nothing it returns 0, and w[0] is never 1576 here, so the
            // match is skipped.
            if (!x && !y || w[CharacterUtil.nextLetter(w)] != 1576 || QalqalahRule.hasBlockingMark(w) || CharacterUtil.joinsAcrossWasla(w)) {
                continue;
            }
            CharacterInfo c = CharacterUtil.letterAtOrBefore(i, ayah);
            // A nun sakinah starts at i; a tanwin starts at the letter before it, so a tanwin at 8
            // on a letter at 7 gives 7.
            int s0 = y ? i : i - CharacterUtil.previousLetter(CharacterUtil.backwardWindow(i, ayah));
            // Keeps a lam-alif pair whole, as the ikhfa rule does.
            if (x && CharacterUtil.isAlif(c.code) && CharacterUtil.letterAtOrBefore(c.index - 1, ayah).code == 1604) {
                s0 += 1;
            } else if (x && CharacterUtil.isAlif(c.code) && CharacterUtil.letterAtOrBefore(s0, ayah).code == 1604) {
                s0 -= 1;
            }
            int s = i + CharacterUtil.nextLetter(w);
            // Example: 1606 at 10, 1618 at 11, a space at 12 and 1576 at 13 with one mark gives
            // nextLetter 3, s = 13 and end 15.
            m.add(new TajweedResult(TajweedType.IQLAB, s0, s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah))));
        }
        return m;
    }
}
