package com.prirovio.alquran.tasks;

import android.os.Handler;

/**
 * Base for download jobs: subclasses put their work in download, and run() drops any Exception it
 * throws so the thread ends quietly.
 */
public abstract class MultiDownloadRunnable implements Runnable {
    public Handler handler;
    public boolean cancelRequested;

    public abstract void download() throws Exception;

    @Override
    public final void run() {
        // Every Exception from download is caught and dropped here, so failures must be reported
        // from inside download.
        try {
            download();
        } catch (final Exception ignored) {
        }
    }
}
