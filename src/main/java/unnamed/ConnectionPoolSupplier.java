/*
 * Deferred factory for Room's connection pool. Invoking it passes the stored SQLite driver and
 * file name to one of three ConnectionPoolImpl helpers chosen by caseId and returns what that
 * helper returns.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolSupplier implements Function0 {
    /**
     * Values 0 and 1 pick their own helper, and any other value picks the third.
     */
    public final int caseId;
    public final SQLiteDriver driver;
    public final String fileName;

    public ConnectionPoolSupplier(SQLiteDriver driver, String str, int i) {
        this.caseId = i;
        this.driver = driver;
        // Held unchanged, so nothing is opened until invoke runs.
        this.fileName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ConnectionPoolImpl.a(this.driver, this.fileName);
            case 1:
                return ConnectionPoolImpl.b(this.driver, this.fileName);
            default:
                return ConnectionPoolImpl.d(this.driver, this.fileName);
        }
    }
}
