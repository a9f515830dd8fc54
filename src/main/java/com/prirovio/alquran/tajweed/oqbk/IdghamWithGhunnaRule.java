package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches when w[0] passes isTanwin() or the window passes isNunSakinah(), and the next letter is 1610, 1606, 1605
 * or 1608.
 */
public class IdghamWithGhunnaRule implements TajweedRule{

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
            if (cv2 == 1610 || cv2 == 1606 || cv2 == 1605 || cv2 == 1608) {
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
                if (blocked || CharacterUtil.nextLetter(w) == 0) {
                    continue;
                }
                // For isNunSakinah() windows, a 1610 or 1608 right after w[1] is excluded unless w[1] is a
                // space.
                if (y && w[1] != 32 && (w[2] == 1610 || w[2] == 1608)) {
                    continue;
                }
                // If the following letter carries 1618 directly after it, or a(w) holds, no match
                // is made.
                if (w[CharacterUtil.nextLetter(w)+1] == 1618 || CharacterUtil.joinsAcrossWasla(w)) {
                    continue;
                }
                // For isNunSakinah() matches the range starts at i. Otherwise it starts earlier, by previousLetter() of
                // the backward window, so the preceding letter is included.
                int s0 = y ? i : i - CharacterUtil.previousLetter(m_);
                int s = i + CharacterUtil.nextLetter(w);
                int e = s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah));
                CharacterInfo c2 = CharacterUtil.letterAtOrBefore((c.index - 1), ayah);
                CharacterInfo c3 = CharacterUtil.letterAtOrBefore((s0), ayah);
                // The start is shifted when a 1604 sits before or at the start together with an
                // isAlif() character. This branch moves the start by +2, while the non-ghunna rules
                // move it by +1.
                if (c2.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 += 2;
                } else if (c3.code == 1604 && CharacterUtil.isAlif(cv) && x) {
                    s0 -= 1;
                }
                m.add(new TajweedResult(TajweedType.IDGHAM_WITH_GHUNNA, s0, e));
            }
        }
        return m;
    }
}
