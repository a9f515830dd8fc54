/*
 * Runnable that calls one of two static helpers on the public-key credential controller, chosen by
 * kind. The captured controller is the helper's only argument.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerRunnable implements Runnable {
    public final int kind;

    public final CredentialProviderCreatePublicKeyCredentialController controller;

    public ControllerRunnable(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, int n) {
        this.kind = n;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
    }

    @Override
    public final void run() {
        int n2 = this.kind;
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        // kind 0 falls out of the switch into the helper after it, and any other value returns
        // from the default branch. So each run calls exactly one helper, and the same instance
        // always calls the same one.
        switch (n2) {
            default: {
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$h1ZWD_XzS4_A2cK0LC8hIyymuW0(credentialProviderCreatePublicKeyCredentialController);
                return;
            }
            case 0: 
        }
        CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$pPG6tl2TOCJ1aQHZ_L9_lkML7nc(credentialProviderCreatePublicKeyCredentialController);
    }
}
