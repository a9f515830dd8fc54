/*
 * Defers the handling of a JSONException from public-key credential creation, so it can run later
 * as a Runnable. The kind field picks which of two static controller helpers receives the stored
 * controller and exception: kind 0 takes one helper and every other value takes the other.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import org.json.JSONException;

final public class CredentialCreateErrorRunnable implements Runnable {

    public final int kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final JSONException exception;

    public CredentialCreateErrorRunnable(CredentialProviderCreatePublicKeyCredentialController c, JSONException e, int k) {
        kind = k;
        controller = c;
        exception = e;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$xG7aC36yEeU3rzUN41d2He3Ikvk(controller, exception);
                break;
            default:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$j844zYhrR_UMnzixbciHAsqwfRM(controller, exception);
        }
    }
}
