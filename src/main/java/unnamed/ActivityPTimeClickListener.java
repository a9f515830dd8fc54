/*
 * Turns taps on the prayer-time screen into one action, chosen by the opcode fixed at
 * construction. The actions are finishing the activity, starting ActivityInfoNotifNoWorking,
 * ActivityPTimeSetting, ActivityPTimeThirty or ActivityPTimeQibla, or calling the activity's
 * onActionClick. The two location paths first reload latitude and longitude from the activity's
 * preferences into its own fields. They go on only when both values are non-zero and a city name
 * is stored; otherwise a location-not-detected message is shown. The qibla path also measures the
 * distance to fixed coordinates and shows a dialog instead when the result is below 3.0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirovio.alquran.ActivityInfoNotifNoWorking;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPTimeQibla;
import com.prirovio.alquran.ActivityPTimeSetting;
import com.prirovio.alquran.ActivityPTimeThirty;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActivityPTimeClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 have their own cases, and any other value behaves
     * like 5.
     */
    public final int opcode;
    /**
     * Supplies the context, preferences, resources and the latitude and longitude fields that
     * cases 2 and 4 overwrite.
     */
    public final ActivityPTime activity;

    public ActivityPTimeClickListener(ActivityPTime activityPTime, int opcode) {
        this.opcode = opcode;
        this.activity = activityPTime;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.opcode) {
            case 0:
                int iId = ActivityPTime.DEFAULT_FLAG;
                this.activity.finish();
                return;

            case 1:
                int iId2 = ActivityPTime.DEFAULT_FLAG;
                this.activity.startActivity(new Intent(this.activity.context, ActivityInfoNotifNoWorking.class));
                return;

            case 2:
                // Reread on every tap so the check below sees the latest saved location; 0.0 is
                // the fallback when nothing is stored.
                this.activity.latitude = App.getDouble(this.activity.prefs, "latitude", 0.0d);
                this.activity.longitude = App.getDouble(this.activity.prefs, "longitude", 0.0d);
                String string = this.activity.prefs.getString("cityName", "");
                // 0.0 also means "not set", so a stored latitude of exactly 0.0 with longitude
                // 39.8 is treated as missing, and so is an empty city name.
                if (this.activity.latitude != 0.0d && this.activity.longitude != 0.0d && !string.equals("")) {
                    this.activity.startActivity(new Intent(this.activity, ActivityPTimeThirty.class));
                    return;
                } else {
                    // No screen is opened on this path; only the message appears.
                    App.showMessage(this.activity.context, this.activity.getResources().getString(R.string.msg_location_not_detected));
                    return;
                }

            case 3:
                int iId3 = ActivityPTime.DEFAULT_FLAG;
                this.activity.startActivity(new Intent(this.activity, ActivityPTimeSetting.class));
                return;

            case 4:
                this.activity.latitude = App.getDouble(this.activity.prefs, "latitude", 0.0d);
                this.activity.longitude = App.getDouble(this.activity.prefs, "longitude", 0.0d);
                String string2 = this.activity.prefs.getString("cityName", "");
                if (this.activity.latitude != 0.0d && this.activity.longitude != 0.0d && !string2.equals("")) {
                    // Distance to the Kaaba; the qibla compass is useless when standing right next to it
                    double distance = App.distanceBetween(this.activity.latitude, this.activity.longitude, 21.4225368d, 39.8261937d);
                    // The threshold is in whatever unit App.distanceBetween returns; below it the
                    // dialog is shown in place of the qibla screen.
                    if (distance < 3.0d) {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(this.activity.context);
                        // The close button uses DialogDismissListener3 opcode 5, which only
                        // dismisses the dialog.
                        materialAlertDialogBuilder.setTitle(this.activity.getResources().getString(R.string.msg_kaba_too_nearby_title)).setMessage(this.activity.getResources().getString(R.string.msg_kaba_too_nearby_desc)).setNegativeButton(this.activity.getResources().getString(R.string.close), new DialogDismissListener3(5));
                        materialAlertDialogBuilder.show();
                        return;
                    }
                    this.activity.startActivity(new Intent(this.activity, ActivityPTimeQibla.class));
                    return;
                } else {
                    App.showMessage(this.activity.context, this.activity.getResources().getString(R.string.msg_location_not_detected));
                    return;
                }

            case 5:
                int iId4 = ActivityPTime.DEFAULT_FLAG;
                // The default branch below does the same, so any opcode other than 0 to 4 ends in
                // onActionClick.
                this.activity.onActionClick();
                return;

            default:
                int iId5 = ActivityPTime.DEFAULT_FLAG;
                this.activity.onActionClick();
                return;
        }
    }
}
