/*
 * Runnable that hands a CredentialManagerCallback and a CreateCredentialResponse to one of two
 * static controller helpers, chosen by type. The call then happens on whatever thread later
 * executes the runnable.
 */
package unnamed;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CreateCredentialCallbackTask implements Runnable {
    public final int type;
    public final CredentialManagerCallback callback;
    public final CreateCredentialResponse response;

    /**
     * Parameter order is callback, response, type; the type value decides only which controller
     * receives the pair.
     */
    public CreateCredentialCallbackTask(CredentialManagerCallback credentialManagerCallback, CreateCredentialResponse createCredentialResponse, int i) {
        this.type = i;
        this.callback = credentialManagerCallback;
        this.response = createCredentialResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        CreateCredentialResponse createCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Type 0 goes to the public-key credential controller and every other value to the
        // restore-credential controller. Both receive the callback first and the response second.
        switch (i) {
            case 0:
                CreatePublicKeyCredentialController.$r8$lambda$lNb_ZF5uCy7UxIj9iUzcU3gyEYM(credentialManagerCallback, createCredentialResponse);
                return;
            default:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$iBaXXDfBoOTZ3CAIA8M4jEMrOm4(credentialManagerCallback, createCredentialResponse);
                return;
        }
    }
}
