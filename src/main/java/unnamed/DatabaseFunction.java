/*
 * Wraps one of six static database or collection helpers as a Kotlin Function1. which picks the
 * helper, and each helper is fed the stored invocationCount plus the invoke argument. Cases 0 to 2
 * need a SupportSQLiteDatabase, and cases 4 and above need a SQLiteConnection; a wrong argument
 * type fails with ClassCastException.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DatabaseFunction implements Function1 {
    public final int which;
    public final int invocationCount;

    public DatabaseFunction(int invocationCount, int i) {
        this.which = i;
        this.invocationCount = invocationCount;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.which;
        int invocationCount = this.invocationCount;
        switch (i) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.p(invocationCount, (SupportSQLiteDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.r(invocationCount, (SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s(invocationCount, (SupportSQLiteDatabase) obj);
            // Always throws. The argument must be an Integer, and null fails on unboxing first.
            // The message reports invocationCount as the index, so 4 gives 'Collection doesn't
            // contain element at index 4.'
            case 3:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + invocationCount + ".");
            case 4:
                return WorkSpecDao_Impl.g(invocationCount, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.C(invocationCount, (SQLiteConnection) obj);
        }
    }
}
