/*
 * Keeps the city chooser's coordinate label in step with the map: each time the camera comes to
 * rest, the label shows the target's latitude and longitude, and the location button is left to
 * the map's own handling.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.prirovio.alquran.ActivityPTimeMapChooseCity;

import java.util.Locale;

/**
 * Map listeners of the city chooser: when the camera stops, the marker's label shows the
 * coordinates under it (the point Save will look up); the my-location button keeps its default
 * behaviour of moving the camera to the fix.
 */
public final class MapChooseCityListener implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMyLocationButtonClickListener {
    public final ActivityPTimeMapChooseCity activity;

    public MapChooseCityListener(ActivityPTimeMapChooseCity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraIdle() {
        LatLng target = activity.googleMap.getCameraPosition().target;
        // Locale.ENGLISH keeps a dot as the decimal mark on any device; with five decimals, 1.5
        // and -2.25 give "1.50000, -2.25000".
        activity.infoMarkerText.setText(String.format(Locale.ENGLISH, "%.5f, %.5f", target.latitude, target.longitude));
        activity.infoMarkerText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returning false does not consume the click, so the map runs its default move to the
        // location fix.
        return false;
    }
}
