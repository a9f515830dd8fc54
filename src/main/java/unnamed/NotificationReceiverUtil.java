/*
 * Static wrappers for the "fcm_fallback_notification_channel" notification channel and for
 * registering broadcast receivers with explicit export flags or a sender permission.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class NotificationReceiverUtil {
    public static NotificationChannel findFallbackChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // The new channel has no effect until it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerStickyFilter(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered. The call only returns the current sticky
        // broadcast matching the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() {
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        // Only senders that hold the given permission can deliver to this receiver. The null
        // scheduler makes onReceive run on the main thread.
        context.registerReceiver(
                receiver,
                intentFilter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                null,
                flags);
    }
}
