/*
 * Runnable that delivers a credential exception through the get-sign-in-intent controller. It
 * picks one of three controller helpers by caseId and gives each the same controller and
 * exception, so the failure can be handed over as a task and run later.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class GetSignInIntentFailureRunnable implements Runnable {
    /**
     * Values 0 and 1 select their own helper, and every other value falls to the third.
     */
    public final int caseId;
    public final CredentialProviderGetSignInIntentController controller;
    /**
     * Passed unchanged to the chosen helper, and the runnable never inspects it.
     */
    public final GetCredentialException exception;

    public GetSignInIntentFailureRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, GetCredentialException getCredentialException, int i) {
        this.caseId = i;
        this.controller = credentialProviderGetSignInIntentController;
        this.exception = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                CredentialProviderGetSignInIntentController.$r8$lambda$5RPyhB3CzKio_gnyjjM7_vSpksQ(this.controller, this.exception);
                return;
            case 1:
                CredentialProviderGetSignInIntentController.$r8$lambda$kfFPq8IdHBtQMcnAjIoYcEQP6oI(this.controller, this.exception);
                return;
            default:
                CredentialProviderGetSignInIntentController.$r8$lambda$75cMnGZobBgp8TqBJX_EmYRaSjg(this.controller, this.exception);
                return;
        }
    }
}
