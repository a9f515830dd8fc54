/*
 * Computes prayer times for one coordinate on a single background thread and hands the list to a
 * listener. execute wraps the coordinates in a UserLatLong and queues a DispatchRunnable2. That
 * runnable reads the calculation settings from prefs, runs PrayTime, and posts the result back
 * through handler.
 */
package com.prirovio.alquran.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.items.UserLatLong;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.DispatchRunnable2;

/** Calculates today's prayer times off the main thread (DispatchRunnable2 kind 5) and hands them to the listener on the main thread (kind 6). */
public class CalcPTimeTask {
    public interface Listener {
        void onCalcDone(ArrayList<Prayer> prayers);
    }

    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the listener call that branch 5 posts through it never runs on
     * the executor thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final SharedPreferences prefs;
    public final Listener listener;

    public CalcPTimeTask(Context context, SharedPreferences prefs, Listener listener) {
        this.context = context;
        this.prefs = prefs;
        this.listener = listener;
    }

    public void execute(double latitude, double longitude) {
        // Call this once per instance. The run it queues shuts the executor down, so a second call
        // is rejected.
        executor.execute(new DispatchRunnable2(5, this, new UserLatLong(latitude, longitude)));
    }
}
