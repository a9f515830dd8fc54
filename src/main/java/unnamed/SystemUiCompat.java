/*
 * Static wrappers around platform calls that set or clear light system bar appearance, read SDK
 * extension versions and fetch recent process exit records.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

import java.util.List;

public final class SystemUiCompat {
    /**
     * i holds the new appearance bits, and the mask limits the change to the light navigation bar
     * flag: pass the flag to set it and 0 to clear it.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static int getExtensionVersion34() {
        return SdkExtensions.getExtensionVersion(34);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String str) {
        // Returns at most one exit record for the package; pid 0 matches any process.
        return activityManager.getHistoricalProcessExitReasons(str, 0, 1);
    }

    public static List getProcessExitReasonsLimited(ActivityManager activityManager, String str, int i) {
        return activityManager.getHistoricalProcessExitReasons(str, 0, i);
    }

    public static int getExtensionVersion33() {
        return SdkExtensions.getExtensionVersion(33);
    }

    /**
     * With value 0 and mask i, every appearance bit named in i is cleared.
     */
    public static void setSystemBarsAppearanceMask(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(0, i);
    }
}
