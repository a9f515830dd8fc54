/*
 * Zero-argument Kotlin function bound to one WorkDatabase_Impl. It returns whatever one of eight
 * static WorkDatabase_Impl members yields for that instance, with the member picked by the kind
 * given at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseInvoker implements Function0 {
    /**
     * Values 0 to 6 pick a specific member; every other value, negatives included, reaches k.
     */
    public final int kind;
    public final WorkDatabase_Impl database;

    public WorkDatabaseInvoker(WorkDatabase_Impl workDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = workDatabase_Impl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        // The same database instance is passed on every invoke, so repeated calls always target
        // one database.
        WorkDatabase_Impl workDatabase_Impl = this.database;
        switch (kind) {
            case 0:
                return WorkDatabase_Impl.f(workDatabase_Impl);
            case 1:
                return WorkDatabase_Impl.h(workDatabase_Impl);
            case 2:
                return WorkDatabase_Impl.d(workDatabase_Impl);
            case 3:
                return WorkDatabase_Impl.i(workDatabase_Impl);
            case 4:
                return WorkDatabase_Impl.e(workDatabase_Impl);
            case 5:
                return WorkDatabase_Impl.j(workDatabase_Impl);
            case 6:
                return WorkDatabase_Impl.g(workDatabase_Impl);
            default:
                return WorkDatabase_Impl.k(workDatabase_Impl);
        }
    }
}
