/*
 * Handles two clicks on the map city chooser screen, chosen by kind: kind 0 expands the search
 * view, and any other kind looks up the city at the centre of the map. The lookup reads and writes
 * the screen's fields, storing the camera target's coordinates and a progress dialog there before
 * starting the request with a callback bound to the same screen.
 */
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

public final class MapCityClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityPTimeMapChooseCity screen;

    public MapCityClickListener(ActivityPTimeMapChooseCity activityPTimeMapChooseCity, int i) {
        this.kind = i;
        this.screen = activityPTimeMapChooseCity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Passing false expands the collapsed search view so the user can type.
                screen.searchView.setIconified(false);
                return;
            default:
                // Without a connection the lookup is skipped and the no-internet message is shown;
                // with a connection but no map yet, the maps-not-loaded message is shown instead.
                if (App.isOnline(screen.activity)) {
                    GoogleMap googleMap = screen.googleMap;
                    if (googleMap == null) {
                        App.showMessage(screen.activity, screen.getString(R.string.msg_maps_notload));
                        return;
                    } else {
                        LatLng latLng = googleMap.getCameraPosition().target;
                        screen.latitude = latLng.latitude;
                        screen.longitude = latLng.longitude;
                        try {
                            // The dialog theme follows the screen's lightTheme flag; failures
                            // while creating or showing it are printed and ignored, so the lookup
                            // below still starts even when no dialog appears.
                            screen.progressDialog = new ProgressDialog(screen.activity, screen.lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
                            screen.progressDialog.setMessage(screen.getString(R.string.msg_loading_get_cityname_from_map));
                            screen.progressDialog.setIndeterminate(true);
                            screen.progressDialog.setCancelable(true);
                            screen.progressDialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The request uses the coordinates just stored on the screen, not fresh
                        // camera values.
                        new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(screen.activity, screen.latitude, screen.longitude, new CityLookupCallback(screen));
                        return;
                    }
                }
                App.showMessage(screen.activity, screen.getResources().getString(R.string.msg_cannot_get_city_no_internet));
                return;
        }
    }
}
