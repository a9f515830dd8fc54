/*
 * Each alarm start builds one notification from the stored prayer settings, shows it as foreground
 * notification 77 and calls CreateAlarm.setAlarm. It then either finishes at once or, for kind 0,
 * plays the alarm sound with MediaPlayer. The static playing flag guards the sound: only one
 * player is set up, and onNotificationSoundCompleted cleans up once, whether the sound ends,
 * fails, is stopped by broadcast or the service is destroyed. Finishing leaves the foreground and,
 * except for kind 4, re-posts the same builder as notification 78.
 */
package com.prirovio.alquran.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.utils.PrayTime;

import java.util.Arrays;
import java.util.Calendar;

import unnamed.NotificationChannelHelper;
import unnamed.NotificationChannelHelper2;
import unnamed.PlatformApiHelper;
import unnamed.PlaybackCompletionListener;
import unnamed.ViewMappingHelper;

/**
 * Started by a prayer alarm (extra "prayerType", 1..7): shows the prayer notification of the kind
 * chosen for it (CreateAlarm) and arms the next alarms. For adzan it stays in the foreground while
 * the sound plays; the broadcast "com.prirovio.alquran.urdu_SRV_ACT_ADZ_STP" or the notification's
 * stop action ends it. No adzan recording ships with the app: the device's default alarm sound is
 * played at "volumeAdzan" percent.
 */
public class NotifSholatService extends Service {
    public static final String ACTION_STOP = "com.prirovio.alquran.urdu_SRV_ACT_ADZ_STP";
    /** Channels by notification kind 0..3, then the finished-adzan channel. */
    public static final String[] CHANNELS = {"ntf_type_adzan_replaced_v3", "ntf_type_notification_v3", "ntf_type_alarm_v3",
            "ntf_type_silent_v3", "ntf_type_adzan_v3"};
    /**
     * Static, so it outlives an instance; a second alarm while it is true shows its notification
     * but starts no second player.
     */
    public static boolean playing;

    public MediaPlayer player;
    /**
     * Kept so the finished notification can be rebuilt from the same content; each start replaces
     * it.
     */
    public NotificationCompat.Builder builder;
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onNotificationSoundCompleted();
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SharedPreferences prefs = getSharedPreferences("prayer_time_by_andi", MODE_PRIVATE);
        // A missing intent or extra gives type 0, which, like any value outside 1..7, means kind 4
        // and no prayer.
        int type = intent == null ? 0 : intent.getIntExtra("prayerType", 0);
        // The kind is stored per prayer: for example, type 3 reads "typeNotification" +
        // Prayer.KEYS[2], with 4 as the default.
        int kind = type < 1 || type > 7 ? 4 : prefs.getInt("typeNotification" + Prayer.KEYS[type - 1], 4);
        createChannels(this);
        Calendar now = Calendar.getInstance();
        // Prayer times are computed for today at the stored coordinates, and type - 1 picks this
        // prayer from the list.
        Prayer prayer = type < 1 || type > 7 ? null : new PrayTime(App.getPrefInt(prefs, "typeCalcNew", 0),
                App.getPrefInt(prefs, "typeJuristic", 0), App.getPrefInt(prefs, "typeAdjustHighLat", 3)).getPrayerTimes(this, prefs,
                now, App.getDouble(prefs, "latitude", 0), App.getDouble(prefs, "longitude", 0)).get(type - 1);
        builder = new NotificationCompat.Builder(this, CHANNELS[Math.min(kind, 3)])
                .setSmallIcon(R.drawable.ic_launcher_widget)
                .setContentTitle(prayer == null ? getString(R.string.home_prayer_times) : prayer.name)
                .setContentText(prayer == null ? "" : getString(R.string.notif_prayer_time, prayer.name,
                        prayer.format(App.getPrefInt(prefs, "typeTimeFormat", 0)), prefs.getString("cityName", "")))
                .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(NotificationCompat.CATEGORY_ALARM)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, ActivityPTime.class), PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true);
        // Kind 1 uses the default notification sound and kind 2 the alarm sound; on API 26+ the
        // channel's sound applies instead.
        if (kind == 1 || kind == 2) builder.setSound(kind == 1 ? Settings.System.DEFAULT_NOTIFICATION_URI : Settings.System.DEFAULT_ALARM_ALERT_URI);
        // Only kind 0 is ongoing and gets the stop action, a broadcast limited to this package.
        if (kind == 0) builder.setOngoing(true).addAction(0, getString(R.string.stop_adzan), PendingIntent.getBroadcast(this, 0,
                new Intent(ACTION_STOP).setPackage(getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        if (Build.VERSION.SDK_INT >= 29) ViewMappingHelper.startSholatForeground(this, 77, builder.build());
        else startForeground(77, builder.build());
        // Runs for every kind before finishing, so the next alarm is set even when no sound plays.
        CreateAlarm.setAlarm(this);
        if (kind != 0) {
            // Kind 4 drops the notification along with the foreground; kinds 1 to 3 keep it as id
            // 78.
            finish(kind != 4);
            return START_NOT_STICKY;
        }
        if (!playing) {
            playing = true;
            if (Build.VERSION.SDK_INT >= 33) PlatformApiHelper.registerReceiver(this, stopReceiver, new IntentFilter(ACTION_STOP));
            else registerReceiver(stopReceiver, new IntentFilter(ACTION_STOP));
            try {
                player = new MediaPlayer();
                player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
                player.setDataSource(this, Settings.System.DEFAULT_ALARM_ALERT_URI);
                // "volumeAdzan" is a percent: 100 gives 1.0 and 40 gives 0.4 on both channels.
                float volume = App.getPrefInt(prefs, "volumeAdzan", 100) / 100f;
                player.setVolume(volume, volume);
                player.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
                player.prepare();
                player.start();
            } catch (Exception e) {
                onNotificationSoundCompleted();
            }
        }
        return START_NOT_STICKY;
    }

    /** The adzan ended or was stopped: the notification stays, without the stop action. */
    public void onNotificationSoundCompleted() {
        // Guard so that the cleanup below runs only once; after finish, onDestroy calls this
        // again.
        if (!playing) return;
        playing = false;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is skipped.
            unregisterReceiver(stopReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        if (player != null) {
            player.release();
            player = null;
        }
        // Moves to the finished-adzan channel, without the ongoing flag or the stop button, before
        // it is re-posted.
        builder.setChannelId(CHANNELS[4]).setOngoing(false).clearActions();
        finish(true);
    }

    /** Leaves the foreground, keeping the notification when asked, and stops. */
    private void finish(boolean keepNotification) {
        // stopForeground(true) removes notification 77; the kept copy uses id 78, so it stays.
        stopForeground(true);
        if (keepNotification) ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(78, builder.build());
        stopSelf();
    }

    @Override
    public void onDestroy() {
        onNotificationSoundCompleted();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Builds all five channels on every call and registers them together; below API 26 there are
     * no channels to create.
     */
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) return;
        AudioAttributes notification = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        AudioAttributes alarm = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build();
        NotificationChannel ongoing = NotificationChannelHelper.createAdzanOngoingChannel();
        NotificationChannelHelper.setAdzanOngoingDescription(ongoing);
        NotificationChannelHelper2.clearSound(ongoing);
        NotificationChannel adzan = NotificationChannelHelper.createAdzanChannel();
        NotificationChannelHelper.setAdzanDescription(adzan);
        NotificationChannelHelper2.clearSound(adzan);
        NotificationChannel plain = NotificationChannelHelper2.createNotificationChannel();
        NotificationChannelHelper.setNotificationDescription(plain);
        NotificationChannelHelper.setDefaultSound(plain, notification);
        NotificationChannel alarmChannel = NotificationChannelHelper2.createAlarmChannel();
        NotificationChannelHelper2.setAlarmDescription(alarmChannel);
        NotificationChannelHelper2.setDefaultAlarmSound(alarmChannel, alarm);
        NotificationChannel silent = NotificationChannelHelper2.createSilentChannel();
        NotificationChannelHelper2.setSilentDescription(silent);
        NotificationChannelHelper2.clearSound(silent);
        NotificationChannelHelper2.disableVibration(silent);
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE))
                .createNotificationChannels(Arrays.asList(ongoing, plain, alarmChannel, silent, adzan));
    }
}
