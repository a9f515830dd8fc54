/*
 * One-argument function that receives a GetRestoreCredentialResponse and forwards it to a static
 * helper of CredentialProviderGetRestoreCredentialController. The controller, cancellation signal,
 * executor and callback captured at construction go with it, and the helper's result is returned.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class RestoreCredentialResultHandler implements Function1 {
    public final CredentialProviderGetRestoreCredentialController controller;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final CredentialManagerCallback callback;

    /**
     * All four values are stored as given and reused on every invoke, so each call reaches the
     * same controller and callback.
     */
    public RestoreCredentialResultHandler(CredentialProviderGetRestoreCredentialController credentialProviderGetRestoreCredentialController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.controller = credentialProviderGetRestoreCredentialController;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // The argument is cast to GetRestoreCredentialResponse; any other type throws
        // ClassCastException before the helper runs.
        GetRestoreCredentialResponse getRestoreCredentialResponse = (GetRestoreCredentialResponse) obj;
        return CredentialProviderGetRestoreCredentialController.$r8$lambda$RzDSQNuMWPQN0LmT82FX7UtPaM8(this.controller, this.cancellationSignal, this.executor, credentialManagerCallback, getRestoreCredentialResponse);
    }
}
