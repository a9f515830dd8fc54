/*
 * Turns start commands into MultiDownloadSura tasks, kept in downloads by sura id and run one
 * after another on a single-thread executor. Each task reports back through handler on the main
 * thread. handleMessage passes the reports to listeners, updates notification 8 and drops finished
 * tasks from the map. The first queued task puts the service in the foreground, and removing the
 * last one takes it out and stops the service, with an ACTION_STATE broadcast at both points.
 */
package com.prirovio.alquran.services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.format.Formatter;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import com.prirovio.alquran.R;
import com.prirovio.alquran.interfaces.MsgDownloadInterface;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.GenericItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.tasks.MultiDownloadSura;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.NotificationChannelHelper2;
import unnamed.PlatformCompat;

/**
 * Downloads the suras the audio manager queues, one at a time, with a progress notification, and
 * reports to the bound screens. Each start intent carries one ToDownloadItem ("key_multi_download");
 * one with cancel set stops that sura.
 */
public class MultiDownloadService extends Service {
    /** Sent when the first download starts and when the last one ends (ActivityAudioManager). */
    public static final String ACTION_STATE = "qDScom.andi.alquran.urdu";
    public static final String CHANNEL = "download_surah_quran_v2";
    /**
     * Bound screens add themselves here; handleMessage iterates over a copy, so a listener may
     * unregister during a callback.
     */
    public final ArrayList<MsgDownloadInterface> listeners = new ArrayList<>();
    /** The audio manager's rows, kept while it is closed. */
    public ArrayList<DLItem> savedItems;
    /**
     * Maps a sura id to its task, from queueing until its done or error message; its size drives
     * foreground start and stop.
     */
    public final HashMap<String, MultiDownloadSura> downloads = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Main-looper handler, so task messages and onStartCommand both touch downloads on the main
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public class LocalBinder extends Binder {
        public MultiDownloadService getService() {
            return MultiDownloadService.this;
        }
    }

    public static void cancelDownload(Context context, ToDownloadItem item) {
        context.startService(new Intent(context, MultiDownloadService.class).putExtra("key_multi_download", item));
    }

    /** True while a sura is queued or downloading. */
    public boolean isRunning() {
        return !downloads.isEmpty();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives a null item, which changes nothing.
        ToDownloadItem item = intent == null ? null : (ToDownloadItem) (Build.VERSION.SDK_INT >= 33
                ? PlatformCompat.getMultiDownloadItem(intent) : intent.getSerializableExtra("key_multi_download"));
        MultiDownloadSura task = item == null ? null : downloads.get(item.id);
        // A cancel only flags an existing task; for an unknown id nothing happens.
        if (item != null && item.cancel) {
            if (task != null) task.cancelRequested = true;
        } else if (item != null && task == null) {
            task = new MultiDownloadSura();
            task.handler = handler;
            task.service = this;
            task.downloadItem = item;
            task.progressItem = new CurrentProgressItem(this, item.id, item.name);
            downloads.put(item.id, task);
            if (downloads.size() == 1) {
                ServiceCompat.startForeground(this, 8, notification(item.name, 0).build(),
                        Build.VERSION.SDK_INT >= 29 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
                sendBroadcast(new Intent(ACTION_STATE).setPackage(getPackageName()));
            }
            executor.execute(task);
        }
        // The map is empty here only when nothing was queued, as after an ignored cancel;
        // stopSelf(startId) does not stop a service that has received a newer start.
        if (downloads.isEmpty()) stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Messages of MultiDownloadSura: 1 progress, 2 done, -1 error or cancel. */
    private boolean handleMessage(Message msg) {
        GenericItem item = (GenericItem) msg.obj;
        ArrayList<MsgDownloadInterface> targets = new ArrayList<>(listeners);
        if (msg.what == 1) {
            CurrentProgressItem progress = (CurrentProgressItem) item;
            progress.status = Formatter.formatShortFileSize(this, progress.size);
            for (MsgDownloadInterface listener : targets) listener.update(progress);
            // Without this check, a late progress message for a sura already removed would re-post
            // notification 8 after stopForeground removed it.
            if (downloads.containsKey(progress.id))
                getSystemService(NotificationManager.class).notify(8, notification(progress.subtitle, progress.progress).build());
            return true;
        }
        downloads.remove(item.title);
        for (MsgDownloadInterface listener : targets) {
            if (msg.what == 2) listener.successDownload(item);
            else listener.error(item);
        }
        // Stops only when the map is empty; with 2 queued, the first done message leaves 1 and the
        // service keeps running.
        if (downloads.isEmpty()) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            sendBroadcast(new Intent(ACTION_STATE).setPackage(getPackageName()));
            stopSelf();
        }
        return true;
    }

    /**
     * On API 26+ the channel is created on every call, before the builder uses CHANNEL; progress
     * is a percent and never indeterminate.
     */
    private NotificationCompat.Builder notification(String name, int progress) {
        if (Build.VERSION.SDK_INT >= 26) {
            android.app.NotificationChannel channel = NotificationChannelHelper2.createDownloadSurahChannel();
            NotificationChannelHelper2.setDownloadSurahDescription(channel);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_action_download)
                .setContentTitle(name).setProgress(100, progress, false).setOngoing(true).setOnlyAlertOnce(true);
    }

    @Override
    public void onDestroy() {
        // shutdown still lets already queued tasks run, each with cancelRequested set; the single
        // thread ends after them.
        for (MultiDownloadSura task : downloads.values()) task.cancelRequested = true;
        executor.shutdown();
        super.onDestroy();
    }
}
