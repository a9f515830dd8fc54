/*
 * Static helpers around notification channels. They create the two adzan channels at high
 * importance and other channels at default importance, set fixed descriptions and the default
 * notification sound, route a builder to a channel id, and look up the download channel by its
 * fixed id. Two path helpers join string parts under a relative base.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.provider.Settings;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class NotificationChannelHelper {

    public static Path parentPath(String[] paths) {
        // Example: {"a","b"} gives ../a/b on a Unix-style file system.
        return Paths.get("..",paths);
    }

    public static void setAdzanDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notif Type Adzan");
    }

    public static void setAdzanOngoingDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notif Type Adzan Ongoing");
    }

    public static NotificationChannel createAdzanChannel() {
        // High importance lets these notifications make sound and pop up on screen.
        return new NotificationChannel("ntf_type_adzan_v3","Notif Type Adzan", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createChannel(final String id, final String name) {
        // Default importance plays sound but does not pop up on screen.
        return new NotificationChannel(id,name,NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Path relativePath(final String[] paths) {
        // An empty first part leaves the result relative to the working directory, so {"a","b"}
        // gives a/b.
        return Paths.get("", paths);
    }

    public static void setChannelId(final Notification.Builder builder, final String channelId) {
        builder.setChannelId(channelId);
    }

    public static void setNotificationDescription(final NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notif Type Notification");
    }

    public static void setDefaultSound(final NotificationChannel notificationChannel, final AudioAttributes attributes) {
        // Uses the system default notification sound, played with the given audio attributes.
        notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, attributes);
    }

    /** The multi-sura download channel (MultiDownloadService), null before its first download. */
    public static NotificationChannel getChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("download_surah_quran_v2");
    }

    public static NotificationChannel createAdzanOngoingChannel() {
        // Uses an id separate from the plain adzan channel, so both channels can exist with their
        // own settings.
        return new NotificationChannel("ntf_type_adzan_replaced_v3","Notif Type Adzan Ongoing", NotificationManager.IMPORTANCE_HIGH);
    }
}
