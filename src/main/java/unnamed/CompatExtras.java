/*
 * Groups one-line static wrappers over newer platform APIs. They cover typed Parcelable reads of
 * credential responses and exceptions from Intent and Bundle extras, geocoder calls that report
 * through listeners, back-callback registration, and ICU hour-cycle ordinals. The methods share no
 * state and can be called in any order.
 */
package unnamed;

import android.content.Intent;
import android.icu.text.DateFormat;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.prirovio.alquran.LocationNameListener;

public final class CompatExtras {
    /**
     * The typed getParcelableExtra overload returns null when the extra is absent. clazz is the
     * expected class of the stored value.
     */
    public static Object getBeginGetCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getCreateCredentialException(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION", clazz);
    }

    public static Object getGetCredentialException(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_EXCEPTION", clazz);
    }

    /**
     * This is a plain cast, so a value that is not an OnBackInvokedCallback throws
     * ClassCastException.
     */
    public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getCreateCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", clazz);
    }

    /**
     * Reads the picture Uri with the typed Bundle getter, which returns null when the key is
     * missing.
     */
    public static Object getProfilePictureUri(Bundle bundle) {
        return bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }

    /**
     * Asks for at most one address. The results arrive through callback instead of a return value.
     */
    public static void reverseGeocode(Geocoder geocoder, double latitude, double longitude, GeocodeCallback callback) {
        geocoder.getFromLocation(latitude, longitude, 1, callback);
    }

    /**
     * As with reverseGeocode, this limits the lookup to one match and reports through the
     * listener.
     */
    public static void forwardGeocode(Geocoder geocoder, String locationName, LocationNameListener listener) {
        geocoder.getFromLocationName(locationName, 1, listener);
    }

    /**
     * PRIORITY_OVERLAY places this callback ahead of default-priority callbacks on the same
     * dispatcher.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /**
     * Returns the enum position of HOUR_CYCLE_11, not an hour value. Compare it only with other
     * ordinals such as getHourCycle12Ordinal.
     */
    public static int getHourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static Object getGetCredentialResponse(Intent intent, Class clazz) {
        return intent.getParcelableExtra("android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", clazz);
    }

    public static Object getProviderData(Bundle bundle) {
        return bundle.getParcelable("androidx.identitycredentials.BUNDLE_KEY_PROVIDER_DATA", Intent.class);
    }

    public static int getHourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
