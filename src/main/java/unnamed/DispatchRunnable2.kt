/*
 * Shared runnable that carries a branch number, a receiver and one result value, and runs the
 * matching branch of run(). Branches cover an account-delete response, an export result in the
 * reader, a chosen city, a premium error dialog, and the two halves of the prayer-time
 * calculation. Branch 5 is the only one that creates another DispatchRunnable2: it posts branch 6
 * through CalcPTimeTask's handler. A number with no branch does nothing.
 */
package unnamed

import android.app.Dialog
import android.content.SharedPreferences
import android.view.WindowManager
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
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.ExecutorService

/**
 * One runnable type serves many call sites: taskNumber picks the branch, and receiverActivity and
 * anyResult must match the casts of that branch or run() throws ClassCastException.
 */
class DispatchRunnable2 : Runnable {
    /**
     * Selects the branch in run(); a value with no branch makes run() a no-op.
     */
    val taskNumber: Int
    /**
     * Its type depends on taskNumber, for example CalcPTimeTask for 5 and 6.
     */
    val receiverActivity: Any?
    val anyResult: Any?

    constructor(taskNumber: Int, receiverActivity: Any?, anyResult: Any?) {
        this.taskNumber = taskNumber
        this.receiverActivity = receiverActivity
        this.anyResult = anyResult
    }

    override fun run() {
        when (taskNumber) {
            2 -> {
                val accountDelete = receiverActivity as ActivityAccountDelete
                // account delete response code
                val int = anyResult as Int?
                try {
                    // A null code throws NullPointerException here, which the generic catch below
                    // swallows and prints. Codes other than 0 and 11 to 15 show nothing.
                    when (int!!) {
                        // Success detaches the local bookmarks from the account, then deletes
                        // the Firebase account, which signs out and closes the screen.
                        0 -> {
                            accountDelete.resetBookmarkSyncIds()
                            accountDelete.requestDeleteAccount()
                            App.showMessage(accountDelete, accountDelete.getString(R.string.auth_success_deleteaccount))
                        }
                        11 -> App.showMessage(accountDelete, accountDelete.getString(R.string.auth_error_11))
                        12 -> App.showMessage(accountDelete, accountDelete.getString(R.string.auth_error_12))
                        13 -> App.showMessage(accountDelete, accountDelete.getString(R.string.auth_error_13))
                        14 -> App.showMessage(accountDelete, accountDelete.getString(R.string.auth_error_14))
                        15 -> App.showMessage(accountDelete, accountDelete.getString(R.string.auth_error_15))
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            27 -> {
                val fragment = receiverActivity as FragmentAlQuran
                // The cast is to a non-null Int, so a null result throws here.
                val resultCode = anyResult as Int
                // Code 90 starts a bookmark import for the signed-in user; with no current user
                // nothing happens. Any other code ends the wait and adds the bookmark locally.
                if (resultCode == 90) {
                    val currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser
                    if (currentUser != null) {
                        AuthImport().importData(fragment.activityQuran, currentUser, fragment.queryBookmark, fragment.lastReadData, true, false, 0, AuthImportCallback(fragment))
                    }
                } else {
                    fragment.dismissProgress()
                    fragment.addBookmark(fragment.pendingMark)
                }
            }
            3 -> {
                val chooseCity = receiverActivity as ActivityPTimeMapChooseCity
                // city name
                val ukCityName = anyResult as String?
                if (!chooseCity.activity.isFinishing) {
                    // A failure while dismissing is only printed, so the city result is still
                    // handled below.
                    try {
                        val dialog: Dialog? = chooseCity.progressDialog
                        if (dialog != null && dialog.isShowing) {
                            chooseCity.progressDialog.dismiss()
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
                        App.showMessage(chooseCity.activity, chooseCity.resources.getString(R.string.msg_cannot_get_city_result_error))
                    }
                }
            }
            4 -> {
                val premium = receiverActivity as ActivityPremium
                // message string
                val message = anyResult as String?
                try {
                    // A null message gives a dialog with only the title and the close button.
                    val builder = MaterialAlertDialogBuilder(premium.activity)
                    builder.setTitle(premium.resources.getString(R.string.premium_error_title))
                    builder.setMessage(message)
                    // A null listener makes the close button simply dismiss the dialog.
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
                // Runs on CalcPTimeTask's single-thread executor, so the calculation stays off the
                // main thread.
                val calcTask = receiverActivity as CalcPTimeTask
                // user latitude and longitude
                val userLatLong = anyResult as UserLatLong?
                val executor: ExecutorService = calcTask.executor
                val prefs: SharedPreferences = calcTask.prefs
                try {
                    // Missing preferences fall back to 0 for method, juristic and time format, and
                    // 3 for high-latitude adjustment. The time format value is read but not used.
                    val calcMethod = App.getPrefInt(prefs, "typeCalcNew", 0)
                    val juristic = App.getPrefInt(prefs, "typeJuristic", 0)
                    App.getPrefInt(prefs, "typeTimeFormat", 0)
                    // Settings are read fresh on each run, so a changed preference takes effect
                    // with the next CalcPTimeTask.
                    val prayTime = PrayTime(calcMethod, juristic, App.getPrefInt(prefs, "typeAdjustHighLat", 3))
                    // Today's date in the default zone; PrayTime takes year, month and day from
                    // it, and also its offset unless a city zone is stored.
                    val calendar = Calendar.getInstance(Locale.getDefault())
                    // A null location throws NullPointerException; no catch exists here, but the
                    // finally still shuts the executor down.
                    val longitude = userLatLong!!.longitude
                    val latitude = userLatLong.latitude
                    // Returns seven entries with imsak first.
                    val prayers: ArrayList<Prayer> = prayTime.getPrayerTimes(calcTask.context, calcTask.prefs, calendar, latitude, longitude)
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
                // Must receive the same CalcPTimeTask that branch 5 used, since its listener gets
                // the list.
                val calcTask = receiverActivity as CalcPTimeTask
                // prayer list
                val prayerList = anyResult as ArrayList<Prayer>
                // Delivers the list computed by branch 5.
                calcTask.listener.onCalcDone(prayerList)
            }
        }
    }
}
