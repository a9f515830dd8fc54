/*
 * Callable, run on an executor, that extracts the bundled databases and posts a follow-up to the
 * main-thread handler with the progress dialog and a follow-up runnable. It returns the boolean
 * from extractDatabases. The executor is shut down when the call ends, whether it returns or
 * throws.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.prirovio.alquran.utils.GzipBaseData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class LoadDataTask implements Callable {
    /**
     * Every value runs the same branch, because the switch has only a default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LoadDataTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            default:
                Context context = (Context) first;
                ProgressDialog progressDialog = (ProgressDialog) second;
                FollowUpRunnable followUpRunnable = (FollowUpRunnable) third;
                ExecutorService executorService = (ExecutorService) fourth;
                try {
                    boolean extracted = GzipBaseData.extractDatabases(context);
                    // The post happens only after extraction returns. If extractDatabases throws,
                    // nothing is posted and the exception propagates out of call.
                    GzipBaseData.mainHandler.post(new DispatchRunnable3(context, 4, progressDialog, followUpRunnable));
                    return Boolean.valueOf(extracted);
                } finally {
                    // shutdown lets this running task finish but makes the executor reject any
                    // further submissions.
                    executorService.shutdown();
                }
        }
    }
}
