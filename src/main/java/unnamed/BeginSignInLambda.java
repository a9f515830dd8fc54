/*
 * Defers a call into the begin-sign-in controller. It stores a controller, a
 * GetCredentialException and a kind selector, and invoke() passes the controller and exception
 * pair to one of two static controller helpers, chosen by kind.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import kotlin.jvm.functions.Function0;

public final class BeginSignInLambda implements Function0 {
    /**
     * Selects the helper. 0 picks the first one, and any other value picks the second.
     */
    public final int kind;

    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public BeginSignInLambda(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, int i) {
        this.kind = i;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        // Only 0 is matched explicitly, so every other kind, negatives included, falls to the
        // default helper with the same two arguments.
        switch (i) {
            case 0:
                return CredentialProviderBeginSignInController.$r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(credentialProviderBeginSignInController, getCredentialException);
            default:
                return CredentialProviderBeginSignInController.$r8$lambda$eTZAmLqkj1qZUxDjGlpLTelvv2c(credentialProviderBeginSignInController, getCredentialException);
        }
    }
}
