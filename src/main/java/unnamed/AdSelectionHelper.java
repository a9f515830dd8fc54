/*
 * Static wrappers that create builders for ad-selection configs and ad data, set the
 * pending-intent background start mode on a set of ActivityOptions, and cast an object to
 * AdSelectionManager. The cast throws ClassCastException when the object is any other type.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.adservices.common.AdData;
import android.app.ActivityOptions;

public final class AdSelectionHelper {
    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static void setPendingIntentBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void castToAdSelectionManager(Object manager) {
        AdSelectionManager adSelectionManager = (AdSelectionManager) manager;
    }
}
