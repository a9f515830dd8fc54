/*
 * Kotlin function object that receives a Void result and forwards it to a static method on
 * CredentialProviderPlayServicesImpl. The cancellation signal, executor and callback captured at
 * construction go with it, and the method's result is returned.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class VoidResultHandler implements Function1 {
    public final CancellationSignal signal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public VoidResultHandler(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Void has no instances, so only null passes this cast; any other object throws
        // ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.signal, this.executor, credentialManagerCallback, (Void) obj);
    }
}
