/*
 * Rules read the text through fixed 10-entry windows, so they can look a few characters ahead or
 * behind without bounds checks. The tests work on raw code values, where 0 means past the text.
 * The letter, mark and alif tests feed the window walks nextLetter, previousLetter and
 * letterLength.
 */
package com.prirovio.alquran.tajweed.util;

/**
 * Character tests for the tajweed rules. Characters are UTF-16 code values. A window is the text
 * read from a position forward or backward, 10 entries, with 0 beyond either end of the text.
 */
public class CharacterUtil {

    private static int at(String s, int p) {
        // Any index outside the text reads as 0, which no letter or mark test accepts.
        return p >= 0 && p < s.length() ? s.charAt(p) : 0;
    }

    /** Forward window s[i], s[i+1], ... */
    public static int[] forwardWindow(int i, String s) {
        int[] w = new int[10];
        // Near the end the tail is 0: at the last index, only w[0] is real.
        for (int j = 0; j < w.length; j++) w[j] = at(s, i + j);
        return w;
    }

    /** Backward window s[i], s[i-1], ... */
    public static int[] backwardWindow(int i, String s) {
        int[] w = new int[10];
        for (int j = 0; j < w.length; j++) w[j] = at(s, i - j);
        return w;
    }

    /** The nearest letter at or before pos; index -2 when there is none. */
    public static CharacterInfo letterAtOrBefore(int pos, String s) {
        // A pos past the end starts at the last character; a negative pos skips the loop and gives
        // the -2 result.
        for (int p = Math.min(pos, s.length() - 1); p >= 0; p--) {
            if (isLetter(s.charAt(p))) return new CharacterInfo(p, s.charAt(p));
        }
        return new CharacterInfo(-2, 0);
    }

    /** The character exactly at pos (code 0 outside the text). */
    public static CharacterInfo characterAt(int pos, String s) {
        return new CharacterInfo(pos, at(s, pos));
    }

    /** An Arabic letter (hamza to ghain, feh to yeh, alif wasla to yeh barree, kaf variants included). */
    public static boolean isLetter(int c) {
        return c >= 1569 && c <= 1594 || c >= 1601 && c <= 1610 || c >= 1649 && c <= 1747;
    }

    /** A pause mark: the waqf signs ReaderFix sets apart (U+06D6-06DB, 061E, 0617, 0616, 0604). */
    public static boolean isPauseMark(int c) {
        return c >= 1750 && c <= 1755 || c == 1566 || c == 1559 || c == 1558 || c == 1540;
    }

    /** A tanwin mark. */
    public static boolean isTanwin(int c) {
        return c >= 1611 && c <= 1613;
    }

    /** An alif form that joins lam in the lam-alif ligature, or that lengthens the vowel before it. */
    public static boolean isAlif(int c) {
        return c == 1575 || c == 1570 || c == 1571 || c == 1573 || c == 1649;
    }

    /** A combining mark (haraka, shadda, sukun, Quranic small signs), pause marks excluded. */
    public static boolean isMark(int c) {
        // Character.getType classifies the char; a 0 past the text is a control character, so it
        // never counts as a mark.
        return Character.getType(c) == Character.NON_SPACING_MARK && !isPauseMark(c);
    }

    /** No vowel on the letter: sukun, the small iqlab meem, or no mark at all. */
    private static boolean sakin(int c) {
        // Anything that is not a mark counts, so a letter followed by a space, another letter or
        // the end of the text is sakin.
        return c == 1618 || c == 1761 || c == 1762 || !isMark(c);
    }

    /** Meem sakinah at w[0]. */
    public static boolean isMeemSakinah(int[] w) {
        return w[0] == 1605 && sakin(w[1]);
    }

    /** Nun sakinah at w[0]. */
    public static boolean isNunSakinah(int[] w) {
        return w[0] == 1606 && sakin(w[1]);
    }

    /**
     * Index in w of the next pronounced letter after w[0]: marks, spaces and other signs are passed,
     * and so is an alif or alif maqsura with no vowel of its own. 0 when the text or window ends first.
     */
    public static int nextLetter(int[] w) {
        for (int j = 1; j < w.length && w[j] != 0; j++) {
            int v = j + 1 < w.length ? w[j + 1] : 0;
            // An alif-type char counts only when the next char is in 1611..1621 other than 1618;
            // one followed by a space, for example, is passed over.
            boolean silent = (w[j] == 1575 || w[j] == 1609 || w[j] == 1649) && !(v >= 1611 && v <= 1621 && v != 1618);
            if (isLetter(w[j]) && !silent) return j;
        }
        // Also 0 when the next letter lies more than 9 chars ahead, because the window ends there.
        return 0;
    }

    /** In a backward window from a tanwin: how far back the letter carrying it is. */
    public static int previousLetter(int[] back) {
        for (int j = 1; j < back.length; j++) {
            if (isLetter(back[j])) return j;
        }
        return 0;
    }

    /** Length of the letter at w[0] with its marks. */
    public static int letterLength(int[] w) {
        int n = 1;
        while (n < w.length && isMark(w[n])) n++;
        return n;
    }

    /**
     * True when the next letter is reached across a word-initial alif wasla (also its U+066D stand-in
     * from ReaderFix): the nun, tanwin or meem is then voweled to join, so no rule applies.
     */
    public static boolean joinsAcrossWasla(int[] w) {
        // Only the chars before the next letter are checked; with no next letter, end is 0 and the
        // loop never runs.
        for (int j = 1, end = nextLetter(w); j < end; j++) {
            if ((w[j - 1] == 32 || w[j - 1] == 8197) && (isAlif(w[j]) || w[j] == 1645)) return true;
        }
        return false;
    }
}
