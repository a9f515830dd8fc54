/*
 * Binds a cancellation signal and a CreatePasswordCredentialController into a Kotlin Function1
 * that, given a CreateCredentialHandle, forwards all three to a static method on the controller
 * class.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import kotlin.jvm.functions.Function1;

public final class CreatePasswordCredentialThunk implements Function1 {
    public final CreatePasswordCredentialController controller;
    public final CancellationSignal signal;

    public CreatePasswordCredentialThunk(CancellationSignal cancellationSignal, CreatePasswordCredentialController createPasswordCredentialController) {
        this.signal = cancellationSignal;
        this.controller = createPasswordCredentialController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both captured values are fixed at construction, so every invocation reuses the same
        // signal and controller; only the handle varies.
        return CreatePasswordCredentialController.$r8$lambda$yqDM2zFGm2G5TJdyP0MtKfsCGlQ(this.signal, this.controller, (CreateCredentialHandle) obj);
    }
}
