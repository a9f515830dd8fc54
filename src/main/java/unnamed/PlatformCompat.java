/*
 * Static wrappers over newer Android APIs that give one place to reach them: typed serializable
 * intent extras, ICU hour-cycle ordinals, back-callback registration and the packed
 * package-manager flag objects. None of them checks the SDK level, so each may be called only on a
 * release that has the API it uses.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.icu.text.DateFormat;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.prirovio.alquran.items.dm.ToDownloadItem;

import java.io.Serializable;

public final class PlatformCompat
{
    public static Serializable getMultiDownloadItem(Intent intent) {
        return intent.getSerializableExtra("key_multi_download", ToDownloadItem.class);
    }

    public static Serializable getSingleDownloadItem(Intent intent) {
        return intent.getSerializableExtra("key_single_download", ToDownloadItem.class);
    }

    public static int hourCycle23Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int hourCycle24Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

    public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher,
            final OnBackInvokedCallback onBackInvokedCallback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, onBackInvokedCallback);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        // A flags value of 0 requests no extra data, while the GET_META_DATA variants below also
        // fill in the meta-data bundle.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0);
    }
}
