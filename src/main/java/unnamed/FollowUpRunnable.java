package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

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
        int i = this.kind;
        ActivityHome activityHome = this.home;
        switch (i) {
            case 0:
                ActivityHome activityHome2 = activityHome.activity;
                App app = App.instance;
                if (new File(App.getDatabaseDir(activityHome2), "versi193.txt").exists()) {
                    if (Build.VERSION.SDK_INT <= 25) {
                        App.showToast(activityHome.activity, activityHome.getResources().getString(R.string.msg_extract_data_done));
                    }
                    if (!activityHome.prefs.getBoolean("haveBookmarkProguard", false)) {
                        AppListeners.putPreference(activityHome.prefs, "haveBookmarkProguard", true);
                        SharedPreferences.Editor edit = activityHome.cloudPrefs.edit();
                        edit.putBoolean("cloudNeedChange", true);
                        edit.apply();
                        activityHome.syncCloud();
                    }
                    if (!activityHome.prefs.getBoolean("haveMigrationLastreadToDB", false)) {
                        AppListeners.putPreference(activityHome.prefs, "haveMigrationLastreadToDB", true);
                        int parseInt = Integer.parseInt(activityHome.prefs.getString("lastReadSura", Integer.toString(1)));
                        int parseInt2 = Integer.parseInt(activityHome.prefs.getString("lastReadAya", Integer.toString(1)));
                        long j = activityHome.prefs.getLong("lastReadDate", 0);
                        if ((parseInt != 1 || parseInt2 != 1) && j != 0) {
                            new QueryLastRead(activityHome).saveLastRead(parseInt, parseInt2, j);
                            SharedPreferences.Editor edit2 = activityHome.cloudPrefs.edit();
                            edit2.putBoolean("cloudNeedChange", true);
                            edit2.apply();
                            activityHome.syncCloud();
                        }
                    }
                } else if (!activityHome.activity.isFinishing()) {
                    HomeDialogClickListener quitListener = new HomeDialogClickListener(activityHome, 6);
                    new MaterialAlertDialogBuilder(activityHome).setTitle(activityHome.getResources().getString(R.string.sdcard_required_title)).setMessage(activityHome.getResources().getString(R.string.sdcard_required_desc)).setCancelable(false).setPositiveButton(activityHome.getResources().getString(R.string.quit), quitListener).show();
                }
                return;
            case 1:
                int i3 = ActivityHome.DEFAULT_FLAG;
                MobileAds.initialize(activityHome, new InitializationConfig.Builder(activityHome.getString(R.string.google_ads_app_id)).build(), new AdInitListener(activityHome, 0));
                return;
            case 2:
                int i4 = ActivityHome.DEFAULT_FLAG;
                try {
                    if (activityHome.settings.getBoolean("autoHijri", true)) {
                        App.updateHijriAdjustment(activityHome.activity);
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                int i5 = ActivityHome.DEFAULT_FLAG;
                try {
                    if (!activityHome.activity.isFinishing()) {
                        if (activityHome.adContainer.getVisibility() == 0) {
                            AdView adView = activityHome.adView;
                            if (adView != null && activityHome.adViewLoaded) {
                                adView.destroy();
                                activityHome.adView = null;
                            }
                            activityHome.adContainer.removeAllViews();
                            activityHome.adContainer.setVisibility(8);
                        }
                        if (activityHome.adPlaceholder.getVisibility() == 0) {
                            activityHome.adPlaceholder.setVisibility(8);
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
