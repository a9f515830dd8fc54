/*
 * Runnable that delivers a credential exception through the begin-sign-in controller. It picks one
 * of three controller helpers by caseId and gives each the same controller and exception, so the
 * failure can be handed over as a task and run later.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class BeginSignInFailureRunnable implements Runnable {
    /**
     * Values 0 and 1 select their own helper, and every other value falls to the third.
     */
    public final int caseId;
    public final CredentialProviderBeginSignInController controller;
    /**
     * Passed unchanged to the chosen helper, and the runnable never inspects it.
     */
    public final GetCredentialException exception;

    public BeginSignInFailureRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, int i) {
        this.caseId = i;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                CredentialProviderBeginSignInController.$r8$lambda$hxvlTH6p_6Q13m2wUQfJXWRStzQ(this.controller, this.exception);
                return;
            case 1:
                CredentialProviderBeginSignInController.$r8$lambda$_b_lnp2JJ6BeraMH13F3mUAieEk(this.controller, this.exception);
                return;
            default:
                CredentialProviderBeginSignInController.$r8$lambda$FSqmH0toWBBnlIPbA1fgpx8SLdQ(this.controller, this.exception);
                return;
        }
    }
}
