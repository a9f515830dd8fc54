/*
 * Runnable that holds a public-key credential creation controller and a CreateCredentialException
 * until it runs. It then passes both to one of two static helpers on the controller class. The
 * selector fixed at construction picks the helper: 0 picks the first, any other value the second.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class PublicKeyCredentialRunnable implements Runnable {
    public final int selector;
    /**
     * Passed back as the helper's first argument, so the helper acts on this controller instance.
     */
    public final CreatePublicKeyCredentialController controller;
    public final CreateCredentialException exception;

    public PublicKeyCredentialRunnable(CreatePublicKeyCredentialController createPublicKeyCredentialController, CreateCredentialException createCredentialException, int selector) {
        this.selector = selector;
        this.controller = createPublicKeyCredentialController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        CreateCredentialException createCredentialException = this.exception;
        CreatePublicKeyCredentialController createPublicKeyCredentialController = this.controller;
        switch (selector) {
            case 0:
                CreatePublicKeyCredentialController.$r8$lambda$bBGaLg_ROEB_WUhoK5OSTerPB8U(createPublicKeyCredentialController, createCredentialException);
                return;
            default:
                CreatePublicKeyCredentialController.$r8$lambda$eKqAcBOVoI3C5613LPG_ls3vZIc(createPublicKeyCredentialController, createCredentialException);
                return;
        }
    }
}
