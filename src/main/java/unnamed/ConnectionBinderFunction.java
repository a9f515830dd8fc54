/*
 * Binds one String into a Kotlin Function1 so that a routine taking that string plus a database
 * handle fits where a one-argument function is expected. Opcode 0 takes a SupportSQLiteDatabase, 7
 * and 8 take a WorkDatabase, and 9 works on a plain String. Every other value takes a
 * SQLiteConnection and calls a static method on a WorkManager DAO implementation. Case 9 is the
 * only one with its own logic; the rest pass the stored string first and the cast input second.
 */
package unnamed;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;
import androidx.work.impl.utils.StatusRunnable;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConnectionBinderFunction implements Function1 {
    /**
     * Cases 0 to 27 are distinct, and any other value, negative ones included, reaches the
     * WorkTagDao_Impl default.
     */
    public final int opcode;
    /**
     * Set once and passed unchanged as the first parameter in every case except 9, where it is
     * combined with the input.
     */
    public final String argument;

    public ConnectionBinderFunction(String str, int opcode) {
        this.opcode = opcode;
        this.argument = str;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.opcode) {
            case 0:
                // The input is cast before the call, so a handle of the wrong type throws
                // ClassCastException here.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.t(this.argument, (SupportSQLiteDatabase) obj);
            case 1:
                return DependencyDao_Impl.c(this.argument, (SQLiteConnection) obj);
            case 2:
                return DependencyDao_Impl.a(this.argument, (SQLiteConnection) obj);
            case 3:
                return DependencyDao_Impl.d(this.argument, (SQLiteConnection) obj);
            case 4:
                return DependencyDao_Impl.e(this.argument, (SQLiteConnection) obj);
            case 5:
                return PreferenceDao_Impl.b(this.argument, (SQLiteConnection) obj);
            case 6:
                return PreferenceDao_Impl.a(this.argument, (SQLiteConnection) obj);
            case 7:
                // These two branches receive the whole WorkDatabase, not a raw connection.
                return StatusRunnable.a(this.argument, (WorkDatabase) obj);
            case 8:
                return StatusRunnable.b(this.argument, (WorkDatabase) obj);
            case 9:
                String str = (String) obj;
                // Exists only to throw NullPointerException on a null input before the string is
                // used.
                str.getClass();
                // When StringsKt.s returns false, the stored string is prefixed: stored "ab" and
                // input "cd" give "abcd".
                if (!StringsKt.s(str)) {
                    return this.argument.concat(str);
                }
                // Otherwise the longer string wins, and ties go to the input: stored "abc" with
                // input "x" gives "abc", while input "xyz" gives "xyz".
                if (str.length() < this.argument.length()) {
                    return this.argument;
                }
                return str;
            case 10:
                return SystemIdInfoDao_Impl.b(this.argument, (SQLiteConnection) obj);
            case 11:
                return WorkNameDao_Impl.b(this.argument, (SQLiteConnection) obj);
            case 12:
                return WorkNameDao_Impl.a(this.argument, (SQLiteConnection) obj);
            case 13:
                return WorkProgressDao_Impl.b(this.argument, (SQLiteConnection) obj);
            case 14:
                return WorkProgressDao_Impl.a(this.argument, (SQLiteConnection) obj);
            case 15:
                // Cases 15 to 27 each call a different WorkSpecDao_Impl static method, so
                // renumbering one changes which method runs for every caller using that opcode.
                return WorkSpecDao_Impl.O(this.argument, (SQLiteConnection) obj);
            case 16:
                return WorkSpecDao_Impl.F(this.argument, (SQLiteConnection) obj);
            case 17:
                return WorkSpecDao_Impl.e(this.argument, (SQLiteConnection) obj);
            case 18:
                return WorkSpecDao_Impl.p(this.argument, (SQLiteConnection) obj);
            case 19:
                return WorkSpecDao_Impl.j(this.argument, (SQLiteConnection) obj);
            case 20:
                return WorkSpecDao_Impl.U(this.argument, (SQLiteConnection) obj);
            case 21:
                return WorkSpecDao_Impl.T(this.argument, (SQLiteConnection) obj);
            case 22:
                return WorkSpecDao_Impl.r(this.argument, (SQLiteConnection) obj);
            case 23:
                return WorkSpecDao_Impl.o(this.argument, (SQLiteConnection) obj);
            case 24:
                return WorkSpecDao_Impl.D(this.argument, (SQLiteConnection) obj);
            case 25:
                return WorkSpecDao_Impl.h(this.argument, (SQLiteConnection) obj);
            case 26:
                return WorkSpecDao_Impl.u(this.argument, (SQLiteConnection) obj);
            case 27:
                return WorkSpecDao_Impl.k(this.argument, (SQLiteConnection) obj);
            default:
                return WorkTagDao_Impl.c(this.argument, (SQLiteConnection) obj);
        }
    }
}
