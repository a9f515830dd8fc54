/*
 * Supplies a value chosen by kind each time it is invoked: a zero long, a lookup map of character
 * directionality entries, or the result of one of several static factories on the SQLite database
 * and invalidation tracker classes.
 */
package unnamed;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;
import kotlin.time.AbstractLongTimeSource;

public final class MultiSupplier implements Function0 {
    public final int kind;

    /**
     * The time source argument is not stored; this form only fixes kind 0.
     */
    public MultiSupplier(AbstractLongTimeSource self) {
        this.kind = 0;
    }

    public MultiSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return 0L;
            case 1:
                Iterable iterable = CharDirectionality.d;
                int e = MapsKt.e(CollectionsKt.k(iterable, 10));
                // The capacity computed by MapsKt.e is raised to at least 16 before the map is
                // created.
                if (e < 16) {
                    e = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(e);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Keys each entry by its field a and keeps iteration order; an entry whose key
                    // repeats replaces the earlier value but keeps that key's first position.
                    linkedHashMap.put(((CharDirectionality) next).a, next);
                }
                return linkedHashMap;
            case 2:
                return FrameworkSQLiteDatabase.e();
            case 3:
                return FrameworkSQLiteDatabase.a();
            case 4:
                return TriggerBasedInvalidationTracker.e();
            case 5:
                return TriggerBasedInvalidationTracker.b();
            case 6:
                return TriggerBasedInvalidationTracker.a();
            case 7:
                return TriggerBasedInvalidationTracker.f();
            default:
                return TriggerBasedInvalidationTracker.d();
        }
    }
}
