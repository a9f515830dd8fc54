/*
 * Static helpers for building NotificationChannel objects and setting one property each, plus two
 * java.nio.file wrappers. The create methods only construct channels; nothing takes effect until a
 * caller registers the channel with NotificationManager. Settings such as importance, sound and
 * vibration must be applied before registration, since after that the system keeps the channel's
 * stored settings over later changes. The three notification, alarm and silent channels use
 * IMPORTANCE_HIGH, while the murattal and download channels use IMPORTANCE_LOW.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.provider.Settings;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public final class NotificationChannelHelper2 {

    public static NotificationChannel createNotificationChannel() {
        // IMPORTANCE_HIGH lets notifications make sound and appear as heads-up banners.
        return new NotificationChannel("ntf_type_notification_v3", "Notif Type Notification", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void clearSound(NotificationChannel channel) {
        // A null URI together with null attributes makes the channel play no sound.
        channel.setSound(null, null);
    }

    public static NotificationChannel createAlarmChannel() {
        return new NotificationChannel("ntf_type_alarm_v3", "Notif Type Alarm", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDefaultAlarmSound(NotificationChannel channel, AudioAttributes attributes) {
        // Points at the system default alarm setting, so the sound that plays follows whatever the
        // user picks as alarm tone.
        channel.setSound(Settings.System.DEFAULT_ALARM_ALERT_URI, attributes);
    }

    public static NotificationChannel createSilentChannel() {
        // The channel named silent still uses IMPORTANCE_HIGH; it only plays no sound if
        // clearSound is applied before registration.
        return new NotificationChannel("ntf_type_silent_v3", "Notif Type Silent", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setSilentDescription(NotificationChannel channel) {
        channel.setDescription("Notif Type Silent");
    }

    public static void setAlarmDescription(NotificationChannel channel) {
        channel.setDescription("Notif Type Alarm");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightGreen(NotificationChannel channel) {
        channel.setLightColor(Color.GREEN);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static NotificationChannel createMurattalChannel() {
        // IMPORTANCE_LOW shows notifications without sound or heads-up banners.
        return new NotificationChannel("play_murattal_quran_v2", "Play Murattal", NotificationManager.IMPORTANCE_LOW);
    }

    public static void setMurattalDescription(NotificationChannel channel) {
        channel.setDescription("Play Murattal");
    }

    public static NotificationChannel createDownloadSurahChannel() {
        return new NotificationChannel("download_surah_quran_v2", "Download Multi Surah", NotificationManager.IMPORTANCE_LOW);
    }

    public static void setDownloadSurahDescription(NotificationChannel channel) {
        channel.setDescription("Download Multi Surah");
    }

    public static void moveFile(Path src, Path target, CopyOption[] options) throws IOException {
        // Without REPLACE_EXISTING among the options, an existing target makes the move throw
        // FileAlreadyExistsException; an empty array does a plain move.
        Files.move(src, target, options);
    }

    public static void createSymbolicLink(Path link, Path target, FileAttribute[] attributes) throws IOException {
        // Throws FileAlreadyExistsException if link already exists, and
        // UnsupportedOperationException where the file system has no symbolic links.
        Files.createSymbolicLink(link, target, attributes);
    }
}
