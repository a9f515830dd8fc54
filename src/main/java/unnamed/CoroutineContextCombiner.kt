/*
 * Implements several two-argument callbacks in one class, and id chooses which one runs on invoke.
 * Most cases are accumulator steps for a fold over coroutine context elements: they build a
 * display string, test for or copy child-copyable elements, or count or find thread context
 * elements. Other cases forward a cancellation signal and a no-argument callback to a static
 * member of a credential controller class, or they compare or increment values. Each case casts
 * its arguments, so arguments of another type throw ClassCastException.
 */
package unnamed

import androidx.credentials.playservices.controllers.ResponseUtils
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import android.os.CancellationSignal
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

// Shared two-argument lambda; [id] selects the fold or callback it performs.
class CoroutineContextCombiner(
  val id: Int,
) : (Any?, Any?) -> Any? {
  override fun invoke(p0: Any?, p1: Any?): Any? = when (id) {
    0 -> {
      val acc = p0 as String
      val elem = p1 as CoroutineContext.Element
      // Joins element strings with commas, and the empty accumulator marks the first element:
      // folding A then B from "" gives "A", then "A, B".
      if (acc.length == 0) elem.toString() else acc + ", " + elem
    }
    1 -> {
      // Touches the class so it is initialized; the key is returned unchanged.
      ConcurrentWeakMap.b
      p0
    }
    2 -> CoroutineContext.DefaultImpls.a(p0 as CoroutineContext, p1 as CoroutineContext.Element)
    3 -> {
      val hasCopyable = p0 as Boolean
      val elem = p1 as CoroutineContext.Element
      // Once any element is copyable the result stays true, because the OR keeps an earlier true.
      hasCopyable || elem is CopyableThreadContextElement<*>
    }
    4 -> {
      val context = p0 as CoroutineContext
      val elem = p1 as CoroutineContext.Element
      // A copyable element is replaced by its copyForChild result before it is added; every other
      // element is added unchanged.
      if (elem is CopyableThreadContextElement<*>) context.plus(elem.copyForChild()) else context.plus(elem)
    }
    5 -> CreateDigitalCredentialController.`$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o`(p0 as CancellationSignal, p1 as Function0<Unit>)
    6 -> CreatePasswordCredentialController.`$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA`(p0 as CancellationSignal, p1 as Function0<Unit>)
    7 -> CreatePublicKeyCredentialController.`$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34`(p0 as CancellationSignal, p1 as Function0<Unit>)
    8 -> CredentialProviderBeginSignInController.`$r8$lambda$yDFkb80k0YyfTzmOhBbyapDaNhs`(p0 as CancellationSignal, p1 as Function0<Unit>)
    9 -> CredentialProviderCreatePasswordController.`$r8$lambda$DM2uT7CPAdg4UQqSfNuODAhystY`(p0 as CancellationSignal, p1 as Function0<Unit>)
    10 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$99zoIljkziZQzqdKcgsI2u3UXZA`(p0 as CancellationSignal, p1 as Function0<Unit>)
    11 -> CredentialProviderGetSignInIntentController.`$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE`(p0 as CancellationSignal, p1 as Function0<Unit>)
    12 -> p0 == p1
    13 -> ResponseUtils.Companion.`$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc`(p0 as CancellationSignal, p1 as Function0<Unit>)
    14 -> (p0 as Int) + 1
    15 -> {
      val elem = p1 as CoroutineContext.Element
      if (elem is ThreadContextElement<*>) {
        val count = (p0 as? Int) ?: 1
        // A zero count returns the element itself, and any other Int is incremented, so 2 gives 3.
        // A non-Int accumulator counts as 1, so it gives 2. Elements that are not thread elements
        // pass p0 through.
        if (count == 0) elem else count + 1
      } else {
        p0
      }
    }
    else -> {
      val found = p0 as ThreadContextElement<*>?
      val elem = p1 as CoroutineContext.Element
      // Keeps the first ThreadContextElement it meets. A non-null found is returned as is;
      // otherwise the current element is returned if it is one, else null.
      found ?: (elem as? ThreadContextElement<*>)
    }
  }
}
