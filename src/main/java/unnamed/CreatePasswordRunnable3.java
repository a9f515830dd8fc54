/*
 * Packages a controller and a CreateCredentialException into a Runnable so the error can be handed
 * to the controller later, for example on an executor. The classId chosen at construction selects
 * which of two static methods on CredentialProviderCreatePasswordController receives the pair; the
 * fields are never changed, so repeated runs repeat the same call.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

public final class CreatePasswordRunnable3 implements Runnable {
    public final int classId;
    public final CredentialProviderCreatePasswordController controller;
    public final CreateCredentialException exception;

    public CreatePasswordRunnable3(CredentialProviderCreatePasswordController credentialProviderCreatePasswordController, CreateCredentialException createCredentialException, int i) {
        this.classId = i;
        this.controller = credentialProviderCreatePasswordController;
        this.exception = createCredentialException;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CreateCredentialException createCredentialException = this.exception;
        CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = this.controller;
        // Only 0 takes the first method; every other value, including negatives, takes the second.
        switch (this.classId) {
            case 0:
                CredentialProviderCreatePasswordController.$r8$lambda$F4yvEbzzLNxHmolTubPunqP988U(credentialProviderCreatePasswordController, createCredentialException);
                return;
            default:
                CredentialProviderCreatePasswordController.$r8$lambda$rsryYGHbfBdkL822r4J2ES3qDUs(credentialProviderCreatePasswordController, createCredentialException);
                return;
        }
    }
}
