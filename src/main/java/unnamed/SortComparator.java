/*
 * Orders either Prayer items by time or Double values, depending on kind.
 */
package unnamed;

import com.prirovio.alquran.items.Prayer;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            // Kind 2 never returns 0. Two prayers both at time 300 compare as -1 whichever comes
            // first. All other kinds use Double.compareTo.
            case 2:
                Prayer prayer = (Prayer) left;
                return prayer.time > ((Prayer) right).time ? 1 : -1;
            default:
                return ((Double) left).compareTo((Double) right);
        }
    }
}
