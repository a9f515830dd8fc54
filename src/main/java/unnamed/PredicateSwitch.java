/*
 * androidx Predicate that runs one of five checks on its input against a stored target, with the
 * check chosen by id.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateSwitch implements Predicate {
    // Selects which wrapped check this instance performs.
    public final int id;
    public final Object target;

    public PredicateSwitch(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // Id 0 delegates to a java.util.function predicate over clip items, and 1 tests
        // component-name equality. Id 2 uses Predicate.isEqual, which also matches when both
        // values are null. Id 3 inverts a stored predicate, and any other id matches a Uri against
        // a UriMatcher.
        switch (id) {
            case 0:
                return ((java.util.function.Predicate) target).test((ClipData.Item) obj);
            case 1:
                return ((ComponentName) target).equals((ComponentName) obj);
            case 2:
                return Predicate.isEqual(target).test(obj);
            case 3:
                return ((Predicate) target).negate().test(obj);
            default:
                return UriMatcherCompat.asPredicate((UriMatcher) target).test((Uri) obj);
        }
    }
}
