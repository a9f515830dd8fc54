/*
 * Function that runs one of two WorkTagDao_Impl static helpers against a SQLiteConnection, passing
 * the captured string argument and returning the helper's result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkTagQuery implements Function1 {
    public final int type;
    public final String argument;

    public WorkTagQuery(String str, int i) {
        this.type = i;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        String str = this.argument;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // Type 0 calls d and any other value calls b; the connection comes from invoke's argument,
        // not from the instance.
        switch (i) {
            case 0:
                return WorkTagDao_Impl.d(str, sQLiteConnection);
            default:
                return WorkTagDao_Impl.b(str, sQLiteConnection);
        }
    }
}
