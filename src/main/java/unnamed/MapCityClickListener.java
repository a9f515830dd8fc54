package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.view.WindowManager;

import com.prirovio.alquran.ActivityPTimeMapChooseCity;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.GetCityAndTimezoneViaHttpIPV6Helper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Click handler for the map city screen: kind 0 opens the search field, any other kind looks up
 * the city at the map centre.
 */
public final class MapCityClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityPTimeMapChooseCity screen;

    public MapCityClickListener(ActivityPTimeMapChooseCity activityPTimeMapChooseCity, int i) {
        this.kind = i;
        this.screen = activityPTimeMapChooseCity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ActivityPTimeMapChooseCity activityPTimeMapChooseCity = this.screen;
        switch (i) {
            case 0:
                activityPTimeMapChooseCity.searchView.setIconified(false);
                return;
            default:
                // No network means the lookup is skipped and a message is shown instead.
                if (App.isOnline(activityPTimeMapChooseCity.activity)) {
                    GoogleMap googleMap = activityPTimeMapChooseCity.googleMap;
                    // The map may not have loaded yet; without it there is no camera position to
                    // read.
                    if (googleMap == null) {
                        App.showMessage(activityPTimeMapChooseCity.activity, activityPTimeMapChooseCity.getString(R.string.msg_maps_notload));
                        return;
                    } else {
                        // The camera target, i.e. the map centre, is taken as the chosen location
                        // and stored on the screen.
                        LatLng latLng = googleMap.getCameraPosition().target;
                        activityPTimeMapChooseCity.latitude = latLng.latitude;
                        activityPTimeMapChooseCity.longitude = latLng.longitude;
                        // Showing the dialog can fail if the window is gone; failures are only
                        // logged so the lookup still starts.
                        try {
                            activityPTimeMapChooseCity.progressDialog = new ProgressDialog(activityPTimeMapChooseCity.activity, activityPTimeMapChooseCity.lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
                            activityPTimeMapChooseCity.progressDialog.setMessage(activityPTimeMapChooseCity.getString(R.string.msg_loading_get_cityname_from_map));
                            activityPTimeMapChooseCity.progressDialog.setIndeterminate(true);
                            activityPTimeMapChooseCity.progressDialog.setCancelable(true);
                            activityPTimeMapChooseCity.progressDialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The callback receives the city and timezone; the dialog is left showing
                        // and not dismissed here.
                        new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(activityPTimeMapChooseCity.activity, activityPTimeMapChooseCity.latitude, activityPTimeMapChooseCity.longitude, new CityLookupCallback(activityPTimeMapChooseCity));
                        return;
                    }
                }
                App.showMessage(activityPTimeMapChooseCity.activity, activityPTimeMapChooseCity.getResources().getString(R.string.msg_cannot_get_city_no_internet));
                return;
        }
    }
}
