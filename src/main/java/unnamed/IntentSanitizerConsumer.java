/*
 * Consumes a String by passing it to IntentSanitizer.a for kind 0 and to IntentSanitizer.b for
 * every other kind.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens before the switch, so a non-String fails for both kinds.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                IntentSanitizer.a(str);
                return;
            default:
                IntentSanitizer.b(str);
                return;
        }
    }
}
