/*
 * Defers a call into the get-sign-in-intent controller. It stores a controller, a
 * GetCredentialException and a kind selector, and invoke() hands the controller and exception to
 * one of two static controller helpers, chosen by kind.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import kotlin.jvm.functions.Function0;

public final class GetSignInIntentLambda implements Function0 {
    /**
     * Selects the helper. 0 picks the first one, and any other value picks the second.
     */
    public final int kind;

    public final CredentialProviderGetSignInIntentController controller;
    public final GetCredentialException exception;

    public GetSignInIntentLambda(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int i) {
        this.kind = i;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
        // Only 0 is matched explicitly, so every other kind, negatives included, falls to the
        // default helper with the same two arguments.
        switch (i) {
            case 0:
                return CredentialProviderGetSignInIntentController.$r8$lambda$bXb9Ndeg5lBtq_ddAQf_UODs8ts(credentialProviderGetSignInIntentController, getCredentialException);
            default:
                return CredentialProviderGetSignInIntentController.$r8$lambda$vmSIjKvCYXLOA_Edstl3SfT4_g8(credentialProviderGetSignInIntentController, getCredentialException);
        }
    }
}
