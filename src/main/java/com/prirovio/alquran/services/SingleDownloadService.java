package com.prirovio.alquran.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.prirovio.alquran.interfaces.MsgDownloadInterface;
import com.prirovio.alquran.interfaces.MsgDownloadServiceInterface;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.items.dm.GenericItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.tasks.SingleDownloadRunnable;
import com.prirovio.alquran.tasks.SingleDownloadSura;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.PlatformCompat;

public class SingleDownloadService extends Service implements MsgDownloadServiceInterface {
    /**
     * Static, and reset to 1 by every constructor call; it is read only when the executor is first
     * created, so later changes do not resize an existing pool.
     */
    public static int maxConcurrentDownloads;
    public final LocalBinder binder = new LocalBinder();

    public SingleDownloadSura currentDownload;
    /**
     * Created lazily, either by the first accepted download or by the first stop check.
     */
    public ThreadPoolExecutor executor = null;

    /**
     * Created in onCreate, which the service lifecycle runs before onStartCommand, so the lookups
     * below never see null.
     */
    public HashMap<String, SingleDownloadRunnable> activeDownloads;

    /**
     * Updated only for requests that get past the duplicate check, and later passed to
     * stopSelfResult.
     */
    public int lastStartId = 0;
    /**
     * Holds the service only through a weak reference and delivers on the main thread, so the
     * listener callbacks below run on the main thread.
     */
    public final Handler handler = new SingleDownloadService.ProcessCommunicationHandler(this);
    public final ArrayList<MsgDownloadInterface> listeners = new ArrayList<>();

    public SingleDownloadService() {
        maxConcurrentDownloads = 1;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        activeDownloads = new HashMap<>();
    }

    @Override
    public final void startService() {}

    //per gli utilizzatori del servizio, per ricevere il servizio
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final int onStartCommand(Intent i, int flags, int startId) {
        ToDownloadItem item;
        try {
            // API 33 and later read the extra through PlatformCompat; older versions read the
            // serializable extra under its key directly.
            if (Build.VERSION.SDK_INT >= 33)
                item = (ToDownloadItem) PlatformCompat.getSingleDownloadItem(i);
            else
                item = (ToDownloadItem) i.getSerializableExtra("key_single_download");

            if (item == null)
                return START_STICKY_COMPATIBILITY;
        } catch (Exception e) {
            // A null intent or an extra of the wrong type throws inside the try and ends here
            // without starting anything.
            return START_STICKY_COMPATIBILITY;
        }

        boolean isDownloadSuraAlreadyRunning = activeDownloads.containsKey(item.id);
        // A second start for an id that is already tracked is ignored, but a cancel for that id
        // gets through.
        if (isDownloadSuraAlreadyRunning && !item.cancel)
            return START_STICKY_COMPATIBILITY;

        lastStartId = startId;
        // A task object is built even for a cancel request; it is then neither stored nor
        // executed.
        currentDownload = new SingleDownloadSura();
        currentDownload.cancelRequested = false;
        currentDownload.handler = handler;
        currentDownload.service = this;
        currentDownload.item = item;
        currentDownload.progress = new CurrentProgressItem(this, item.id, item.name);

        if (!item.cancel)
            activeDownloads.put(item.id, currentDownload);

        if (currentDownload != null) {
            if (!item.cancel) {
                if (executor == null)
                    executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(maxConcurrentDownloads);

                executor.execute(currentDownload);
            }
            else {
                // a cancel request flags the download that is already running
                SingleDownloadRunnable r = null;

                // A cancel for an id that is not tracked does nothing.
                if (activeDownloads.containsKey(item.id))
                    r = activeDownloads.get(item.id);

                if (r != null)
                    r.cancelRequested = true;
            }
        }

        return START_STICKY;
    }

    //classe interna che permette di interagire con l'activity
    public class LocalBinder extends Binder {
        public SingleDownloadService getService() {
            return SingleDownloadService.this;
        }
    }

    @Override
    public final void checkIfServiceNeedsToStop() {
        // Ensures the pool exists so its counters can be read even if no download was ever
        // started.
        if (executor == null)
            executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(maxConcurrentDownloads);

        // Runs on the main looper after every handled message. The service stops when no worker
        // thread is busy and no task is queued, or no id is tracked, so the map is cleared to keep
        // stale ids from blocking a later start.
        int t = executor.getActiveCount();
        if ((t == 0 && executor.getQueue().isEmpty()) || activeDownloads.isEmpty()) {
            activeDownloads.clear();
            // stopSelfResult stops only if lastStartId is the newest start id; the following
            // stopSelf stops the service regardless.
            stopSelfResult(lastStartId);
            stopSelf();
        }
    }

    public static class ProcessCommunicationHandler extends Handler {
        WeakReference<MsgDownloadServiceInterface> commWeakRef;

        public ProcessCommunicationHandler(MsgDownloadServiceInterface comm) {
            super(Looper.getMainLooper());
            commWeakRef = new WeakReference<>(comm);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // If the service has already been collected, the message is dropped and no stop check
            // runs.
            MsgDownloadServiceInterface comm = commWeakRef.get();
            if (comm == null)
                return;

            // 1 = progress, 2 = downloaded, 3 = extracted, -1 = error
            switch (msg.what) {
                case 1:
                    if (msg.obj instanceof CurrentProgressItem)
                        try {comm.sendProgress((GenericItem) msg.obj);} catch (IllegalStateException e) {e.getStackTrace();}
                    break;
                case 2:
                    if (msg.obj instanceof CurrentProgressItem)
                        try {comm.successDownloaded((GenericItem) msg.obj);} catch (IllegalStateException e) {e.getStackTrace();}
                    break;
                case 3:
                    if (msg.obj instanceof CurrentProgressItem)
                        try {comm.successExtracted((GenericItem) msg.obj);} catch (IllegalStateException e) {e.getStackTrace();}
                    break;
                case -1:
                    if (msg.obj instanceof ErrorOccurredItem)
                        try {comm.error((GenericItem) msg.obj);} catch (IllegalStateException e) {e.getStackTrace();}
                    break;
            }

            // Runs after every message, including any with an unrecognised what value.
            comm.checkIfServiceNeedsToStop();
        }
    }

    @Override
    public final void sendProgress(GenericItem item) {
        int myListeners = listeners.size();
        for (int i = 0; i < myListeners; i++)
            listeners.get(i).update(item);
    }

    @Override
    public final void successDownloaded(GenericItem item) {
        int myListeners = listeners.size();
        for (int i = 0; i < myListeners; i++)
            listeners.get(i).successDownload(item);
    }

    @Override
    public final void successExtracted(GenericItem item) {
        int myListeners = listeners.size();
        for (int i = 0; i < myListeners; i++)
            listeners.get(i).successExtract(item);

        // Finishing extraction, not message 2, is what removes the id and allows a new start for
        // it.
        activeDownloads.remove(((CurrentProgressItem) item).id);
    }

    @Override
    public final void error(GenericItem item) {
        int myListeners = listeners.size();
        for (int i = 0; i < myListeners; i++)
            listeners.get(i).error(item);

        // The error item is untracked by its title field, so the id is removed only when that
        // title equals the item id.
        activeDownloads.remove(((ErrorOccurredItem) item).title);
    }
}
