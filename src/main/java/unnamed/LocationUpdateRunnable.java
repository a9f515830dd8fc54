/*
 * Carries one location step onto the prayer-time screen as a Runnable, chosen by which. 0 shows
 * the location-not-found state, 1 uses the given text or falls back to a lookup, and any other
 * value hands the text to handleLocationResult. Case 0 changes views, so the Runnable must run on
 * the UI thread.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.GetCityAndTimezoneViaHttpIPV6Helper;

public final class LocationUpdateRunnable implements Runnable {
    public final int which;
    public final ActivityPTime activity;
    public final String text;

    public LocationUpdateRunnable(ActivityPTime activityPTime, String str, int i) {
        this.which = i;
        this.activity = activityPTime;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (which) {
            case 0:
                activity.locationNameText.setText(text);
                // Only a visible spinner is hidden; one that is already INVISIBLE keeps that
                // state.
                if (activity.loadingView.getVisibility() == View.VISIBLE) {
                    activity.loadingView.setVisibility(View.GONE);
                }
                activity.locationDetailsView.setVisibility(View.GONE);
                activity.prayerListView.setVisibility(View.GONE);
                activity.statusMessageText.setVisibility(View.VISIBLE);
                activity.statusMessageText.setText(activity.getResources().getString(R.string.msg_location_notfound_choose_manual));
                // Swaps the auto button for the manual one, so the next step offered is picking a
                // location by hand.
                activity.autoLocationButton.setVisibility(View.GONE);
                activity.manualLocationButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Without a given value, fall back to the IPv6 lookup
                if (text.isEmpty()) {
                    // The lookup result returns through ActivityPTimeCallbacks of kind 5. A null
                    // text would already have failed at isEmpty.
                    new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(activity.requestContext, activity.latitude, activity.longitude, new ActivityPTimeCallbacks(activity, 5));
                } else {
                    activity.handleLocationResult(text);
                }
                break;
            default:
                activity.handleLocationResult(text);
                break;
        }
    }
}
