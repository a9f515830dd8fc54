/*
 * Predicate used when building an intent sanitizer; each selector maps to one static test on
 * IntentSanitizer.Builder for a component name, string, URI, clip data or arbitrary object. The
 * input is cast to the type the chosen test expects, so the selector must match what the sanitizer
 * passes in, or a ClassCastException is thrown. Selectors 0 to 10 call builder tests, and any
 * other value falls back to Predicate.e.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int selector;

    public IntentSanitizerPredicate(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(Object o) {
        switch (selector) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) o);
            case 1:
                return IntentSanitizer.Builder.i(o);
            case 2:
                return IntentSanitizer.Builder.p((String) o);
            case 3:
                return IntentSanitizer.Builder.l((Uri) o);
            case 4:
                return IntentSanitizer.Builder.b((String) o);
            case 5:
                return IntentSanitizer.Builder.k((String) o);
            case 6:
                return IntentSanitizer.Builder.f((String) o);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) o);
            case 8:
                return IntentSanitizer.Builder.m((Uri) o);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) o);
            case 10:
                return IntentSanitizer.Builder.o(o);
            default:
                return Predicate.e(o);
        }
    }
}
