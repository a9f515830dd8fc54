package unnamed

import android.app.Dialog
import android.content.SharedPreferences
import android.view.WindowManager
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.CredentialProviderController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import com.prirovio.alquran.ActivityAccountDelete
import com.prirovio.alquran.ActivityPTimeMapChooseCity
import com.prirovio.alquran.ActivityPremium
import com.prirovio.alquran.App
import com.prirovio.alquran.FragmentAlQuran
import com.prirovio.alquran.R
import com.prirovio.alquran.bookmarkonline.AuthImport
import com.prirovio.alquran.items.Prayer
import com.prirovio.alquran.items.UserLatLong
import com.prirovio.alquran.tasks.CalcPTimeTask
import com.prirovio.alquran.utils.PrayTime
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.inappmessaging.ExperimentPayloadProto
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref

/**
 * One runnable type serves many call sites: taskNumber picks the branch, and receiverActivity and
 * anyResult must match the casts of that branch or run() throws ClassCastException.
 */
class DispatchRunnable2 : Runnable {
    val taskNumber: Int
    val receiverActivity: Any?
    val anyResult: Any?

    constructor(taskNumber: Int, receiverActivity: Any?, anyResult: Any?) {
        this.taskNumber = taskNumber
        this.receiverActivity = receiverActivity
        this.anyResult = anyResult
    }

    override fun run() {
        when (taskNumber) {
            0 -> {
                val helper = receiverActivity as AbtIntegrationHelper
                AbtIntegrationHelper.a(helper, anyResult as java.util.ArrayList<*>)
            }
            1 -> {
                val helper = receiverActivity as AbtIntegrationHelper
                // experiment payload protobuf
                AbtIntegrationHelper.b(helper, anyResult as ExperimentPayloadProto.ExperimentPayload)
            }
            10 -> {
                val trackers = receiverActivity as List<*>
                val tracker = anyResult as ConstraintTracker<*>
                ConstraintTracker.a(trackers, tracker)
            }
            11 -> {
                val controller = receiverActivity as CreateDigitalCredentialController
                val response = anyResult as CreateCredentialResponse
                CreateDigitalCredentialController.`$r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE`(controller, response)
            }
            12 -> {
                val controller = receiverActivity as CreatePasswordCredentialController
                val response = anyResult as CreateCredentialResponse
                CreatePasswordCredentialController.`$r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU`(controller, response)
            }
            13 -> {
                val callback = receiverActivity as CredentialManagerCallback<*, *>
                val exception = anyResult as CreateCredentialException
                CreatePublicKeyCredentialController.`$r8$lambda$BRPev__kVq7w295qbsSiomk3uFU`(callback, exception)
            }
            14 -> {
                val controller = receiverActivity as CreatePublicKeyCredentialController
                val response = anyResult as CreateCredentialResponse
                CreatePublicKeyCredentialController.`$r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY`(controller, response)
            }
            15 -> {
                val controller = receiverActivity as CredentialProviderBeginSignInController
                val exception = anyResult as GetCredentialUnknownException
                CredentialProviderBeginSignInController.`$r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0`(controller, exception)
            }
            16 -> {
                val controller = receiverActivity as CredentialProviderBeginSignInController
                val response = anyResult as GetCredentialResponse
                CredentialProviderBeginSignInController.`$r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c`(controller, response)
            }
            17 -> {
                val controller = receiverActivity as CredentialProviderBeginSignInController
                val ref = anyResult as Ref.ObjectRef<*>
                CredentialProviderBeginSignInController.`$r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ`(controller, ref)
            }
            18 -> {
                val callback = receiverActivity as CredentialManagerCallback<*, *>
                val result = anyResult
                CredentialProviderController.`$r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8`(callback, result)
            }
            19 -> {
                val controller = receiverActivity as CredentialProviderCreatePasswordController
                val response = anyResult as CreateCredentialResponse
                CredentialProviderCreatePasswordController.`$r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE`(controller, response)
            }
            2 -> {
                val accountDelete = receiverActivity as ActivityAccountDelete
                // account delete response code
                val int = anyResult as Int?
                try {
                    // A null code throws NullPointerException here, which the generic catch below
                    // swallows and prints. Codes other than 0 and 11 to 15 show nothing.
                    when (int!!) {
                        // Success clears the session before refreshing, so the refreshed views
                        // reflect the signed-out state.
                        0 -> {
                            accountDelete.clearUserSession()
                            accountDelete.refreshAccountViews()
                            App.showSuccessMessage(accountDelete, accountDelete.getString(R.string.auth_success_deleteaccount))
                        }
                        11 -> App.showErrorMessage(accountDelete, accountDelete.getString(R.string.auth_error_11))
                        12 -> App.showErrorMessage(accountDelete, accountDelete.getString(R.string.auth_error_12))
                        13 -> App.showErrorMessage(accountDelete, accountDelete.getString(R.string.auth_error_13))
                        14 -> App.showErrorMessage(accountDelete, accountDelete.getString(R.string.auth_error_14))
                        15 -> App.showErrorMessage(accountDelete, accountDelete.getString(R.string.auth_error_15))
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            20 -> {
                val controller = receiverActivity as CredentialProviderCreatePublicKeyCredentialController
                val response = anyResult as CreateCredentialResponse
                CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$JQpD973YytEMzThng4Yv_N47YvY`(controller, response)
            }
            21 -> {
                val controller = receiverActivity as CredentialProviderGetSignInIntentController
                val exception = anyResult as GetCredentialUnknownException
                CredentialProviderGetSignInIntentController.`$r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk`(controller, exception)
            }
            22 -> {
                val controller = receiverActivity as CredentialProviderGetSignInIntentController
                val ref = anyResult as Ref.ObjectRef<*>
                CredentialProviderGetSignInIntentController.`$r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ`(controller, ref)
            }
            23 -> {
                val controller = receiverActivity as CredentialProviderGetSignInIntentController
                val response = anyResult as GetCredentialResponse
                CredentialProviderGetSignInIntentController.`$r8$lambda$qynShnDH1EKYkeaXnveY_I0znos`(controller, response)
            }
            24 -> {
                val controller = receiverActivity as CredentialProviderGetSignInIntentController
                val exception = anyResult as GetCredentialUnsupportedException
                CredentialProviderGetSignInIntentController.`$r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k`(controller, exception)
            }
            25 -> {
                val queue = receiverActivity as DispatchQueue
                val runnable = anyResult as Runnable
                DispatchQueue.a(queue, runnable)
            }
            26 -> {
                val wrapper = receiverActivity as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfoList = anyResult as ArrayList<*>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(wrapper, splitInfoList)
            }
            27 -> {
                val fragment = receiverActivity as FragmentAlQuran
                val resultCode = anyResult as Int
                // Code 90 starts a bookmark import for the signed-in user; with no current user
                // nothing happens. Any other code reloads the list and reselects the current tab.
                if (resultCode == 90) {
                    val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                    if (currentUser != null) {
                        AuthImport().startImport(fragment.hostActivity, currentUser, fragment.bookmarkDb, fragment.prefs, true, false, 0, AuthImportCallback(fragment))
                    }
                } else {
                    fragment.refreshList()
                    fragment.selectTab(fragment.currentTab)
                }
            }
            28 -> {
                val policy = receiverActivity
                val violation = anyResult as Violation
                FragmentStrictMode.b(policy as FragmentStrictMode.Policy, violation)
            }
            3 -> {
                val chooseCity = receiverActivity as ActivityPTimeMapChooseCity
                // city name
                val ukCityName = anyResult as String?
                if (!chooseCity.activity.isFinishing) {
                    try {
                        val dialog: Dialog? = chooseCity.loadingDialog
                        if (dialog != null && dialog.isShowing) {
                            chooseCity.loadingDialog.dismiss()
                        }
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A null city name does nothing further; a blank one, after trimming spaces and
                // control characters, shows an error and leaves the screen open.
                if (ukCityName != null) {
                    if (ukCityName.trim { it <= ' ' } != "") {
                        // Both coordinates are stored as strings under separate keys, each with
                        // its own apply().
                        chooseCity.prefs.edit().putString("longitude", chooseCity.longitude.toString()).apply()
                        chooseCity.prefs.edit().putString("latitude", chooseCity.latitude.toString()).apply()
                        // autoHijri defaults to true, so the Hijri adjustment runs unless the
                        // preference was explicitly turned off.
                        if (chooseCity.prefs.getBoolean("autoHijri", true)) {
                            App.updateHijriAdjustment(chooseCity.activity)
                        }
                        try {
                            // Pauses 300 ms on the calling thread before finishing; an interrupt
                            // is printed and finishing still happens.
                            Thread.sleep(300L)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        chooseCity.finish()
                    } else {
                        App.showErrorMessage(chooseCity.activity, chooseCity.resources.getString(R.string.msg_cannot_get_city_result_error))
                    }
                }
            }
            4 -> {
                val premium = receiverActivity as ActivityPremium
                // message string
                val message = anyResult as String?
                try {
                    val builder = MaterialAlertDialogBuilder(premium.activity)
                    builder.setTitle(premium.resources.getString(R.string.premium_error_title))
                    builder.setMessage(message)
                    builder.setNeutralButton(premium.resources.getString(R.string.close), null)
                    builder.create().show()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                val calcTask = receiverActivity as CalcPTimeTask
                // user latitude and longitude
                val userLatLong = anyResult as UserLatLong?
                val executor: ExecutorService = calcTask.executor
                val prefs: SharedPreferences = calcTask.prefs
                try {
                    // Missing preferences fall back to 0 for method, juristic and time format, and
                    // 3 for high-latitude adjustment. The time format value is read but not used.
                    val calcMethod = App.getIntPref(prefs, "typeCalcNew", 0)
                    val juristic = App.getIntPref(prefs, "typeJuristic", 0)
                    App.getIntPref(prefs, "typeTimeFormat", 0)
                    val prayTime = PrayTime(calcMethod, juristic, App.getIntPref(prefs, "typeAdjustHighLat", 3))
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    // A null location throws NullPointerException; no catch exists here, but the
                    // finally still shuts the executor down.
                    val longitude = userLatLong!!.longitude
                    val latitude = userLatLong.latitude
                    val prayers: ArrayList<Prayer> = prayTime.getPrayerTimes(calcTask.context, calcTask.prefs, calendar, longitude, latitude)
                    // Results are handed to branch 6 through the task's handler, so the listener
                    // runs on that handler's thread, not the executor's.
                    calcTask.handler.post(DispatchRunnable2(6, calcTask, prayers))
                } finally {
                    // The executor is shut down after one calculation whether it succeeded or
                    // threw, so each CalcPTimeTask computes at most once.
                    executor.shutdown()
                }
            }
            6 -> {
                val calcTask = receiverActivity as CalcPTimeTask
                // prayer list
                val prayerList = anyResult as ArrayList<Prayer>
                // Delivers the list computed by branch 5.
                calcTask.listener.onCalcDone(prayerList)
            }
            7 -> {
                val supplier = receiverActivity as Supplier<*>
                val runnable = anyResult as Runnable
                // run under the supplied thread name, then restore the old one
                val thread = Thread.currentThread()
                val name = thread.name
                // The thread is renamed back only if the first rename succeeded; the finally
                // restores it even when the runnable throws.
                val renamed = Callables.trySetName(supplier.get() as String, thread)
                try {
                    runnable.run()
                } finally {
                    if (renamed) {
                        Callables.trySetName(name, thread)
                    }
                }
            }
            8 -> {
                val workManager = receiverActivity as WorkManagerImpl
                val workId = anyResult as UUID
                CancelWorkRunnable.d(workManager, workId)
            }
            9 -> {
                val workDatabase = receiverActivity as WorkDatabase
                val workManager = anyResult as WorkManagerImpl
                CancelWorkRunnable.f(workDatabase, workManager)
            }
            else -> {
                val tag = receiverActivity
                val violation = anyResult as Violation
                FragmentStrictMode.a(tag as String, violation)
            }
        }
    }
}
