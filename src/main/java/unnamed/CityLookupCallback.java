/*
 * Chains fallback city lookups for a location. An empty geocoder result starts an HTTP lookup, an
 * empty HTTP result starts the IPv6 city-and-timezone lookup, and a non-empty result at either
 * step runs the shared callback. Each stage gets a CityLookupCallback carrying the same context,
 * location and callback, and variant tells onCityViaHttpLoaded which CityTimezoneListener kind to
 * hand on.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.prirovio.alquran.ActivityPTimeMapChooseCity;
import com.prirovio.alquran.helpers.GetCityAndTimezoneViaHttpIPV6Helper;
import com.prirovio.alquran.helpers.GetCityViaHttpHelper;
import com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface;
import com.prirovio.alquran.interfaces.GetCityVIaHttpInterface;
import com.prirovio.alquran.interfaces.GetCityViaGeoInterface;

public final class CityLookupCallback implements GetCityViaGeoInterface, GetCityVIaHttpInterface, GetCityAndTimezoneViaHttpIPV6Interface {
    /**
     * Variant 1 forwards CityTimezoneListener kind 0. Every other variant, including the 2 created
     * after an empty geocode, forwards kind 1.
     */
    public final int variant;

    public final Context context;
    public final Location location;
    public final RunnableSwitch callback;

    public CityLookupCallback(Context context, Location location, RunnableSwitch callback, int variant) {
        this.variant = variant;
        this.context = context;
        this.location = location;
        this.callback = callback;
    }

    /** The map city chooser's save: the looked-up city goes to DispatchRunnable2 kind 3 on the UI thread. */
    public CityLookupCallback(ActivityPTimeMapChooseCity activity) {
        this(activity, null, null, 3);
    }

    @Override
    public void onCityAndTimezoneViaHttpIPV6Loaded(String city) {
        ((ActivityPTimeMapChooseCity) context).runOnUiThread(new DispatchRunnable2(3, context, city));
    }

    @Override
    public void onCityViaGeoLoaded(String cityViaGeo) {
        if (cityViaGeo.isEmpty()) {
            // The next stage is built with variant 2, so an empty HTTP result later takes the
            // default branch. The location must be non-null when this runs.
            new GetCityViaHttpHelper().loadCityViaHttp(this.context, this.location.getLatitude(), this.location.getLongitude(), new CityLookupCallback(this.context, this.location, this.callback, 2));
        } else {
            // The callback takes no argument, so the found city text is not passed on from here.
            this.callback.run();
        }
    }

    @Override
    public void onCityViaHttpLoaded(String cityViaHttp) {
        // The branches differ only in the listener kind. For example, variant 1 with "" starts the
        // IPv6 lookup with kind 0, and variant 2 with "" starts it with kind 1.
        switch (this.variant) {
            case 1:
                if (cityViaHttp.isEmpty()) {
                    new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(context, location.getLatitude(), location.getLongitude(), new CityTimezoneListener(callback, 0));
                    return;
                } else {
                    callback.run();
                    return;
                }
            default:
                if (cityViaHttp.isEmpty()) {
                    new GetCityAndTimezoneViaHttpIPV6Helper().loadCityAndTimezone(context, location.getLatitude(), location.getLongitude(), new CityTimezoneListener(callback, 1));
                    return;
                } else {
                    callback.run();
                    return;
                }
        }
    }
}
