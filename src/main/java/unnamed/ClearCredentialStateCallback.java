/*
 * Adapts a ClearCredentialStateResponse callback into a Kotlin Function1: when invoked with the
 * response, it forwards it together with the captured cancellation signal, executor and
 * CredentialManagerCallback to a static method on CredentialProviderPlayServicesImpl and returns
 * that method's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ClearCredentialStateCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    public ClearCredentialStateCallback(CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // An argument of any other type throws ClassCastException here, before anything is
        // forwarded.
        ClearCredentialStateResponse clearCredentialStateResponse = (ClearCredentialStateResponse) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(this.cancellationSignal, this.executor, credentialManagerCallback, clearCredentialStateResponse);
    }
}
