/*
 * Runnable that delivers a GetCredentialResponse to a CredentialManagerCallback through one of two
 * static helpers. Type 0 chooses the restore-credential controller and any other value chooses
 * ResponseUtils.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class GetCredentialCallbackTask implements Runnable {
    public final int type;
    public final CredentialManagerCallback callback;
    public final GetCredentialResponse response;

    /**
     * Takes callback, response, type in that order; the pair is passed on unchanged and type is
     * read only in run.
     */
    public GetCredentialCallbackTask(CredentialManagerCallback credentialManagerCallback, GetCredentialResponse getCredentialResponse, int i) {
        this.type = i;
        this.callback = credentialManagerCallback;
        this.response = getCredentialResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        GetCredentialResponse getCredentialResponse = this.response;
        CredentialManagerCallback credentialManagerCallback = this.callback;
        // Both helpers take the callback first and the response second, and run returns as soon as
        // the chosen one does.
        switch (i) {
            case 0:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(credentialManagerCallback, getCredentialResponse);
                return;
            default:
                // Static call made through a null companion reference
                ((ResponseUtils.Companion) null).$r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(credentialManagerCallback, getCredentialResponse);
                return;
        }
    }
}
