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
public class IqlabRule implements Cmb {
    @Override
    public final List<TajweedResult> tjR(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.f(i, ayah);
            boolean x = CharacterUtil.o(w[0]), y = CharacterUtil.n(w);
            if (!x && !y || w[CharacterUtil.b(w)] != 1576 || QalqalahRule.hasBlockingMark(w) || CharacterUtil.a(w)) {
                continue;
            }
            CharacterInfo c = CharacterUtil.g(i, ayah);
            int s0 = y ? i : i - CharacterUtil.c(CharacterUtil.h(i, ayah));
            // Keeps a lam-alif pair whole, as the ikhfa rule does.
            if (x && CharacterUtil.i(c.b) && CharacterUtil.g(c.a - 1, ayah).b == 1604) {
                s0 += 1;
            } else if (x && CharacterUtil.i(c.b) && CharacterUtil.g(s0, ayah).b == 1604) {
                s0 -= 1;
            }
            int s = i + CharacterUtil.b(w);
            m.add(new TajweedResult(TajweedType.IQLAB, s0, s + CharacterUtil.d(CharacterUtil.f(s, ayah))));
        }
        return m;
    }
}
