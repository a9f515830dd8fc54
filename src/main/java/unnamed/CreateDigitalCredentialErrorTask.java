/*
 * Runnable that reports a CreateCredentialException through a CreateDigitalCredentialController by
 * calling one of two static controller helpers with both values. Mode 0 picks the first helper and
 * any other mode the second. Both values are bound at construction, so the report can run later on
 * whatever thread or executor receives the Runnable.
 */
package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CreateDigitalCredentialErrorTask implements Runnable {
  public final int mode;
  public final CreateDigitalCredentialController controller;
  public final CreateCredentialException exception;

  public CreateDigitalCredentialErrorTask(CreateDigitalCredentialController p1, CreateCredentialException p2, int p3) {
    this.mode = p3;
    this.controller = p1;
    this.exception = p2;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    CreateCredentialException exception = this.exception;
    CreateDigitalCredentialController controller = this.controller;
    switch (mode) {
      case 0:
        CreateDigitalCredentialController.$r8$lambda$PPWmakEiZE_x4OzgSZmQ1EKEEZU(controller, exception);
        break;
      default:
        CreateDigitalCredentialController.$r8$lambda$YavMLMsRzQU8BMmQVnW8gKLEu38(controller, exception);
    }
  }
}
