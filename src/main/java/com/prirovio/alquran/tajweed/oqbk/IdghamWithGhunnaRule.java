package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches when w[0] passes o() or the window passes n(), and the next letter is 1610, 1606, 1605
 * or 1608.
 */
public class IdghamWithGhunnaRule implements Cmb{

    @Override
    public final List<TajweedResult> tjR(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.f(i, ayah);
            int[] m_ = CharacterUtil.h(i, ayah);
            CharacterInfo c = CharacterUtil.g(i, ayah);
            int cv = c.b;
            boolean x = CharacterUtil.o(w[0]), y = CharacterUtil.n(w);
            if (!x && !y) {
                continue;
            }
            int cv2 = w[CharacterUtil.b(w)];
            if (cv2 == 1610 || cv2 == 1606 || cv2 == 1605 || cv2 == 1608) {
                boolean blocked = false;
                for (int j = 1; j < 9; j++) {
                    if (CharacterUtil.l(w[j])) {
                        blocked = true;
                        break;
                    }
                    if (w[j] == 0 || w[j] == 8198) {
                        blocked = true;
                        break;
                    }
                    if (CharacterUtil.k(w[j])) {
                        break;
                    }
                }
                if (blocked || CharacterUtil.b(w) == 0) {
                    continue;
                }
                // For n() windows, a 1610 or 1608 right after w[1] is excluded unless w[1] is a
                // space.
                if (y && w[1] != 32 && (w[2] == 1610 || w[2] == 1608)) {
                    continue;
                }
                // If the following letter carries 1618 directly after it, or a(w) holds, no match
                // is made.
                if (w[CharacterUtil.b(w)+1] == 1618 || CharacterUtil.a(w)) {
                    continue;
                }
                // For n() matches the range starts at i. Otherwise it starts earlier, by c() of
                // the backward window, so the preceding letter is included.
                int s0 = y ? i : i - CharacterUtil.c(m_);
                int s = i + CharacterUtil.b(w);
                int e = s + CharacterUtil.d(CharacterUtil.f(s, ayah));
                CharacterInfo c2 = CharacterUtil.g((c.a - 1), ayah);
                CharacterInfo c3 = CharacterUtil.g((s0), ayah);
                // The start is shifted when a 1604 sits before or at the start together with an
                // i() character. This branch moves the start by +2, while the non-ghunna rules
                // move it by +1.
                if (c2.b == 1604 && CharacterUtil.i(cv) && x) {
                    s0 += 2;
                } else if (c3.b == 1604 && CharacterUtil.i(cv) && x) {
                    s0 -= 1;
                }
                m.add(new TajweedResult(TajweedType.IDGHAM_WITH_GHUNNA, s0, e));
            }
        }
        return m;
    }
}
