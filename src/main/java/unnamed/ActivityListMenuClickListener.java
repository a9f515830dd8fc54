/*
 * Handles taps in the ActivityList quick-action menu and the end of a bookmark export, acting on
 * the activity it was given. Action ids 1 to 4 open settings, start a sync, ask for a rating or
 * open the app info screen. Any other id is ignored.
 */
package unnamed;

import android.content.Intent;

import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.ActivityInfoApp;
import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivitySetting;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthExportInterface;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import net.londatiga.android.QuickAction;

public final class ActivityListMenuClickListener implements QuickAction.OnActionItemClickListener, AuthExportInterface {
    public final ActivityList activity;

    public ActivityListMenuClickListener(ActivityList activity) {
        this.activity = activity;
    }

    @Override
    public void onExportDone(Integer result) {
        // The export result is never read; the UI thread always gets the same runnable, built with
        // kind 1.
        activity.runOnUiThread(new ActivityConstantRunnable(1));
    }

    @Override
    public void onItemClick(QuickAction source, int pos, int actionId) {
        if (actionId == 1) {
            // The interstitial is requested before the settings screen starts. Id 4 follows the
            // same order for the info screen.
            MyInterstitialAd.showInterstitialAd(activity);
            activity.startActivity(new Intent(activity, ActivitySetting.class));
        } else if (actionId == 2) {
            activity.syncAndOpen(false);
        } else if (actionId == 3) {
            // The positive button passes the activity and kind 2 to DialogActionClickListener. The
            // negative button has no listener, so it only dismisses the dialog.
            new MaterialAlertDialogBuilder(activity)
                    .setCancelable(true)
                    .setTitle(activity.getResources().getString(R.string.button_beri_rating))
                    .setMessage(activity.getResources().getString(R.string.msg_give_rating))
                    .setPositiveButton(activity.getResources().getString(R.string.next),
                            new DialogActionClickListener(activity, 2))
                    .setNegativeButton(activity.getResources().getString(R.string.cancel), null)
                    .show();
        } else if (actionId == 4) {
            MyInterstitialAd.showInterstitialAd(activity);
            activity.startActivity(new Intent(activity, ActivityInfoApp.class));
        }
    }
}
