/*
 * Function0 that passes a Throwable to the public-key credential creation controller through one
 * of two static controller helpers and returns the helper's result. Mode 0 picks the first helper
 * and any other mode the second. Both values are captured when the object is built, so the later
 * no-argument invoke has all it needs.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class PublicKeyCredentialThrowableCallable implements Function0 {
  public final int mode;
  public final CredentialProviderCreatePublicKeyCredentialController controller;
  public final Throwable throwable;

  /**
   * Any non-zero p3 behaves the same as 1.
   */
  public PublicKeyCredentialThrowableCallable(CredentialProviderCreatePublicKeyCredentialController p1, Throwable p2, int p3) {
    this.mode = p3;
    this.controller = p1;
    this.throwable = p2;
  }

  @Override
  public final Object invoke() {
    int mode = this.mode;
    Throwable throwable = this.throwable;
    CredentialProviderCreatePublicKeyCredentialController controller = this.controller;
    switch (mode) {
      case 0:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$EHEMpmxLLDuRrBEOfqAj5NAw998(controller, throwable);
      default:
        return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$J4DokRjT_UNYCgGxPTnL9VjN24U(controller, throwable);
    }
  }
}
