/*
 * Wraps a Function1 and an ObjectRef as a no-argument function. When invoked, it hands both of
 * them to one of two static helpers on CredentialProviderController.Companion. The helper is
 * chosen by the taskNumber fixed at construction.
 */
package unnamed

import androidx.credentials.playservices.controllers.CredentialProviderController
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class CompanionCallFunction0 : Function0<Any?> {
    val taskNumber: Int
    val function1: Function1<*, *>
    val objectRef: Ref.ObjectRef<*>

    constructor(function1: Function1<*, *>, objectRef: Ref.ObjectRef<*>, taskNumber: Int) {
        this.taskNumber = taskNumber
        this.function1 = function1
        this.objectRef = objectRef
    }

    override fun invoke(): Any? {
        // Only 0 selects the first helper; any other value, negatives included, reaches the
        // second.
        when (taskNumber) {
            0 -> {
                return CredentialProviderController.Companion.`$r8$lambda$gJXSR3NACyPlTRlP79kwjKj4Ji4`(function1, objectRef)
            }
            else -> {
                return CredentialProviderController.Companion.`$r8$lambda$frtSp_QNAEdzTZHBCRu3VcqA_Pg`(function1, objectRef)
            }
        }

    }
}
