/*
 * Handles incoming Firebase Cloud Messaging messages. onMessageReceived first reschedules the
 * app's alarm through CreateAlarm when one is active. It then passes the message's notification
 * title and body to showNotification, which posts a notification that opens ActivityHome when
 * tapped.
 */
package com.prirovio.alquran.services;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.PlatformApiHelper;

public class FCMService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(@NonNull String s) {

    }
    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        // Any exception from the alarm step is caught here, so the notification code below still
        // runs for every message.
        try {
            Context mContext = getApplicationContext();
            if(CreateAlarm.isAlarmActive(mContext)){
                // From Android 12 the app may be denied exact alarms, so setAlarm runs only when
                // canScheduleExactAlarms is true; older versions call it without that check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager alarmMgr = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
                    if (alarmMgr != null && alarmMgr.canScheduleExactAlarms()) {
                        // Alarm can be scheduled
                        CreateAlarm.setAlarm(mContext);
                    }
                }else{
                    CreateAlarm.setAlarm(mContext);
                }
            }

        }catch (Exception e){
        }

        if (message.getNotification() != null) {
            // Title and body must both be non-null; data-only messages, or messages missing either
            // field, post nothing.
            if(message.getNotification().getTitle() != null && message.getNotification().getBody() != null){
                // From Android 13, posting needs the POST_NOTIFICATIONS runtime permission;
                // without it the message is skipped without any report.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(FCMService.this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        showNotification(message.getNotification().getTitle(), message.getNotification().getBody());
                    }
                } else {
                    showNotification(message.getNotification().getTitle(), message.getNotification().getBody());
                }
            }
        }
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this, ActivityHome.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags;
        // Android 12 and later require a PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is used there; older versions use FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_ONE_SHOT;
        } else {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = "FCMService";
        NotificationCompat.Builder mBuilder;
        // Notification channels exist only from Android 8, so the channel is registered and the
        // builder given the id "FCMService" there; older versions build without a channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(PlatformApiHelper.createFcmChannel());
            mBuilder = new NotificationCompat.Builder(this, channelId);
        }else{
            mBuilder = new NotificationCompat.Builder(this);
        }
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        mBuilder.setSmallIcon(R.drawable.ic_launcher_widget);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setAutoCancel(true);
        mBuilder.setSound(soundUri);
        mBuilder.setContentIntent(pendingIntent);
        // The fixed id 88 makes each new notification replace the previous one from this method
        // instead of stacking.
        mNotificationManager.notify(88, mBuilder.build());
    }
}
