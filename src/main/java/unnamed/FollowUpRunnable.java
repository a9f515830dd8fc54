/*
 * Runs one of four follow-up tasks for ActivityHome, chosen by the stored kind. Kind 0 checks that
 * extracted data is present and runs one-time preference migrations, or blocks the app with a quit
 * dialog. Kind 1 starts the mobile ads SDK. Kind 2 refreshes the Hijri date adjustment. Any other
 * kind removes the banner ad. The tasks share the activity's preferences, its cloud preferences
 * and its ad views, so they rely on ActivityHome having set those up first.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

public final class FollowUpRunnable implements Runnable {
    public final ActivityHome home;
    public final int kind;

    public FollowUpRunnable(ActivityHome activityHome, int i) {
        this.kind = i;
        this.home = activityHome;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                App app = App.instance;
                // The marker file versi193.txt in the database directory is taken as proof that
                // the data extraction finished, and the migrations below run only when it exists.
                if (new File(App.getDatabaseDir(home.activity), "versi193.txt").exists()) {
                    if (Build.VERSION.SDK_INT <= 25) {
                        App.showToast(home.activity, home.getResources().getString(R.string.msg_extract_data_done));
                    }
                    // Each migration sets its own flag before doing the work, so it runs at most
                    // once even if the work that follows does nothing or throws.
                    if (!home.prefs.getBoolean("haveBookmarkProguard", false)) {
                        AppListeners.putPreference(home.prefs, "haveBookmarkProguard", true);
                        // Setting cloudNeedChange before syncCloud() marks the local bookmarks as
                        // changed, so the sync has something to upload.
                        SharedPreferences.Editor edit = home.cloudPrefs.edit();
                        edit.putBoolean("cloudNeedChange", true);
                        edit.apply();
                        home.syncCloud();
                    }
                    if (!home.prefs.getBoolean("haveMigrationLastreadToDB", false)) {
                        AppListeners.putPreference(home.prefs, "haveMigrationLastreadToDB", true);
                        // Sura and aya are stored as strings and default to "1", and the date
                        // defaults to 0, so an install that never saved a last-read position reads
                        // as sura 1, aya 1, date 0.
                        int parseInt = Integer.parseInt(home.prefs.getString("lastReadSura", Integer.toString(1)));
                        int parseInt2 = Integer.parseInt(home.prefs.getString("lastReadAya", Integer.toString(1)));
                        long j = home.prefs.getLong("lastReadDate", 0);
                        // The position is copied only when it differs from 1:1 and a date exists;
                        // for example, 2:255 with a nonzero date is saved, while 1:1 is skipped,
                        // and because the flag is already set that skip is permanent.
                        if ((parseInt != 1 || parseInt2 != 1) && j != 0) {
                            new QueryLastRead(home).saveLastRead(parseInt, parseInt2, j);
                            SharedPreferences.Editor edit2 = home.cloudPrefs.edit();
                            edit2.putBoolean("cloudNeedChange", true);
                            edit2.apply();
                            home.syncCloud();
                        }
                    }
                } else if (!home.activity.isFinishing()) {
                    HomeDialogClickListener quitListener = new HomeDialogClickListener(home, 6);
                    new MaterialAlertDialogBuilder(home).setTitle(home.getResources().getString(R.string.sdcard_required_title)).setMessage(home.getResources().getString(R.string.sdcard_required_desc)).setCancelable(false).setPositiveButton(home.getResources().getString(R.string.quit), quitListener).show();
                }
                return;
            case 1:
                int i3 = ActivityHome.DEFAULT_FLAG;
                // The ads app id comes from a string resource, and AdInitListener kind 0 receives
                // the result once initialization completes.
                MobileAds.initialize(home, new InitializationConfig.Builder(home.getString(R.string.google_ads_app_id)).build(), new AdInitListener(home, 0));
                return;
            case 2:
                int i4 = ActivityHome.DEFAULT_FLAG;
                try {
                    // autoHijri defaults to true, so the adjustment updates unless the user turned
                    // it off, and any exception is swallowed so the home screen carries on.
                    if (home.settings.getBoolean("autoHijri", true)) {
                        App.updateHijriAdjustment(home.activity);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int i5 = ActivityHome.DEFAULT_FLAG;
                try {
                    if (!home.activity.isFinishing()) {
                        if (home.adContainer.getVisibility() == View.VISIBLE) {
                            AdView adView = home.adView;
                            // The view is destroyed and the reference dropped only when it exists
                            // and has loaded, but the container is cleared and hidden in either
                            // case.
                            if (adView != null && home.adViewLoaded) {
                                adView.destroy();
                                home.adView = null;
                            }
                            home.adContainer.removeAllViews();
                            home.adContainer.setVisibility(View.GONE);
                        }
                        // The placeholder is hidden too, so no empty ad space is left; all
                        // exceptions in this teardown are swallowed.
                        if (home.adPlaceholder.getVisibility() == View.VISIBLE) {
                            home.adPlaceholder.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
