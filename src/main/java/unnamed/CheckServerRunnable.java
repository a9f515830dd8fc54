package unnamed;

import android.app.Dialog;

import com.prirovio.alquran.tasks.CheckServerIsOn;

import java.util.concurrent.ExecutorService;

/**
 * Kind 0 checks the server off the main thread and posts the result back; any other kind dismisses
 * the task dialog.
 */
public final class CheckServerRunnable implements Runnable {
    public final int kind;
    public final CheckServerIsOn task;

    public CheckServerRunnable(CheckServerIsOn checkServerIsOn, int i) {
        this.kind = i;
        this.task = checkServerIsOn;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        CheckServerIsOn checkServerIsOn = this.task;
        switch (i) {
            case 0:
                ExecutorService executorService = checkServerIsOn.executor;
                try {
                    // The status check runs on this thread; only the result handling is posted to
                    // the handler.
                    checkServerIsOn.handler.post(new MultiPurposeRunnable(checkServerIsOn, checkServerIsOn.checkServerStatus(), 1));
                    return;
                } finally {
                    // Shuts down the executor even if the check throws, so its thread does not
                    // linger.
                    executorService.shutdown();
                }
            default:
                Dialog dialog = checkServerIsOn.progressDialog;
                if (dialog != null) {
                    // Dismissing can fail once the window is gone; such errors are ignored.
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
