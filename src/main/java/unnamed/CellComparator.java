/*
 * Orders Guava Table cells first by row key and then by column key, each through its own
 * comparator, and a null comparator treats that key as equal for every pair of cells.
 */
package unnamed;

import com.google.common.collect.Table;

import java.util.Comparator;

public final class CellComparator implements Comparator {
    public final Comparator rowComparator;
    public final Comparator columnComparator;

    public CellComparator(Comparator comparator, Comparator comparator2) {
        this.rowComparator = comparator;
        this.columnComparator = comparator2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Table.Cell cell = (Table.Cell) obj;
        Table.Cell cell2 = (Table.Cell) obj2;
        // With a null rowComparator every pair ties on the row, so the order is decided only by
        // the columns; for example, cells (r1, c2) and (r2, c1) compare as c2 against c1.
        int compare = rowComparator == null ? 0 : rowComparator.compare(cell.getRowKey(), cell2.getRowKey());
        if (compare != 0) {
            return compare;
        }
        // When both comparators are null, every pair of cells compares as 0.
        if (columnComparator == null) {
            return 0;
        }
        return columnComparator.compare(cell.getColumnKey(), cell2.getColumnKey());
    }
}
