/*
 * Packs twenty zero-argument callbacks into one Function0 class. The constructor stores a captured
 * object and a case number; invoke casts the object to the type that case expects and forwards it
 * to a static helper on a Room, WorkManager, credentials, OkHttp or Okio class. The pairing of
 * number and object type is a contract with whoever builds the instance, and a mismatch only
 * surfaces when invoke runs, as a cast failure. Nothing is cached, so each invoke repeats the
 * call.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.room.SharedSQLiteStatement
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.PruneWorkRunnableKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.internal.ResourceFileSystem

class SwitchFunction0 : Function0<Any?> {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    val taskNumber: Int
    /**
     * Its required runtime type depends on taskNumber; only case 16 accepts any value, including
     * null, without a cast.
     */
    val anyResult: Any?

    constructor(anyResult: Any?, taskNumber: Int) {
        this.taskNumber = taskNumber
        this.anyResult = anyResult
    }

    override fun invoke(): Any? {
        // Cases match by exact value; any number outside 0 to 18, negatives included, reaches the
        // else branch and must carry a PreferenceUtils.
        when (taskNumber) {
            0 -> {
                val pool = anyResult as AndroidSQLiteDriverConnectionPool
                return AndroidSQLiteDriverConnectionPool.a(pool)
            }
            1 -> {
                val activity = anyResult as ComponentActivity
                return ComponentActivity.c(activity)
            }
            2 -> {
                val handshake = anyResult as Handshake
                return ConnectPlan.b(handshake)
            }
            3 -> {
                // Cases 3 to 7 copy the object first and cast it inside the call, which fails just
                // like the direct casts if the type is wrong.
                val controller = anyResult
                return CreateDigitalCredentialController.`$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA`(controller as CreateDigitalCredentialController)
            }
            4 -> {
                val controller = anyResult
                return CredentialProviderBeginSignInController.`$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE`(controller as CredentialProviderBeginSignInController)
            }
            5 -> {
                val controller = anyResult
                return CredentialProviderCreatePasswordController.`$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o`(controller as CredentialProviderCreatePasswordController)
            }
            6 -> {
                val controller = anyResult
                return CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io`(controller as CredentialProviderCreatePublicKeyCredentialController)
            }
            7 -> {
                val controller = anyResult
                return CredentialProviderGetSignInIntentController.`$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw`(controller as CredentialProviderGetSignInIntentController)
            }
            8 -> {
                val openHelper = anyResult as FrameworkSQLiteOpenHelper
                return FrameworkSQLiteOpenHelper.a(openHelper)
            }
            9 -> {
                // Here the captured object is itself a no-argument function, passed on to
                // Handshake.a without being invoked in this class.
                val certificatesProvider = anyResult as Function0<*>
                return Handshake.a(certificatesProvider)
            }
            10 -> {
                val connection = anyResult as Http2Connection
                return Http2Connection.h(connection)
            }
            11 -> {
                val workDatabase = anyResult as WorkDatabase
                return PruneWorkRunnableKt.a(workDatabase)
            }
            12 -> {
                // Cases 12 to 14 all call RealWebSocket statics but with different argument types:
                // the socket, its writer, or an ObjectRef.
                val webSocket = anyResult as RealWebSocket
                return RealWebSocket.b(webSocket)
            }
            13 -> {
                val writer = anyResult as WebSocketWriter
                return RealWebSocket.a(writer)
            }
            14 -> {
                val ref = anyResult as Ref.ObjectRef<*>
                return RealWebSocket.c(ref)
            }
            15 -> {
                val fileSystem = anyResult as ResourceFileSystem
                return ResourceFileSystem.b(fileSystem)
            }
            16 -> {
                // Identity case: returns the captured object unchanged, so the function acts as a
                // constant supplier.
                return anyResult
            }
            17 -> {
                val statement = anyResult as SharedSQLiteStatement
                return SharedSQLiteStatement.a(statement)
            }
            18 -> {
                val continuation = anyResult as WorkContinuationImpl
                return WorkContinuationImpl.a(continuation)
            }
            else -> {
                val preferenceUtils = anyResult as PreferenceUtils
                // Unlike the other cases, this calls an instance method and returns its Long,
                // boxed as Any?.
                return preferenceUtils.getLastCancelAllTimeMillis()
            }
        }
    }
}
