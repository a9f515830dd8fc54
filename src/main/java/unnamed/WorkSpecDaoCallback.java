/*
 * Adapts WorkSpecDao_Impl calls to a Kotlin Function1 taking an SQLiteConnection, holding the DAO
 * and a WorkSpec until a connection is supplied. Kind 0 calls WorkSpecDao_Impl.b and any other
 * kind calls WorkSpecDao_Impl.t, with the result returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoCallback implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;

    public WorkSpecDaoCallback(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec, int i) {
        this.kind = i;
        this.dao = workSpecDao_Impl;
        this.workSpec = workSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        WorkSpec workSpec = this.workSpec;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        // The argument is cast before the switch, so an argument that is not an SQLiteConnection
        // fails whatever the kind.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return WorkSpecDao_Impl.b(workSpecDao_Impl, workSpec, sQLiteConnection);
            default:
                return WorkSpecDao_Impl.t(workSpecDao_Impl, workSpec, sQLiteConnection);
        }
    }
}
