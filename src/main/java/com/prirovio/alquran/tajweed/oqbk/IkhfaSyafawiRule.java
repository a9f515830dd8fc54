package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Same as the mimi idgham rule, but the following letter must be 1576.
 */
public class IkhfaSyafawiRule implements Cmb {
    @Override
    public final List<TajweedResult> tjR(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.f(i, ayah);
            if (CharacterUtil.m(w) && w[CharacterUtil.b(w)] == 1576) {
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
                int s = i + CharacterUtil.b(w);
                m.add(new TajweedResult(TajweedType.IKHFA_SYAFAWI, i, s + CharacterUtil.d(CharacterUtil.f(s, ayah))));
            }
        }
        return m;
    }
}
