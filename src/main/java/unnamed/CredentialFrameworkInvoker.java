/*
 * Kotlin no-argument function that, when invoked, passes the stored credential callback to one of
 * five static helpers on the framework credential provider and returns that helper's result.
 * Selectors 0, 1, 2 and 3 choose c, a, b and d; any other value uses e.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProviderFrameworkImpl;

import kotlin.jvm.functions.Function0;

public final class CredentialFrameworkInvoker implements Function0 {
    public final int selector;
    public final CredentialManagerCallback callback;

    public CredentialFrameworkInvoker(CredentialManagerCallback callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return CredentialProviderFrameworkImpl.c(callback);
            case 1:
                return CredentialProviderFrameworkImpl.a(callback);
            case 2:
                return CredentialProviderFrameworkImpl.b(callback);
            case 3:
                return CredentialProviderFrameworkImpl.d(callback);
            default:
                return CredentialProviderFrameworkImpl.e(callback);
        }
    }
}
