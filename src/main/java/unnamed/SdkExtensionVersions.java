/*
 * Reads the platform SDK extension version for two fixed extension identifiers, one per method.
 */
package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensionVersions {
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static int getAndroidSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
