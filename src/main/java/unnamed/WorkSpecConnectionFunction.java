/*
 * Runs one of three WorkSpecDao_Impl queries on a given SQLite connection, with the stored
 * securityLevel field choosing K, L or M. Each query gets the captured string, the list and the
 * DAO, and the connection is supplied later as the argument to invoke.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecConnectionFunction implements Function1 {
    public final WorkSpecDao_Impl dao;
    public final List ids;
    public final String name;
    public final int securityLevel;

    /**
     * The constructor takes the string, list, DAO and level in that order, which differs from the
     * field order.
     */
    public WorkSpecConnectionFunction(String str, List list, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.securityLevel = i;
        this.name = str;
        this.ids = list;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.securityLevel;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        List list = this.ids;
        String str = this.name;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // securityLevel only picks which query runs here: 0 runs K, 1 runs L and any other value
        // runs M; the result is returned unchanged.
        switch (i) {
            case 0:
                return WorkSpecDao_Impl.K(str, list, workSpecDao_Impl, connection);
            case 1:
                return WorkSpecDao_Impl.L(str, list, workSpecDao_Impl, connection);
            default:
                return WorkSpecDao_Impl.M(str, list, workSpecDao_Impl, connection);
        }
    }
}
