/*
 * Implements a two-argument search over a CharSequence from a start index, returning a Pair of the
 * match position and match length, or null when nothing matches. The kind chosen at construction
 * selects the search: kind 0 looks for any char of a char array, and every other kind looks for
 * any string of a list. The target field holds that char array or list, and invoke casts it
 * according to kind, so a kind that does not fit its target fails with ClassCastException.
 */
package kotlin.text;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import unnamed.ChaCha20Poly1305Adapter;
import unnamed.ThrowHelper;

public final class IndexOfFunction implements Function2 {
    /**
     * Selects the branch in invoke: 0 for a char array target, any other value for a list of
     * strings.
     */
    public final int kind;
    public final Object target;

    public IndexOfFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object start) {
        Pair match = null;
        int i = this.kind;
        Object targetObj = this.target;
        Pair pair = null;
        switch (i) {
            case 0:
                char[] chars = (char[]) targetObj;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) start).intValue();
                // getClass() on a null sequence throws NullPointerException, so a null receiver
                // fails before any search starts.
                charSequence.getClass();
                int d = StringsKt__StringsKt.d(charSequence, chars, intValue, false);
                // A negative result from d means no match and leaves pair null; otherwise the
                // position is paired with 1 as the match length.
                if (d >= 0) {
                    pair = new Pair(Integer.valueOf(d), 1);
                }
                return pair;
            default:
                List list = (List) targetObj;
                CharSequence sequence = (CharSequence) obj;
                int index = ((Integer) start).intValue();
                sequence.getClass();
                Collection collection = (Collection) list;
                // With exactly one string the search is handed to StringsKt.r; lists of any other
                // size, including an empty one, go through the position-by-position scan below.
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object single;
                    if (iterable instanceof List) {
                        List singleList = (List) iterable;
                        int size = singleList.size();
                        if (size == 0) {
                            ThrowHelper.throwNoSuchElement("List is empty.");
                            return pair;
                        }
                        if (size != 1) {
                            ChaCha20Poly1305Adapter.throwIllegalArgument("List has more than one element.");
                            return pair;
                        }
                        single = singleList.get(0);
                    } else {
                        Iterator it = iterable.iterator();
                        if (!it.hasNext()) {
                            ThrowHelper.throwNoSuchElement("Collection is empty.");
                            return pair;
                        }
                        single = it.next();
                        if (it.hasNext()) {
                            ChaCha20Poly1305Adapter.throwIllegalArgument("Collection has more than one element.");
                            return pair;
                        }
                    }
                    String str = (String) single;
                    // The start index is passed unchanged here; only the scan branch clamps a
                    // negative start.
                    int r = StringsKt.r(sequence, str, index, false, 4);
                    if (r >= 0) {
                        match = new Pair(Integer.valueOf(r), str);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0, so a start of -3 scans from 0.
                    index = index < 0 ? 0 : index;
                    // The progression runs upward with step 1 from the clamped start, and the
                    // loops below stop once index reaches its last value.
                    IntProgression until = new IntRange(index, sequence.length(), 1);
                    boolean z = sequence instanceof String;
                    int step = until.step;
                    int last = until.last;
                    if (z) {
                        // An empty progression skips the scan and leaves match null. Otherwise
                        // each position tries the list in order and stops at the first string that
                        // matches there, so an earlier position beats list order and, at the same
                        // position, the earlier list entry wins. Example: sequence "abcab", list
                        // ["bc", "b"], start 0: position 0 matches neither, position 1 matches
                        // "bc" first, giving (1, "bc").
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object found;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object candidate = iterator.next();
                                    String prefix = (String) candidate;
                                    // String.regionMatches is case-sensitive and returns false
                                    // when the region would run past the end of the sequence, so a
                                    // string longer than the remaining text cannot match.
                                    if (prefix.regionMatches(0, (String) sequence, index, prefix.length())) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                String foundString = (String) found;
                                if (foundString != null) {
                                    match = new Pair(Integer.valueOf(index), foundString);
                                    break;
                                } else if (index == last) {
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                    } else {
                        // Non-String sequences use the same scan but compare through
                        // StringsKt__StringsKt.e with the flag false instead of regionMatches.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object found;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object candidate = iterator.next();
                                    String prefix = (String) candidate;
                                    if (StringsKt__StringsKt.e(prefix, 0, sequence, index, prefix.length(), false)) {
                                        found = candidate;
                                        break;
                                    }
                                }
                                String foundString = (String) found;
                                if (foundString != null) {
                                    match = new Pair(Integer.valueOf(index), foundString);
                                    break;
                                } else if (index == last) {
                                    break;
                                } else {
                                    index += step;
                                }
                            }
                        }
                    }
                }
                // The matched string is replaced by its length, so the earlier example returns
                // Pair(1, 2).
                if (match != null) {
                    pair = new Pair(match.first, Integer.valueOf(((String) match.second).length()));
                }
                return pair;
        }
    }
}
