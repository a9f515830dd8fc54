/*
 * Binds a captured value and an int index into a Kotlin Function1 that runs one of five static
 * calls with those two values plus the invocation argument. Kinds 0 to 3 read value as a String
 * and take a SQLiteConnection for WorkManager's SystemIdInfo and WorkSpec DAOs. Other kinds treat
 * value as an ArrayList and the argument as a List for Room's AmbiguousColumnResolver.
 */
package unnamed;

import androidx.room.AmbiguousColumnResolver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SqlBindingFunction implements Function1 {
    public final int kind;
    public final int index;
    public final Serializable value;

    /**
     * The parameter order is value, index, kind. The other constructor takes the index first.
     */
    public SqlBindingFunction(Serializable serializable, int i, int kind) {
        this.kind = kind;
        this.value = serializable;
        this.index = i;
    }

    /**
     * Shortcut for kind 2, the WorkSpecDao_Impl.f call.
     */
    public SqlBindingFunction(int i, String str) {
        this.kind = 2;
        this.index = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SystemIdInfoDao_Impl.a((String) this.value, this.index, (SQLiteConnection) obj);
            case 1:
                return SystemIdInfoDao_Impl.d((String) this.value, this.index, (SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.f((String) this.value, this.index, (SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.A((String) this.value, this.index, (SQLiteConnection) obj);
            default:
                return AmbiguousColumnResolver.a((ArrayList) this.value, this.index, (List) obj);
        }
    }
}
