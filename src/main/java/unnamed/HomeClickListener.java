/*
 * Click handler for the home screen's buttons, where the kind given at construction picks the
 * destination. Kinds 0 and 4 request an interstitial ad and then start the settings or search
 * screen. Kinds 1 and 2 launch the premium and list screens through the activity's registered
 * result launchers, so their results return to the home screen. Kind 3 hands off to
 * syncAndOpen(true), and every other kind starts the prayer-time screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPremium;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.ActivitySetting;
import com.prirovio.alquran.App;

public final class HomeClickListener implements View.OnClickListener {
    public final ActivityHome home;
    /**
     * Any value other than 0 to 4, negatives included, opens the prayer-time screen.
     */
    public final int kind;

    public HomeClickListener(ActivityHome activityHome, int kind) {
        this.kind = kind;
        this.home = activityHome;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityHome activityHome = this.home;
        switch (kind) {
            case 0:
                // Interstitial is requested before the settings screen starts, as in case 4.
                MyInterstitialAd.showInterstitialAd(activityHome);
                activityHome.startActivity(new Intent(activityHome, ActivitySetting.class));
                break;
            case 1:
                int flagPremium = ActivityHome.DEFAULT_FLAG;
                Intent premiumIntent = new Intent(activityHome, (Class<?>) ActivityPremium.class);
                // Launching through the registered launcher delivers the premium screen's result
                // to the callback ActivityHome registered for it, not to onActivityResult.
                activityHome.premiumLauncher.launch(premiumIntent);
                break;
            case 2:
                int flagList = ActivityHome.DEFAULT_FLAG;
                Intent listIntent = new Intent(activityHome, ActivityList.class);
                // The list screen's result likewise returns through listLauncher's registered
                // callback.
                activityHome.listLauncher.launch(listIntent);
                break;
            case 3:
                int flagReading = ActivityHome.DEFAULT_FLAG;
                // Unlike the other cases, no Intent is built here; what opens is left to
                // syncAndOpen.
                activityHome.syncAndOpen(true);
                break;
            case 4:
                int flagSearch = ActivityHome.DEFAULT_FLAG;
                MyInterstitialAd.showInterstitialAd(activityHome);
                activityHome.startActivity(new Intent(activityHome, ActivitySearch.class));
                break;
            default:
                int flagPrayerTime = ActivityHome.DEFAULT_FLAG;
                activityHome.startActivity(new Intent(activityHome, ActivityPTime.class));
                break;
        }
    }
}
