/*
 * Kotlin one-argument function that holds a list: kind 0 passes the list and the input to a static
 * b on a Kotlin sequences helper class, while any other kind casts the input to WorkDatabase and
 * passes it with the list to StatusRunnable.d.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;

public final class ListFunction implements Function1 {
    public final int kind;
    public final List items;

    public ListFunction(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                return StatusRunnable.d(this.items, (WorkDatabase)object);
            }
            case 0: 
        }
        return SequencesKt___SequencesKt$minus$4.b(this.items, object);
    }
}
