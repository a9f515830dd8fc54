/*
 * Predicate that holds one string and tests a value against it by kind. Kind 1 checks plain string
 * equality, and kind 2 passes a ComponentName to a static IntentSanitizer.Builder member. Kinds 0,
 * 3 and 4, and every other value, pass a Uri to one of those static members.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriFilter implements Predicate {
    public final int kind;
    /**
     * With kind 1, equals is called on text, so a null text throws NullPointerException while a
     * null value just returns false.
     */
    public final String text;

    public UriFilter(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object value) {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.g(text, (Uri) value);
            case 1:
                return text.equals((String) value);
            case 2:
                return IntentSanitizer.Builder.c(text, (ComponentName) value);
            case 3:
                return IntentSanitizer.Builder.n(text, (Uri) value);
            case 4:
                return IntentSanitizer.Builder.d(text, (Uri) value);
            default:
                // Values 5 and up, and negatives, all land here with a Uri input.
                return IntentSanitizer.Builder.h(text, (Uri) value);
        }
    }
}
