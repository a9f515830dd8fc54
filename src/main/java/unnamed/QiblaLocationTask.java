/*
 * Runnable that gets the city for the qibla screen. Kind 0 uses the query when it is non-empty.
 * Otherwise it asks an HTTP helper for the city and timezone at the activity's latitude and
 * longitude, and the result goes to a CityLoadCallback. Any other kind loads the query as given.
 */
package unnamed;

import com.prirovio.alquran.ActivityPTimeQibla;
import com.prirovio.alquran.helpers.GetCityAndTimezoneViaHttpIPV6Helper;

public final class QiblaLocationTask implements Runnable {
    public final ActivityPTimeQibla activity;
    public final int kind;
    public final String query;

    public QiblaLocationTask(ActivityPTimeQibla activityPTimeQibla, String str, int i) {
        this.kind = i;
        this.activity = activityPTimeQibla;
        this.query = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int i = ActivityPTimeQibla.DEFAULT_MODE;
                // Without a given city, look it up over HTTP
                if (this.query.isEmpty()) {
                    new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(this.activity.context, this.activity.latitude, this.activity.longitude, new CityLoadCallback(this.activity));
                    return;
                } else {
                    this.activity.loadCity(this.query);
                    return;
                }
            // This branch skips the empty check, so an empty query reaches loadCity unchanged.
            default:
                int mode = ActivityPTimeQibla.DEFAULT_MODE;
                this.activity.loadCity(this.query);
                return;
        }
    }
}
