/*
 * Kotlin one-argument function that takes a CreateCredentialHandle and passes it, together with
 * the cancellation signal and CreateDigitalCredentialController captured at construction, to a
 * static method of that controller class, returning that method's result unchanged. A non-null
 * argument of another type fails the cast.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.google.android.gms.identitycredentials.CreateCredentialHandle;

import kotlin.jvm.functions.Function1;

public final class CreateDigitalCredentialLambda implements Function1 {
    public final CreateDigitalCredentialController controller;
    public final CancellationSignal cancellationSignal;

    public CreateDigitalCredentialLambda(CancellationSignal cancellationSignal, CreateDigitalCredentialController createDigitalCredentialController) {
        this.cancellationSignal = cancellationSignal;
        this.controller = createDigitalCredentialController;
    }

    @Override
    public final Object invoke(Object object) {
        return CreateDigitalCredentialController.$r8$lambda$Bwqwyg21k0eWuqYQUBONOK5eLJk(this.cancellationSignal, this.controller, (CreateCredentialHandle)object);
    }
}
