/*
 * Reports IKHFA_SYAFAWI ranges at each index whose window passes isMeemSakinah() with 1576 as the
 * next letter, after the same blocking scan the other rules use. The range starts at i itself,
 * never at a preceding letter.
 */
package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

public class IkhfaSyafawiRule implements TajweedRule {
    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult> m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            if (CharacterUtil.isMeemSakinah(w) && w[CharacterUtil.nextLetter(w)] == 1576) {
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
                int s = i + CharacterUtil.nextLetter(w);
                // The end is the following letter's index plus its letterLength(). With i=5,
                // nextLetter() 2 and letterLength() 1, the range is 5 to 8.
                m.add(new TajweedResult(TajweedType.IKHFA_SYAFAWI, i, s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah))));
            }
        }
        return m;
    }
}
