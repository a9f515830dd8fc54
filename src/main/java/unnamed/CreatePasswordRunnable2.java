/*
 * Defers one of two static callbacks on CreatePasswordCredentialController until run. Each
 * callback gets the stored controller and CreateCredentialException, and the kind set at
 * construction picks which one runs.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

public final class CreatePasswordRunnable2 implements Runnable {
  public final int kind;
  public final CreatePasswordCredentialController controller;
  public final CreateCredentialException exception;

  public CreatePasswordRunnable2(CreatePasswordCredentialController createPasswordCredentialController, CreateCredentialException createCredentialException, int i) {
    this.kind = i;
    this.controller = createPasswordCredentialController;
    this.exception = createCredentialException;
  }

  @Override
  public final void run() {
    // Only kind 0 selects the first callback; every other value goes to the default branch, so
    // kinds 1, 7 or -1 all run the second.
    switch (this.kind) {
      case 0:
        CreatePasswordCredentialController.$r8$lambda$7hGjwWXCeLAYqMWxDzFfoJv_6w4(this.controller, this.exception);
        break;
      default:
        CreatePasswordCredentialController.$r8$lambda$eaMWeJGgmTAdp_rnPfcm8sJpXI8(this.controller, this.exception);
        break;
    }
  }
}
