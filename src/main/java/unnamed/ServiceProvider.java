/*
 * Firebase component provider that returns a fixed value per kind. Kind 0 gives an empty set,
 * kinds 1 to 4 give the results of four ExecutorsRegistrar calls, and kind 5 or any other value
 * gives one of two FirebaseMessaging calls.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class ServiceProvider implements Provider {
    public final int kind;

    public ServiceProvider(int i) {
        kind = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (kind) {
            case 0:
                // Collections.EMPTY_SET is the shared immutable empty set, so callers must not add
                // to it.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            default:
                return FirebaseMessaging.h();
        }
    }
}
