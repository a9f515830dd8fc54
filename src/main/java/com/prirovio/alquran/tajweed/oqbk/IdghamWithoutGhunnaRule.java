package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterInfo;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Same shape as the ghunna variant, but the next letter must be 1585 or 1604.
 */
public class IdghamWithoutGhunnaRule implements Cmb{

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
            if (cv2 == 1585 || cv2 == 1604) {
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
                if (blocked || CharacterUtil.b(w) == 0 || CharacterUtil.a(w)) {
                    continue;
                }
                // The start includes the preceding letter unless the window is an n() match.
                int s0 = y ? i : i - CharacterUtil.c(m_);
                int s = i + CharacterUtil.b(w);
                int e = s + CharacterUtil.d(CharacterUtil.f(s, ayah));
                CharacterInfo c2 = CharacterUtil.g((c.a - 1), ayah);
                CharacterInfo c3 = CharacterUtil.g((s0), ayah);
                CharacterInfo c4 = CharacterUtil.e((e), ayah);
                CharacterInfo c5 = CharacterUtil.e((e+1), ayah);
                if (c2.b == 1604 && CharacterUtil.i(cv) && x) {
                    s0 += 1;
                } else if (c3.b == 1604 && CharacterUtil.i(cv) && x) {
                    s0 -= 1;
                } else if (w[CharacterUtil.b(w)] == 1604
                        && CharacterUtil.i(c4.b)) {
                    e = !CharacterUtil.j(c5.b) ? e + 1 : e + 2;
                }
                m.add(new TajweedResult(TajweedType.IDGHAM_WITHOUT_GHUNNA, s0, e));
            }
        }
        return m;
    }
}
