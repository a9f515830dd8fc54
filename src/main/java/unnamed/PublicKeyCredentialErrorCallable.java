/*
 * Function0 that hands a JSONException to the public-key credential creation controller through
 * one of two static controller helpers. Mode 0 picks the first helper and any other mode the
 * second. invoke returns the helper's result unchanged. Binding the controller and error at
 * construction lets the call run later with no arguments, as Function0 requires.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class PublicKeyCredentialErrorCallable implements Function0 {
  public final int mode;
  public final CredentialProviderCreatePublicKeyCredentialController controller;
  public final JSONException error;

  /**
   * Only p3 == 0 selects the first helper; every other value, negative ones included, selects the
   * second.
   */
  public PublicKeyCredentialErrorCallable(CredentialProviderCreatePublicKeyCredentialController p1, JSONException p2, int p3) {
    this.mode = p3;
    this.controller = p1;
    this.error = p2;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    JSONException error = this.error;
    CredentialProviderCreatePublicKeyCredentialController controller = this.controller;
    switch (mode) {
      case 0:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$zIoiRx81t3DKhQPivKDCKHlmFUk(controller, error);
      default:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$p2ejyZfFzISnqWGB5xuk0Ww1tK8(controller, error);
    }
  }
}
