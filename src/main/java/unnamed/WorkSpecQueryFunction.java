/*
 * Function1 for WorkManager's work spec DAO. It binds a work spec id and a long time, and when
 * invoked with an SQLiteConnection it runs one of three static DAO calls on it: s for selector 0,
 * y for 1 and w for any other value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryFunction implements Function1 {
    public final int selector;
    public final long time;
    public final String workSpecId;

    public WorkSpecQueryFunction(int selector, long time, String workSpecId) {
        this.selector = selector;
        this.time = time;
        this.workSpecId = workSpecId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selector = this.selector;
        String workSpecId = this.workSpecId;
        long time = this.time;
        // The argument must be an SQLiteConnection; anything else throws ClassCastException before
        // any query runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (selector) {
            case 0:
                return WorkSpecDao_Impl.s(workSpecId, time, connection);
            case 1:
                return WorkSpecDao_Impl.y(workSpecId, time, connection);
            default:
                return WorkSpecDao_Impl.w(workSpecId, time, connection);
        }
    }
}
