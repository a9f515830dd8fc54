/*
 * Runnable that passes a captured CreateCredentialException, with its controller, to one of three
 * static controller helpers chosen by kind. The constructor sets all three final fields, so a
 * given task always reaches the same helper with the same values.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CredentialCreateTask implements Runnable {
    public final int kind;

    public final CredentialProviderCreatePublicKeyCredentialController controller;

    /**
     * Forwarded unchanged as the helper's second argument, including when it is null.
     */
    public final CreateCredentialException exception;

    public CredentialCreateTask(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, CreateCredentialException createCredentialException, int n) {
        this.kind = n;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.exception = createCredentialException;
    }

    @Override
    public final void run() {
        int n2 = this.kind;
        CreateCredentialException createCredentialException = this.exception;
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        // Mapping: 0 falls through to the helper below the switch, 1 has its own case, and any
        // other value (2, -1, ...) takes default. Every branch passes the controller first and the
        // exception second.
        switch (n2) {
            default: {
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$bCd5Jy2AYJhGXNLDNqzJGx__OPo(credentialProviderCreatePublicKeyCredentialController, createCredentialException);
                return;
            }
            case 1: {
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$V34xah0kXeEspVi57vwVreq9Wjw(credentialProviderCreatePublicKeyCredentialController, createCredentialException);
                return;
            }
            case 0: 
        }
        CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hifV1KO6O5d6x10tHqihqNqiriQ(credentialProviderCreatePublicKeyCredentialController, createCredentialException);
    }
}
