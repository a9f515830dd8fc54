/*
 * Static wrappers around platform constructors and setters. They set a display shape on a
 * window-insets builder, create builders for ad-services measurement web source and trigger
 * parameters and their registration requests, and enable identity sharing on broadcast options.
 * Four no-argument methods have empty bodies.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.app.BroadcastOptions;
import android.net.Uri;
import android.view.DisplayShape;
import android.view.WindowInsets;

import java.util.List;

public final class MeasurementBuilders {

    public MeasurementBuilders() {
    }

    public static void setDisplayShape(WindowInsets.Builder builder, DisplayShape displayShape) {
        // Mutates the builder in place; only insets built afterwards carry the shape.
        builder.setDisplayShape(displayShape);
    }

    public static void noOpC() {
    }

    public static void noOpD() {
    }

    public static void noOpV() {
    }

    public static void noOpA() {
    }

    public static WebSourceParams.Builder createWebSourceParamsBuilder(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static WebTriggerParams.Builder createWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /**
     * list holds the web source parameters to register and uri is the top-level origin they are
     * registered for.
     */
    public static WebSourceRegistrationRequest.Builder createWebSourceRegistrationRequestBuilder(List list, Uri uri) {
        return new WebSourceRegistrationRequest.Builder(list, uri);
    }

    public static WebTriggerRegistrationRequest.Builder createWebTriggerRegistrationRequestBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        // The setter returns the options object, so the result can be chained.
        return broadcastOptions.setShareIdentityEnabled(true);
    }
}
