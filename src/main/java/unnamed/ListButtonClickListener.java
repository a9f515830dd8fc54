/*
 * Click handler for the list screen's buttons: caseId 0 closes the activity, and any other value
 * opens the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.ActivityList;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;

public final class ListButtonClickListener implements View.OnClickListener {
    public final int caseId;
    public final ActivityList activity;

    public ListButtonClickListener(ActivityList activityList, int i) {
        this.caseId = i;
        this.activity = activityList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.activity.finish();
                return;
            default: {
                // Called before the search screen starts, so the interstitial request comes first.
                MyInterstitialAd.showInterstitialAd(this.activity);
                Intent intent = new Intent(this.activity, ActivitySearch.class);
                // Marks the search screen as opened from the bar.
                intent.putExtra("ActivityFromBar", true);
                this.activity.startActivity(intent);
                // Resource ids of 0 turn off the enter and exit animations for this screen switch.
                this.activity.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}
