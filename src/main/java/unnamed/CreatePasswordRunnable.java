/*
 * Runs one of two static methods of CreatePasswordCredentialController on the controller stored at
 * construction, chosen by kind: 0 selects the first and any other value the second. Both calls
 * receive that same controller, and the runnable keeps no other state.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CreatePasswordRunnable implements Runnable {
    public final int kind;
    public final CreatePasswordCredentialController controller;

    public CreatePasswordRunnable(CreatePasswordCredentialController createPasswordCredentialController, int i) {
        this.kind = i;
        this.controller = createPasswordCredentialController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CreatePasswordCredentialController createPasswordCredentialController = this.controller;
        switch (i) {
            case 0:
                CreatePasswordCredentialController.$r8$lambda$YR__lKTBH2zm3HC5e7AY2lh5Xr0(createPasswordCredentialController);
                return;
            default:
                CreatePasswordCredentialController.$r8$lambda$naIOWdCKAquvY5mpM041Fb8tbi4(createPasswordCredentialController);
                return;
        }
    }
}
