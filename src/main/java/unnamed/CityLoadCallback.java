/*
 * Receives city results from two HTTP lookups and a failure signal, and passes each on to
 * ActivityPTimeQibla. A loaded city is wrapped in a QiblaLocationTask and posted to the activity's
 * UI thread. The task is tagged 1 for the IPv6 city-and-timezone source and 0 for the plain HTTP
 * source. A failure calls onLocationFailed on the activity instead.
 */
package unnamed;

import com.prirovio.alquran.ActivityPTimeQibla;
import com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface;
import com.prirovio.alquran.interfaces.GetCityVIaHttpInterface;
import com.google.android.gms.tasks.OnFailureListener;

public final class CityLoadCallback
    implements GetCityVIaHttpInterface,
        OnFailureListener,
        GetCityAndTimezoneViaHttpIPV6Interface {
  public final ActivityPTimeQibla activity;

  public CityLoadCallback(ActivityPTimeQibla activityPTimeQibla) {
    this.activity = activityPTimeQibla;
  }

  @Override // com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface
  public void onCityAndTimezoneViaHttpIPV6Loaded(String city) {
    int qiblaMode = ActivityPTimeQibla.defaultQiblaMode;
    activity.runOnUiThread(
        new QiblaLocationTask(
            activity, city, 1));
  }

  @Override // com.prirovio.alquran.interfaces.GetCityVIaHttpInterface
  public void onCityViaHttpLoaded(String city) {
    int qiblaMode = ActivityPTimeQibla.defaultQiblaMode;
    activity.runOnUiThread(
        new QiblaLocationTask(
            activity, city, 0));
  }

  @Override // com.google.android.gms.tasks.OnFailureListener
  public void onFailure(Exception e) {
    int qiblaMode = ActivityPTimeQibla.defaultQiblaMode;
    this.activity.onLocationFailed();
  }
}
