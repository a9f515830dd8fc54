/*
 * One dialog click listener shared by several screens. The action given at construction picks a
 * branch in onClick, and that branch casts target to the screen it expects. The branches start
 * account deletion after availability checks, open the app's notification settings, open the store
 * page, close the qibla screen, clear search history in the background behind a blocking progress
 * dialog, or save the Hijri date adjustment.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import com.prirovio.alquran.ActivityAccountDelete;
import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.ActivityBase;
import com.prirovio.alquran.ActivityPTimeQibla;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.BuildConfig;
import com.prirovio.alquran.FragmentSettingPTime;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthDeleteAccount;
import com.google.firebase.auth.FirebaseUser;

/**
 * action selects the click behaviour, and target must be the matching type. 0 is the account
 * deletion activity, 1 audio manager, 2 base activity, 3 qibla activity, 4 search, 5 the
 * prayer-time settings fragment.
 */
public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The target comes first and the action second; swapping them would not compile, because the
     * action is an int.
     */
    public DialogActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // There is no default case, so an unknown action does nothing; a target of the wrong type
        // throws ClassCastException at its cast.
        switch (action) {
            case 0:
                ActivityAccountDelete activityAccountDelete = (ActivityAccountDelete) target;
                int deleteRequestCode = ActivityAccountDelete.classInitMarker;
                // The checks run in this order: Play services, then connectivity, then a signed-in
                // user. The first one to fail shows its toast and stops, so an offline device
                // without Play services only sees the services message.
                if (App.isPlayServicesAvailable(activityAccountDelete)) {
                    if (App.isOnline(activityAccountDelete)) {
                        FirebaseUser currentUser = activityAccountDelete.auth.getCurrentUser();
                        if (currentUser != null) {
                            // The deletion result goes back to the activity through
                            // AccountDeleteCallbacks, created here with mode 2.
                            new AuthDeleteAccount().deleteAccount(activityAccountDelete, currentUser, new AccountDeleteCallbacks(activityAccountDelete, 2));
                        } else {
                            App.showToast(activityAccountDelete, activityAccountDelete.getString(R.string.auth_fail_no_user));
                        }
                    } else {
                        App.showToast(activityAccountDelete, activityAccountDelete.getString(R.string.msg_not_online));
                    }
                } else {
                    App.showToast(activityAccountDelete, activityAccountDelete.getString(R.string.auth_fail_no_googleservices));
                }
                return;
            case 1:
                ActivityAudioManager activityAudioManager = (ActivityAudioManager) target;
                int bookmarkKey = ActivityAudioManager.defaultIndex;
                Intent intent = new Intent();
                // From API 26 the package is passed in the platform's APP_PACKAGE extra. Older
                // releases read the app_package and app_uid extras instead, so both branches set
                // the same action but different extras.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activityAudioManager.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", activityAudioManager.getPackageName());
                    intent.putExtra("app_uid", activityAudioManager.activity.getApplicationInfo().uid);
                }
                activityAudioManager.startActivity(intent);
                // The dialog is dismissed only after the settings screen has been started.
                dialogInterface.dismiss();
                return;
            case 2:
                ActivityBase activityBase = (ActivityBase) target;
                int restartNone = ActivityBase.RESTART_NONE;
                // A device with no handler for market: links throws ActivityNotFoundException,
                // which is caught here and turned into a toast instead of a crash.
                try {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
                    activityBase.startActivity(marketIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    App.showToast(activityBase, activityBase.getString(R.string.msg_gp_not_found));
                    return;
                }
            case 3:
                Activity activity = (ActivityPTimeQibla) target;
                int qiblaRequestCode = ActivityPTimeQibla.REQUEST_CODE;
                // Closes the qibla activity whichever dialog button was pressed.
                activity.finish();
                return;
            case 4:
                ActivitySearch activitySearch = (ActivitySearch) target;
                int searchRequestCode = ActivitySearch.REQUEST_CODE;
                // The dialog's theme follows the screen's lightTheme flag. The dialog cannot be
                // cancelled by touch or back, so it stays up while the history is cleared.
                ProgressDialog progressDialog = new ProgressDialog(activitySearch, activitySearch.lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
                progressDialog.setMessage(activitySearch.getResources().getString(R.string.history_loading));
                progressDialog.setIndeterminate(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The clearing runs on the screen's secondary executor, not the UI thread, and the
                // runnable is given the progress dialog.
                activitySearch.secondaryExecutor.execute(new ClearHistoryRunnable(activitySearch, progressDialog, 0));
                return;
            case 5:
                FragmentSettingPTime fragmentSettingPTime = (FragmentSettingPTime) target;
                SharedPreferences.Editor edit = fragmentSettingPTime.prefs.edit();
                // Stores the fragment's current hijriAdjustment under "adjustHijrCal". apply()
                // writes to disk in the background, but the new value is readable in memory at
                // once.
                edit.putInt("adjustHijrCal", fragmentSettingPTime.hijriAdjustment);
                edit.apply();
                // Tells the fragment the key changed, so it reacts to the value just stored.
                fragmentSettingPTime.onPreferenceChanged("adjustHijrCal");
                return;
        }
    }
}
