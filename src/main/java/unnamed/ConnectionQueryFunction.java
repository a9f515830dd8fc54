/*
 * Wraps one of thirteen static calls as a Kotlin Function1, chosen by kind. Kind 0 takes a
 * ConstraintController. Kinds 1 through 11 take a SQLiteConnection and run a WorkProgressDao_Impl
 * or WorkSpecDao_Impl method on it. Any other kind takes a ZipEntry. The instance holds no state
 * beyond kind, so one instance can be reused for any number of calls.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

public final class ConnectionQueryFunction implements Function1 {
    public final int kind;

    public ConnectionQueryFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument itself, so an object of the wrong type for the kind fails
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                return WorkConstraintsTracker.a((ConstraintController) obj);
            case 1:
                return WorkProgressDao_Impl.c((SQLiteConnection) obj);
            case 2:
                return WorkSpecDao_Impl.x((SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.c((SQLiteConnection) obj);
            case 4:
                return WorkSpecDao_Impl.H((SQLiteConnection) obj);
            case 5:
                return WorkSpecDao_Impl.E((SQLiteConnection) obj);
            case 6:
                return WorkSpecDao_Impl.a((SQLiteConnection) obj);
            case 7:
                return WorkSpecDao_Impl.z((SQLiteConnection) obj);
            case 8:
                return WorkSpecDao_Impl.l((SQLiteConnection) obj);
            case 9:
                return WorkSpecDao_Impl.B((SQLiteConnection) obj);
            case 10:
                return WorkSpecDao_Impl.i((SQLiteConnection) obj);
            case 11:
                return WorkSpecDao_Impl.v((SQLiteConnection) obj);
            // Any kind outside 0 to 11, negatives included, falls through to the zip entry call.
            default:
                return ZipFilesKt.b((ZipEntry) obj);
        }
    }
}
