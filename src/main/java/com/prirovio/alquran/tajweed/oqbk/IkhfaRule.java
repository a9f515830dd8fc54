/*
 * Reports IKHFA ranges at each index where w[0] passes isTanwin() or the window passes
 * isNunSakinah(), and the next letter is in the set below. The blocking scan, the start and end
 * math and the two 1604 start adjustments follow the same steps as the idgham rules. Only the
 * final end adjustment differs.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches an isTanwin() or isNunSakinah() position followed by any letter in this set. The set includes 1705 and
 * 1706 besides the basic Arabic range.
 */
public class IkhfaRule implements TajweedRule {
    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            int[] m_ = CharacterUtil.backwardWindow(i, ayah);
            CharacterInfo c = CharacterUtil.letterAtOrBefore(i, ayah);
            int cv = c.code;
            boolean x = CharacterUtil.isTanwin(w[0]), y = CharacterUtil.isNunSakinah(w);
            if (!x && !y) {
                continue;
            }
            // cv2 is the code of the nearest following letter, found at the window offset given by
            // nextLetter().
            int cv2 = w[CharacterUtil.nextLetter(w)];
            if (cv2 == 1578 || cv2 == 1579 || cv2 == 1580 || cv2 == 1583 || cv2 == 1584 ||
                    cv2 == 1586 || cv2 == 1587 || cv2 == 1591 || cv2 == 1588 || cv2 == 1589 ||
                    cv2 == 1590 || cv2 == 1592 || cv2 == 1601 || cv2 == 1602 || cv2 == 1603 ||
                    cv2 == 1705 || cv2 == 1706) {
                boolean blocked = false;
                for (int j = 1; j < 9; j++) {
                    if (CharacterUtil.isPauseMark(w[j])) {
                        blocked = true;
                        break;
                    }
                    if (w[j] == 0 || w[j] == 8198) {
                        blocked = true;
                        break;
                    }
                    if (CharacterUtil.isLetter(w[j])) {
                        break;
                    }
                }
                if (blocked || CharacterUtil.nextLetter(w) == 0 || CharacterUtil.joinsAcrossWasla(w)) {
                    continue;
                }
                // An isTanwin() match starts before i, by previousLetter() of the backward window.
                // With i=20 and an offset of 2, it starts at 18.
                int s0 = y ? i : i - CharacterUtil.previousLetter(m_);
                int s = i + CharacterUtil.nextLetter(w);
                int e = s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah));
                CharacterInfo c2 = CharacterUtil.letterAtOrBefore((c.index - 1), ayah);
                CharacterInfo c3 = CharacterUtil.letterAtOrBefore((s0), ayah);
                CharacterInfo c4 = CharacterUtil.characterAt((e), ayah);
                // c4v1 holds the same code as cv2, and c4v2 is the character just past the
                // character at e.
                int c4v1 = w[CharacterUtil.nextLetter(w)];
                int c4v2 = CharacterUtil.characterAt((e + 1), ayah).code;
                // These branches are exclusive, so a start shift rules out the end extension.
                if (c2.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 += 1;
                } else if (c3.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 -= 1;
                } else if (c4v1 == 1603
                        && CharacterUtil.isAlif(c4.code) && c4v2 != 1618
                        && c4v2 != 1614) {
                    e = e + 1;
                }
                m.add(new TajweedResult(TajweedType.IKHFA, s0, e));
            }
        }
        return m;
    }
}
