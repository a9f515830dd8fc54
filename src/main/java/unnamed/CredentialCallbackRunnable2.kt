/*
 * Runs one of four controller callbacks as a Runnable, picked by id: ids 0, 1 and 2 each call a
 * static member of the named controller or provider class, and any other id calls the signal-state
 * controller. Both captured values are passed on as given. Because ref is a mutable holder, the
 * target and the code that created this runnable share the same element field.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import kotlin.jvm.internal.Ref

// Shared runnable; [id] selects which controller callback is run.
class CredentialCallbackRunnable2(
  val callback: CredentialManagerCallback<Any?, Exception>,
  val ref: Ref.ObjectRef<Any?>,
  val id: Int,
) : Runnable {
  override fun run() {
    // Ids above 2, and negative ids too, fall through to the else branch, so no id is rejected.
    when (id) {
      0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$eUq3UCbIYQWF59tCZiY4H25mYZU`(callback, ref);
      1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$vw_ntyNwI101GixVLVll1_GMkj4`(callback, ref);
      2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(callback, ref);
      else -> SignalCredentialStateController.`$r8$lambda$a1iprMjAVocEOB93f2u_yyTumBs`(callback, ref);
    }
  }
}
