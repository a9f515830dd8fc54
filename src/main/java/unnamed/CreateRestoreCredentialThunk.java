/*
 * Captures a restore-credential controller, a cancellation signal, an executor and a callback.
 * When invoked with a CreateRestoreCredentialResponse, it passes all five values to a static
 * method on the controller class. This lets the response handling run later with the values of the
 * original request.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CreateRestoreCredentialThunk implements Function1 {
    public final CancellationSignal signal;
    public final CredentialManagerCallback callback;
    public final CredentialProviderCreateRestoreCredentialController controller;
    /**
     * All four fields are fixed at construction, and invoke supplies only the response.
     */
    public final Executor executor;

    public CreateRestoreCredentialThunk(CredentialProviderCreateRestoreCredentialController credentialProviderCreateRestoreCredentialController, CancellationSignal cancellationSignal, Executor executor, CredentialManagerCallback credentialManagerCallback) {
        this.controller = credentialProviderCreateRestoreCredentialController;
        this.signal = cancellationSignal;
        this.executor = executor;
        this.callback = credentialManagerCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The response is cast from Object, so any other type passed to invoke throws
        // ClassCastException before the controller is reached.
        return CredentialProviderCreateRestoreCredentialController.$r8$lambda$3jyegWo_SzKM51yfzJw_QBRMYgg(this.controller, this.signal, this.executor, this.callback, (CreateRestoreCredentialResponse) obj);
    }
}
