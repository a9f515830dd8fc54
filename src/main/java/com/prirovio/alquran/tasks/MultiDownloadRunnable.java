package com.prirovio.alquran.tasks;

import android.os.Handler;

/**
 * Base for download jobs: subclasses put their work in execute2, and run() drops any Exception it
 * throws so the thread ends quietly.
 */
public abstract class MultiDownloadRunnable implements Runnable {
    public Handler handler;
    public boolean active;

    public abstract void execute2() throws Exception;

    @Override
    public final void run() {
        // Every Exception from execute2 is caught and dropped here, so failures must be reported
        // from inside execute2.
        try {
            execute2();
        } catch (final Exception ignored) {
        }
    }
}
