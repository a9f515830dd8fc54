/*
 * Shows a cancelable spinner, then on one background thread sends HEAD requests for the file path
 * to up to three servers. It stops at the first server that answers with success.
 * checkServerStatus is the blocking probe, and its number says which server holds the file.
 * execute must run on a thread that can show a dialog, because it builds and shows the
 * ProgressDialog before queueing the CheckServerRunnable.
 */
package com.prirovio.alquran.tasks;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.prirovio.alquran.interfaces.CheckServerInterface;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

import unnamed.CheckServerRunnable;

/**
 * Behind a cancelable spinner, asks the main, mirror and backup audio servers in turn for one zip
 * and reports the first that has it to the callback (CheckServerRunnable, MultiPurposeRunnable).
 */
public class CheckServerIsOn {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;
    public final String file;
    public final CheckServerInterface callback;
    public final boolean lightTheme;
    public ProgressDialog progressDialog;
    /**
     * Becomes true when the user backs out of the spinner; nothing in this class resets it.
     */
    public boolean cancelled;

    public CheckServerIsOn(Context context, String file, CheckServerInterface callback, boolean lightTheme) {
        this.context = context;
        this.file = file;
        this.callback = callback;
        this.lightTheme = lightTheme;
    }

    public void execute() {
        // Shown before any network work starts, so the spinner appears at once.
        progressDialog = new ProgressDialog(context, lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
        progressDialog.setMessage(context.getString(R.string.audio_check_server));
        // Cancelling only sets the flag; the requests already queued on the executor keep running.
        progressDialog.setOnCancelListener(dialog -> cancelled = true);
        progressDialog.show();
        executor.execute(new CheckServerRunnable(this, 0));
    }

    /** 1 = the main server has the file, 2 = the mirror, 3 = the backup, 0 = none answered. */
    public int checkServerStatus() {
        // The array order sets both the priority and the returned number. Index 0 maps to 1, so a
        // file present on all three servers reports 1.
        String[] servers = {App.mainServer(context), App.mirrorServer(context), App.backupServer(context)};
        for (int i = 0; i < servers.length; i++) {
            // HEAD asks only for the status, so no body is downloaded. Try-with-resources closes
            // each response before the next server is asked.
            try (Response response = HttpClientSingleton.getInstance(context)
                    .newCall(new Request.Builder().url(servers[i] + file).head().build()).execute()) {
                // Any 2xx status counts as present; a 404 from the main server moves on to the
                // mirror.
                if (response.isSuccessful()) return i + 1;
            } catch (Exception ignored) {
                // unreachable or malformed: try the next server
            }
        }
        // Reached when every server failed or answered without success. For example, three 404s
        // give 0.
        return 0;
    }
}
