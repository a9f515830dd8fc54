/*
 * Builds the click handler for a dialog on ActivityPremium, where the stored kind chooses what a
 * button press does: kind 0 only closes the premium screen, and any other kind closes it and opens
 * ActivityHome. The pressed button index is ignored, so one instance behaves the same for every
 * button it is attached to.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.ActivityPremium;

public final class ActivityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ActivityPremium premium;

    public ActivityClickListener(ActivityPremium activityPremium, int i) {
        this.kind = i;
        this.premium = activityPremium;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ActivityPremium activityPremium = this.premium;
        // Any kind other than 0 falls to the default branch, so kinds 1, 2 and so on all lead back
        // to the home screen.
        switch (i2) {
            case 0:
                int i3 = ActivityPremium.DEFAULT_FLAG;
                activityPremium.finish();
                return;
            default:
                int i4 = ActivityPremium.DEFAULT_FLAG;
                Intent intent = new Intent(activityPremium, (Class<?>) ActivityHome.class);
                // overridePendingTransition(0, 0) is called both before and after finish() so that
                // neither the closing of this screen nor the switch to the new one animates.
                activityPremium.overridePendingTransition(0, 0);
                // Both flags are added before startActivity, because flags only take effect when
                // they are already on the intent as it is launched.
                intent.addFlags(67108864);
                intent.addFlags(65536);
                activityPremium.finish();
                activityPremium.overridePendingTransition(0, 0);
                activityPremium.startActivity(intent);
                return;
        }
    }
}
