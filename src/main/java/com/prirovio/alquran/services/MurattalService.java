/*
 * Holds the player and the notification's position in static fields, so the static methods work
 * without a service instance. onStartCommand creates, resumes, pauses or releases the player. It
 * then always goes foreground with a rebuilt notification, and either stops the service or
 * broadcasts ACTION_STATE. onPlaybackCompleted moves the stored position forward and hands the
 * next aya's file to MurattalCompletionListener.
 */
package com.prirovio.alquran.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;

import java.io.File;

import unnamed.MurattalCompletionListener;
import unnamed.MurattalCompletionListener2;
import unnamed.NotificationChannelHelper2;
import unnamed.ViewMappingHelper;

/**
 * Plays the downloaded murattal aya by aya as a foreground service. Position, range and repeats
 * are in the default preferences: "uwnsl"/"mskdj" current sura/aya, "nldsk"/"bisdd" range start,
 * "klsdf"/"nsdkj" range end, "ldifj" plays of each aya with "ojddl" counting them, "dfjnj" plays of
 * the range (10000 = endless) with "idnfl" counting them, "smrmko" the speed. A start plays from the
 * stored position, or resumes when paused; the actions "toggle" and "stop" come from the
 * notification. The state is static so the reading screen can read and drive it.
 */
public class MurattalService extends Service {
    /** Sent when playback starts, pauses, moves to another aya or stops (ActivityQuran). */
    public static final String ACTION_STATE = "com.prirovio.alquran.MURATTAL_STATE";
    /**
     * Null whenever no playback is set up; in this class only release clears it.
     */
    public static MediaPlayer mediaPlayer;
    /** True while playing or paused. */
    public static boolean isRunning;
    /** "PLAYING" or "PAUSE"; "STOP" when no player is up. */
    public static String state = "STOP";
    /**
     * The sura and aya shown in the notification title, copied from preferences by
     * updatePlaybackInfo.
     */
    private static int sura = 1, aya = 1;
    /** The entries of R.array.arrSpeedMurattal. */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // "stop" releases first; the service still goes foreground below, and stopMurattal then
        // ends it because the player is null.
        if ("stop".equals(action)) {
            release();
        } else if (mediaPlayer == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            MediaPlayer player = MediaPlayer.create(this, audioUri(this, prefs.getInt("uwnsl", 1), prefs.getInt("mskdj", 1)));
            if (player != null) {
                mediaPlayer = player;
                player.setOnCompletionListener(new MurattalCompletionListener2(this, 0));
                isRunning = true;
                state = "PLAYING";
                updatePlaybackInfo(prefs);
            }
        } else if ("PAUSE".equals(state)) {
            mediaPlayer.start();
            state = "PLAYING";
        } else if ("toggle".equals(action)) {
            mediaPlayer.pause();
            state = "PAUSE";
        }
        // Started with startForegroundService, the service must go foreground even when it stops at once.
        Notification notification = notification(this);
        if (Build.VERSION.SDK_INT >= 29) ViewMappingHelper.startMurattalForeground(this, notification);
        else startForeground(7, notification);
        // A failed create or a stop ends here; otherwise the screens are told of the new state.
        if (mediaPlayer == null) stopMurattal(this);
        else sendState(this);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    /** Takes the position for the notification and applies the speed, which starts a prepared player. */
    public static void updatePlaybackInfo(SharedPreferences prefs) {
        sura = prefs.getInt("uwnsl", 1);
        aya = prefs.getInt("mskdj", 1);
        mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(SPEEDS[prefs.getInt("smrmko", 2)]));
        mediaPlayer.start();
    }

    public static void updateNotification(Context context) {
        // Re-posts id 7, the foreground notification, with the current sura, aya and state.
        context.getSystemService(NotificationManager.class).notify(7, notification(context));
    }

    /** Ends playback and the service. */
    public static void stopMurattal(Context context) {
        // Works with no player: release checks for null, and the second release in onDestroy then
        // changes nothing.
        release();
        context.stopService(new Intent(context, MurattalService.class));
        sendState(context);
    }

    private static void sendState(Context context) {
        context.sendBroadcast(new Intent(ACTION_STATE).setPackage(context.getPackageName()));
    }

    /**
     * An aya ended: plays it again until it has had its "ldifj" plays, else the next aya; after the
     * range's last aya the range starts over until it has had its "dfjnj" plays, then playback stops.
     */
    public static void onPlaybackCompleted(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        int s = prefs.getInt("uwnsl", 1), a = prefs.getInt("mskdj", 1), plays = prefs.getInt("ojddl", 1);
        // With "ldifj" set to 3, an aya plays three times: the counter goes from 1 to 2 to 3, and
        // only at 3 does the position move.
        if (plays < prefs.getInt("ldifj", 1)) {
            editor.putInt("ojddl", plays + 1);
        } else if (s == prefs.getInt("klsdf", 114) && a == prefs.getInt("nsdkj", 6)) {
            int rounds = prefs.getInt("idnfl", 1);
            // With "dfjnj" set to 2, the first range end goes back to "nldsk"/"bisdd" with the
            // round counter at 2; the second resets both counters and stops.
            if (rounds >= prefs.getInt("dfjnj", 10000)) {
                editor.putInt("idnfl", 1).putInt("ojddl", 1).apply();
                stopMurattal(context);
                return;
            }
            s = prefs.getInt("nldsk", 1);
            a = prefs.getInt("bisdd", 1);
            editor.putInt("idnfl", rounds + 1).putInt("ojddl", 1);
        } else if (a == App.instance.metaData.getSura(s).ayas) {
            s++;
            a = 1;
            editor.putInt("ojddl", 1);
        } else {
            a++;
            editor.putInt("ojddl", 1);
        }
        // apply updates the in-memory preferences at once, so anything that reads "uwnsl"/"mskdj"
        // from prefs afterwards sees the new position.
        editor.putInt("uwnsl", s).putInt("mskdj", a).apply();
        // The listener gets the new aya's folder and file name, together with the current player.
        new MurattalCompletionListener(App.getAudioFolder(context), App.getAudioFileName(s, a), context, prefs).onCompletion(mediaPlayer);
        sendState(context);
    }

    private static Uri audioUri(Context context, int sura, int aya) {
        return Uri.fromFile(new File(App.getAudioFolder(context) + App.getAudioFileName(sura, aya)));
    }

    private static void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        isRunning = false;
        state = "STOP";
    }

    private static Notification notification(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = NotificationChannelHelper2.createMurattalChannel();
            NotificationChannelHelper2.setMurattalDescription(channel);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The first action shows pause while playing and play otherwise; both actions restart this
        // service with their action string.
        boolean playing = "PLAYING".equals(state);
        return new NotificationCompat.Builder(context, "play_murattal_quran_v2")
                .setSmallIcon(R.drawable.ic_player_play)
                .setContentTitle(App.instance.getSuraAyaTitle(context, sura, aya))
                .setOngoing(true).setOnlyAlertOnce(true)
                .addAction(playing ? R.drawable.ic_scroll_pause : R.drawable.ic_player_play,
                        context.getString(playing ? R.string.pause : R.string.action_play), action(context, 1, "toggle"))
                .addAction(R.drawable.ic_player_stop, context.getString(R.string.stop), action(context, 2, "stop"))
                .build();
    }

    private static PendingIntent action(Context context, int requestCode, String action) {
        Intent intent = new Intent(context, MurattalService.class).setAction(action);
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
