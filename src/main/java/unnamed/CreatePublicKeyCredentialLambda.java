/*
 * Kotlin one-argument function that receives a PendingIntent and forwards it, with the
 * cancellation signal and public-key credential controller fixed at construction, to a static
 * method of the controller class, returning that method's result unchanged. A non-null argument
 * that is not a PendingIntent fails the cast with ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function1;

public final class CreatePublicKeyCredentialLambda implements Function1 {
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final CancellationSignal cancellationSignal;

    public CreatePublicKeyCredentialLambda(CancellationSignal cancellationSignal, CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController) {
        this.cancellationSignal = cancellationSignal;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override
    public final Object invoke(Object object) {
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$xh5VtBVOIlmQ20dRuDYGIUKJzjc(this.cancellationSignal, this.controller, (PendingIntent)object);
    }
}
