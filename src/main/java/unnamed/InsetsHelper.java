/*
 * Static one-line wrappers around platform APIs added in newer Android releases, each forwarding
 * its argument or fixed values to a single framework call.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;
import android.util.CloseGuard;
import android.view.WindowInsetsController;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public final class InsetsHelper {
    public static int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void setTransientSystemBars(WindowInsetsController windowInsetsController) {
        // Bars hidden by the app reappear temporarily when the user swipes from the screen edge.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // The second argument is the optional AssetsProvider; passing null loads the resource
        // table from the descriptor alone.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static CloseGuard newCloseGuard() {
        return new CloseGuard();
    }

    public static void doNothing() {
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Creates an anonymous in-memory file with no flags, named temp.arsc; the name only labels
        // the descriptor.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and maxNum 0 ask for the calling app's own exit records for every
        // process, with no cap on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
