/*
 * Lets one Function0 object stand in for twenty-one no-argument calls. The constructor captures
 * kind, target and argument, and invoke casts both values to the types the selected branch needs
 * and calls its static helper. Branches fall into three groups: WorkManager tasks (0, 19 and the
 * default), credential controller results (1 through 16) and HTTP/2 reader steps (17 and 18). A
 * kind whose branch does not match the captured values fails with ClassCastException when invoke
 * runs, not at construction.
 */
package unnamed

import androidx.credentials.CreateCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.work.WorkRequest
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.CancelWorkRunnable
import androidx.work.impl.utils.StatusRunnable
import java.util.UUID
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

// Runs one of several captured callbacks, chosen by [kind].
class SwitchSupplier(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {
    /**
     * Any kind above 19 or below 0 reaches the WorkerUpdater branch, so an unknown kind still
     * needs a WorkManagerImpl target and a WorkRequest argument.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Branch 0 and the default both take a WorkManagerImpl target, with a UUID or a
            // WorkRequest argument respectively.
            0 -> CancelWorkRunnable.c(target as WorkManagerImpl, argument as UUID)
            // Each controller branch pairs one controller with one result object. The order of
            // response and exception cases differs per controller, so match a kind by its cast: 1
            // takes a CreateCredentialException and 2 a CreateCredentialResponse, while 3 takes
            // the response and 4 the exception.
            1 -> CreateDigitalCredentialController.`$r8$lambda$tXDxXNPBCuBi_ksiC9MZKMgirus`(
                target as CreateDigitalCredentialController, argument as CreateCredentialException
            )

            2 -> CreateDigitalCredentialController.`$r8$lambda$RqyeA5QrqFE0W_Iky6IRdlNzPqk`(
                target as CreateDigitalCredentialController, argument as CreateCredentialResponse
            )

            3 -> CreatePasswordCredentialController.`$r8$lambda$OS0365DccPc0kfp3Wy5TuxWjQM0`(
                target as CreatePasswordCredentialController, argument as CreateCredentialResponse
            )

            4 -> CreatePasswordCredentialController.`$r8$lambda$7i9HaVX2YtwwpdV3dLNEkUu8Gsg`(
                target as CreatePasswordCredentialController, argument as CreateCredentialException
            )

            5 -> CreatePublicKeyCredentialController.`$r8$lambda$7Pbaj8QY0qWYXijdVr1avx6m7cE`(
                target as CreatePublicKeyCredentialController, argument as CreateCredentialResponse
            )

            6 -> CreatePublicKeyCredentialController.`$r8$lambda$cXqt7RJ41JfjJIeUD7hpYzA5MEM`(
                target as CreatePublicKeyCredentialController, argument as CreateCredentialException
            )

            // Sign-in controllers take a GetCredentialResponse, a Ref.ObjectRef whose contents are
            // not cast here, or a GetCredentialUnknownException.
            7 -> CredentialProviderBeginSignInController.`$r8$lambda$g3Vvfv8fz2sC8IKs6dAYFNxPM9c`(
                target as CredentialProviderBeginSignInController, argument as GetCredentialResponse
            )

            8 -> CredentialProviderBeginSignInController.`$r8$lambda$XYSM6gKR0lvMg_lQxjkap1gMtlI`(
                target as CredentialProviderBeginSignInController, argument as Ref.ObjectRef<*>
            )

            9 -> CredentialProviderBeginSignInController.`$r8$lambda$waf9J2Q2iu_Jv6ng6bWVjqCO3M4`(
                target as CredentialProviderBeginSignInController, argument as GetCredentialUnknownException
            )

            10 -> CredentialProviderCreatePasswordController.`$r8$lambda$yMEaevrdl94wqkNKbqT2jBvE_nI`(
                target as CredentialProviderCreatePasswordController, argument as CreateCredentialException
            )

            11 -> CredentialProviderCreatePasswordController.`$r8$lambda$wfYryug0mga7GcBFvFrtxrNu1C0`(
                target as CredentialProviderCreatePasswordController, argument as CreateCredentialResponse
            )

            // CredentialProviderCreatePublicKeyCredentialController has only a response branch
            // here; no kind passes it an exception.
            12 -> CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$tMlp5CR9RweECHA2WWRJ6onKrVY`(
                target as CredentialProviderCreatePublicKeyCredentialController, argument as CreateCredentialResponse
            )

            13 -> CredentialProviderGetSignInIntentController.`$r8$lambda$aHrcgRlEsXrMYr_nCfjpRjwptf4`(
                target as CredentialProviderGetSignInIntentController, argument as GetCredentialResponse
            )

            14 -> CredentialProviderGetSignInIntentController.`$r8$lambda$nl5Mzv__Z8ZHY3fHuVyEJDFXtdA`(
                target as CredentialProviderGetSignInIntentController, argument as Ref.ObjectRef<*>
            )

            15 -> CredentialProviderGetSignInIntentController.`$r8$lambda$_5_l1Ep_bOqnbMrFOX5fEkkTmLA`(
                target as CredentialProviderGetSignInIntentController, argument as GetCredentialUnknownException
            )

            // Only this branch takes a GetCredentialUnsupportedException.
            16 -> CredentialProviderGetSignInIntentController.`$r8$lambda$9XcfrpIuJxZmXvgaPPKqXQliVj0`(
                target as CredentialProviderGetSignInIntentController, argument as GetCredentialUnsupportedException
            )

            // Both HTTP/2 branches take the connection as target; 17 adds a stream and 18 a
            // Ref.ObjectRef.
            17 -> Http2Connection.ReaderRunnable.e(target as Http2Connection, argument as Http2Stream)
            18 -> Http2Connection.ReaderRunnable.a(target as Http2Connection, argument as Ref.ObjectRef<*>)
            // target is cast to a star-projected Function1, so its parameter and result types are
            // not checked here.
            19 -> StatusRunnable.e(target as Function1<*, *>, argument as WorkDatabase)
            else -> WorkerUpdater.c(target as WorkManagerImpl, argument as WorkRequest)
        }
}
