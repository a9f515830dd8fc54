package com.prirovio.alquran.tasks;

import android.os.Handler;

/**
 * Base for download jobs: subclasses put their work in execute3, and run() drops any Exception it
 * throws so the thread ends quietly.
 */
public abstract class SingleDownloadRunnable implements Runnable {
    public Handler handler;
    public boolean active;

    public abstract void execute3() throws Exception;

    @Override
    public final void run() {
        // Every Exception from execute3 is caught and dropped here, so failures must be reported
        // from inside execute3.
        try {
            execute3();
        } catch (final Exception ignored) {
        }
    }
}
