package com.prirovio.alquran.tajweed.oqbk;

import com.prirovio.alquran.tajweed.model.TajweedResult;
import com.prirovio.alquran.tajweed.model.TajweedType;
import com.prirovio.alquran.tajweed.util.CharacterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks a match that starts at position i and runs through the character at offset b(w) plus its
 * attached marks. It requires m(w) and a 1605 at offset b(w).
 */
public class IdghamMimiRule implements TajweedRule {
    @Override
    public final List<TajweedResult> find(String ayah) {
        List<TajweedResult>m = new ArrayList<>();
        for (int i = 0, len = ayah.length(); i < len; i++) {
            int[] w = CharacterUtil.forwardWindow(i, ayah);
            // b(w) gives the offset of the next base letter inside the window. The match is tested
            // against that letter, not against w[0].
            if (CharacterUtil.isMeemSakinah(w) && w[CharacterUtil.nextLetter(w)] == 1605) {
                boolean blocked = false;
                // Scans at most positions 1 to 8 of the window. An isPauseMark() mark, a 0 (end of text) or
                // an 8198 before the first isLetter() character cancels the match.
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
                // An offset of 0 means there is no following letter to pair with, so the position
                // is skipped.
                if (blocked || CharacterUtil.nextLetter(w) == 0 || CharacterUtil.joinsAcrossWasla(w)) {
                    continue;
                }
                int s = i + CharacterUtil.nextLetter(w);
                // The end is the following letter's start plus its own length from letterLength(). For
                // example, i=10 with b=3 and d=2 gives the range 10 to 15.
                m.add(new TajweedResult(TajweedType.IDGHAM_MIMI, i, s + CharacterUtil.letterLength(CharacterUtil.forwardWindow(s, ayah))));
            }
        }
        return m;
    }
}
