/*
 * Adapts a Kotlin one-argument function for the Credential Manager Play services sign-in
 * controller. The PendingIntent it receives goes, with the stored cancellation signal and
 * controller, to the controller's static handler, and that handler's return value becomes the
 * function's result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import kotlin.jvm.functions.Function1;

public final class CredentialSignInIntentInvoker implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetSignInIntentController signInController;

    public CredentialSignInIntentInvoker(CancellationSignal cancellationSignal,
                                         CredentialProviderGetSignInIntentController signInController) {
        this.cancellationSignal = cancellationSignal;
        this.signInController = signInController;
    }

    @Override
    public final Object invoke(Object result) {
        // The argument must be a PendingIntent, or this cast throws ClassCastException before the
        // controller is reached.
        PendingIntent pendingIntent = (PendingIntent) result;
        return CredentialProviderGetSignInIntentController.$r8$lambda$P3KINCDT6Fp6ZWli2H0uWtoWuiQ(
                cancellationSignal, signInController, pendingIntent);
    }
}
