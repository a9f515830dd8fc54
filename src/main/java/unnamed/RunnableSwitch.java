package unnamed;

import ads_mobile_sdk.ap1;
import ads_mobile_sdk.ga2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.o33;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.SignalCredentialStateResponse;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.background.greedy.TimeLimiter;

import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.prirovio.alquran.helpers.WarmUpApi;
import com.prirovio.alquran.worker.WorkerReloadAlarm_Backup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import java.util.concurrent.CountDownLatch;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

import org.chromium.net.impl.JavaUploadDataSinkBase;

/**
 * Shared Runnable; id picks the task, and target and argument must have the types that case casts
 * them to.
 */
public final class RunnableSwitch implements Runnable {
    // Selects which wrapped task this instance runs.
    public final int id;
    public final Object target;
    public final Object argument;

    public RunnableSwitch(int i, Object obj, Object obj2) {
        this.id = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Fixed to case 13; the backup instance is not kept, only context and latch are used.
     */
    public RunnableSwitch(WorkerReloadAlarm_Backup backup, Context context, CountDownLatch latch) {
        this.id = 13;
        this.target = context;
        this.argument = latch;
    }

    @Override
    public final void run() {
        int id = this.id;
        Object argument = this.argument;
        Object target = this.target;
        switch (id) {
            case 0:
                ImageDownload.a((ImageDownload) target, (TaskCompletionSource) argument);
                return;
            case 1:
                JavaUploadDataSinkBase.c((String) target, (Runnable) argument);
                return;
            case 2: {
                // Tells the job scheduler the job is done without asking for a reschedule.
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                // Reads the static field only so the class is loaded first; the value is unused.
                int marker = JobInfoSchedulerService.a;
                service.jobFinished(parameters, false);
                return;
            }
            case 3:
                LocationManagerCompat.a((Consumer) target, (Location) argument);
                return;
            case 4:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 5:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                        (SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) target, (WindowLayoutInfo) argument);
                return;
            case 6:
                SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((CredentialManagerCallback) target,
                        (SignalCredentialStateResponse) argument);
                return;
            case 7:
                TimeLimiter.a((TimeLimiter) target, (StartStopToken) argument);
                return;
            case 8:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 9:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) target, (Uri) argument);
                return;
            case 10:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 11: {
                WarmUpApi api = (WarmUpApi) target;
                String url = (String) argument;
                // FORCE_NETWORK skips the HTTP cache so the request always reaches the server. The
                // try block closes the response so its connection is released.
                try (Response response = HttpClientSingleton.getClient(api.context)
                        .newCall(new Request.Builder().url(url).get().cacheControl(CacheControl.FORCE_NETWORK).build())
                        .execute()) {
                    // The body is never read; sending the request is all that matters.
                    response.isSuccessful();
                } catch (Exception e) {
                    // Warm-up request failures are ignored.
                }
                return;
            }
            case 12:
                WebViewCompat.d((WebViewCompat.WebViewStartUpCallback) target, (WebViewStartUpResult) argument);
                return;
            case 13: {
                Context context = (Context) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // Alarms are reloaded before the latch opens, so a thread waiting on it sees them
                // in place.
                WorkerReloadAlarm_Backup.reloadAlarms(context);
                // Not in a finally block: if reloadAlarms throws, the latch is never released and
                // a waiter without a timeout blocks.
                latch.countDown();
                return;
            }
            case 14:
                ap1.a((ap1) target, (String) argument);
                return;
            case 15:
                ((ms2) target).b((ga2) argument);
                return;
            // Ids of 16 and above run this case; target must be an Integer.
            default:
                o33.a((Integer) target, (Runnable) argument);
                return;
        }
    }
}
