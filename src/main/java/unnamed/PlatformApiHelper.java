/*
 * Static helpers that each make one platform call: resetting colour fields of bitmap decode
 * options, creating and looking up notification channels, enabling a strict-mode check,
 * registering a broadcast receiver, and converting java.time values.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class PlatformApiHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // The channel id matches the one getAvailabilityChannel looks up, so a channel created
        // here can be found again there; its importance is high.
        return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createFcmChannel() {
        // Id and visible name are both fixed, and importance is default rather than high as above.
        return new NotificationChannel("FCMService", "FCM Cloud", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // Only the date part is written, in ISO year-month-day form; the time of day is dropped.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps reach the receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static OffsetDateTime toUtcDateTime(Instant instant) {
        // The instant itself is unchanged; only its representation gains a zero offset.
        return instant.atOffset(ZoneOffset.UTC);
    }
}
