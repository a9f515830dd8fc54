/*
 * Wraps an executor, a credential callback and a shared object reference as a no-argument
 * function. When invoked, it passes all three to a static member of one of the restore-credential
 * controllers or the play-services provider and returns that member's result.
 */
package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

// Shared thunk; [id] selects which controller callback is run.
class CredentialCallbackThunk(
  val executor: Executor,
  val callback: CredentialManagerCallback<Any?, Exception>,
  val ref: Ref.ObjectRef<Any?>,
  val id: Int,
) : (() -> Any?) {
  /**
   * Ids 0 and 1 select the create and get restore controllers; every other id goes to the
   * provider.
   */
  override fun invoke(): Any? = when (id) {
    0 -> CredentialProviderCreateRestoreCredentialController.`$r8$lambda$m3eMPmtTcPuEZFWq6z54Iqoh7qc`(executor, callback, ref)
    1 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$Qr2yod4HQKAhMYR2yqtwdQMONlk`(executor, callback, ref)
    else -> CredentialProviderPlayServicesImpl.`$r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA`(executor, callback, ref)
  }
}
