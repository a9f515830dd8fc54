/*
 * Runs one of two steps for a CheckServerIsOn task, chosen by kind: kind 0 performs the server
 * check and posts the result to the task's handler, and any other kind dismisses the task's
 * progress dialog.
 */
package unnamed;

import android.app.Dialog;

import com.prirovio.alquran.tasks.CheckServerIsOn;

import java.util.concurrent.ExecutorService;

public final class CheckServerRunnable implements Runnable {
    public final int kind;
    public final CheckServerIsOn task;

    public CheckServerRunnable(CheckServerIsOn checkServerIsOn, int i) {
        this.kind = i;
        this.task = checkServerIsOn;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ExecutorService executorService = task.executor;
                try {
                    // checkServerStatus runs on the current thread and its result is handed to a
                    // MultiPurposeRunnable of kind 1 for the handler's thread; the finally block
                    // shuts the executor down even if the check throws, so it accepts no further
                    // tasks.
                    task.handler.post(new MultiPurposeRunnable(task, task.checkServerStatus(), 1));
                    return;
                } finally {
                    executorService.shutdown();
                }
            default:
                Dialog dialog = task.progressDialog;
                if (dialog != null) {
                    // A null dialog is skipped, and exceptions from checking or dismissing it are
                    // ignored.
                    try {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }
}
