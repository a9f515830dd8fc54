/*
 * Runnable that holds a credential callback and a GetCredentialException until it runs. It then
 * hands both to one of three static helpers: one on the digital-credential controller and two on
 * ResponseUtils.Companion. Because both values are captured as final fields, run can execute later
 * or on another thread with the exact objects given to the constructor.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialCallbackRunnable implements Runnable {
    public final int selector;
    public final CredentialManagerCallback callback;
    public final GetCredentialException exception;

    public CredentialCallbackRunnable(CredentialManagerCallback credentialManagerCallback, GetCredentialException getCredentialException, int selector) {
        this.selector = selector;
        this.callback = credentialManagerCallback;
        this.exception = getCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int selector = this.selector;
        GetCredentialException getCredentialException = this.exception;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Selector 0 goes to the digital-credential controller, 1 to the first ResponseUtils
        // helper, and any other value to the second.
        switch (selector) {
            case 0:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$dEhfUFOIs3S_6RwWyT9DxgprdBU(credentialManagerCallback, getCredentialException);
                return;
            case 1:
                ResponseUtils.Companion.$r8$lambda$u7ojyQKDmKKfz1_tCnTZEKMpmR8(credentialManagerCallback, getCredentialException);
                return;
            default:
                ResponseUtils.Companion.$r8$lambda$dCdZlrjuJxGw6qcci___6ElYZ7U(credentialManagerCallback, getCredentialException);
                return;
        }
    }
}
