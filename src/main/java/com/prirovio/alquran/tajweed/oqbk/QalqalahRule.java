/*
 * Reports QALQALAH ranges on the letters 1583, 1576, 1580, 1602 and 1591. For each such index,
 * w[1] picks the path. When w[1] is 1618, 1761, a space or a letter, a veto scan decides whether
 * to add the range. Otherwise the range is added only when hasBlockingMark() holds. The veto
 * scan's letter-pair checks also call hasBlockingMark().
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

public class QalqalahRule implements TajweedRule {

    /**
     * Returns true if an isPauseMark() mark, a 0 or an 8198 appears before the first isLetter() character. It also
     * returns true when there is no following letter and none of positions 1 to 4 passes isAlif() or is
     * one of the listed codes.
     */
    public static boolean hasBlockingMark(int[] w) {
        // Unlike the other rules' scan of positions 1 to 8, this loop runs to the end of the
        // window.
        for (int i = 1; i < w.length; i++) {
            if (CharacterUtil.isPauseMark(w[i])) return true;
            if (w[i] == 0 || w[i] == 8198) return true;
            if (CharacterUtil.isLetter(w[i])) break;
        }
        if (CharacterUtil.nextLetter(w) == 0) {
            for (int i = 1; i < 5; i++) {
                if (CharacterUtil.isAlif(w[i])) return false;
                if (w[i] == 1610 || w[i] == 1609 || w[i] == 1648 || w[i] == 1619) return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        int length = ayah.length();
        // Texts of 14 characters or fewer yield an empty list without any scan.
        if (length <= 14) return m;
        for (int i = 0; i < length; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            if (w[0] != 1583 && w[0] != 1576 && w[0] != 1580 && w[0] != 1602 && w[0] != 1591) continue;
            if (w[1] != 1618 && w[1] != 1761 && w[1] != 32 && !CharacterUtil.isLetter(w[1]) && !hasBlockingMark(w)) continue;
            int e = i + CharacterUtil.letterLength(w);
            CharacterInfo c = CharacterUtil.letterAtOrBefore((CharacterUtil.letterAtOrBefore((i), ayah).index), ayah);
            if (c.index == -2) {
                continue;
            }
            if ((w[1] == 1618 || w[1] == 1761 || w[1] == 32 || CharacterUtil.isLetter(w[1]))) {
                // A veto ends the scan with no result; the end of the text or window adds it once.
                int k = 1;
                for (; k < 7; k++) {
                    if (w[k] == 0) break;
                    // The pair checks read only w[0] and the next letter. When one of them holds,
                    // the loop stops at k=1, and since w[1] is nonzero on this path, no range is
                    // added.
                    if (w[0] == 1583 && w[CharacterUtil.nextLetter(w)] == 1578 &&
                            !hasBlockingMark(w)) break;
                    if (w[0] == 1591 && w[CharacterUtil.nextLetter(w)] == 1578 &&
                            !hasBlockingMark(w)) break;
                    if (w[0] == 1576 && w[CharacterUtil.nextLetter(w)] == 1576 &&
                            !hasBlockingMark(w)) break;
                    if (w[0] == 1576 && w[CharacterUtil.nextLetter(w)] == 1605 &&
                            !hasBlockingMark(w)) break;
                    if (w[0] == 1602 && w[CharacterUtil.nextLetter(w)] == 1603 &&
                            !hasBlockingMark(w)) break;
                    if (w[1] == 1762) break;
                    // A letter at k with 1617 one or two places after it also vetoes.
                    if (CharacterUtil.isLetter(w[k]) && (w[k + 1] == 1617 || w[k + 2] == 1617)) break;
                }
                // The range is added when all six positions pass or a 0 ends the window early.
                // With w[3] equal to 0, k stops at 3 and the range i to e is added.
                if (k == 7 || w[k] == 0) m.add(new TajweedResult(TajweedType.QALQALAH, i, e));
            } else {
                boolean ukhrC = false;
                if (w[2] == 1762) {
                    ukhrC = true;
                }
                // A 1762 at w[2] lengthens the range by one, so an end of 12 becomes 13.
                m.add(new TajweedResult(TajweedType.QALQALAH, i, !ukhrC ? e : e + 1));
            }
        }
        return m;
    }
}
