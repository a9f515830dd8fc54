/*
 * java.util.function.Predicate that tests an Intent (type 0) or an Activity (any other type)
 * against a captured Set through EmbeddingAdapter's static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class WindowEmbeddingFilter implements Predicate {
    public final int type;
    public final Set filters;

    public WindowEmbeddingFilter(Set set, int i) {
        this.type = i;
        this.filters = set;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        Set set = this.filters;
        // The argument must match the class expected for the type, or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                return EmbeddingAdapter.c(set, (Intent) obj);
            default:
                return EmbeddingAdapter.b(set, (Activity) obj);
        }
    }
}
