/*
 * Reports IDGHAM_WITHOUT_GHUNNA ranges at each index where w[0] passes isTanwin() or the window
 * passes isNunSakinah(), and the next letter is 1585 or 1604. Each index is tested on its own,
 * using forward and backward windows from CharacterUtil. After the blocking scan it derives a
 * start and an end, then adjusts one of them for the 1604 and isAlif() cases.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

public class IdghamWithoutGhunnaRule implements TajweedRule{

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
            int cv2 = w[CharacterUtil.nextLetter(w)];
            if (cv2 == 1585 || cv2 == 1604) {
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
                // The start includes the preceding letter unless the window is an isNunSakinah() match.
                int s0 = y ? i : i - CharacterUtil.previousLetter(m_);
                // s is the absolute index of the following letter. With i=10, nextLetter() 3 and
                // letterLength() 2, s is 13 and e is 15.
                int s = i + CharacterUtil.nextLetter(w);
                int e = s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah));
                CharacterInfo c2 = CharacterUtil.letterAtOrBefore((c.index - 1), ayah);
                CharacterInfo c3 = CharacterUtil.letterAtOrBefore((s0), ayah);
                // c4 is the character just past the range and c5 is the one after it, and only the
                // last adjustment uses them.
                CharacterInfo c4 = CharacterUtil.characterAt((e), ayah);
                CharacterInfo c5 = CharacterUtil.characterAt((e+1), ayah);
                // Only the first matching branch of this chain applies, so at most one of the
                // three adjustments runs.
                if (c2.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 += 1;
                } else if (c3.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 -= 1;
                } else if (w[CharacterUtil.nextLetter(w)] == 1604
                        && CharacterUtil.isAlif(c4.code)) {
                    // The end then takes in the isAlif() character at e, plus one more when the
                    // character after it passes isMark(), so e=15 becomes 16 or 17.
                    e = !CharacterUtil.isMark(c5.code) ? e + 1 : e + 2;
                }
                m.add(new TajweedResult(TajweedType.IDGHAM_WITHOUT_GHUNNA, s0, e));
            }
        }
        return m;
    }
}
