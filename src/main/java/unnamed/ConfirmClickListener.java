/*
 * Handles both buttons of the confirm screen. Kind 0 opens the privacy policy screen on top of the
 * confirm screen. Any other kind records acceptance in the default shared preferences and replaces
 * the confirm screen with the home screen. Passing 0 to overridePendingTransition turns off the
 * switch animations.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.ActivityConfirm;
import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.ActivityInfoPrivacyPolicy;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ActivityConfirm activity;
    public final int kind;

    public ConfirmClickListener(ActivityConfirm activityConfirm, int i) {
        this.kind = i;
        this.activity = activityConfirm;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = ActivityConfirm.DEFAULT_MODE;
                this.activity.startActivity(new Intent(this.activity, ActivityInfoPrivacyPolicy.class));
                this.activity.overridePendingTransition(0, 0);
                return;
            default:
                int mode = ActivityConfirm.DEFAULT_MODE;
                // apply writes the acceptPrivacy flag asynchronously, while the in-memory
                // preferences see it at once.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
                edit.putBoolean("acceptPrivacy", true);
                edit.apply();
                this.activity.startActivity(new Intent(this.activity, ActivityHome.class));
                this.activity.overridePendingTransition(0, 0);
                // finish takes the confirm screen off the back stack, so Back from home does not
                // return to it; the second override covers the finish animation.
                this.activity.finish();
                this.activity.overridePendingTransition(0, 0);
                return;
        }
    }
}
