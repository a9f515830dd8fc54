package unnamed;

import ads_mobile_sdk.qs2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkerWrapper;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.utils.GzipBaseData;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

/**
 * Runnable that runs one of several unrelated actions, chosen by opcode; the meaning and runtime
 * type of target, payload and extra depend entirely on that opcode, and a wrong pairing fails with
 * ClassCastException inside run().
 */
public final class DispatchRunnable3 implements Runnable {
    public final int opcode;
    public final Object target, payload, extra;

    /**
     * Builds opcode 0 only. The MultiFunctionAdapter argument is accepted but never stored, so
     * only the scheduler, transport context and event reach run().
     */
    public DispatchRunnable3(DefaultScheduler schedulerVar, TransportContext transportContext, MultiFunctionAdapter multiFunctionAdapter, EventInternal eventInternal) {
        this.opcode = 0;
        this.target = schedulerVar;
        this.payload = transportContext;
        this.extra = eventInternal;
    }

    /**
     * General constructor; the caller must pass objects whose types match the casts made for the
     * given opcode, and any opcode outside 0 to 8 falls to the default branch.
     */
    public DispatchRunnable3(Object target, int opcode, Object payload, Object extra) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }


    @Override // java.lang.Runnable
    public final void run() {

        switch (this.opcode) {

            case 0:
                DefaultScheduler schedulerVar = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) payload;
                EventInternal eventInternal = (EventInternal) extra;
                Logger logger = DefaultScheduler.f;
                try {
                    // The backend is looked up by the transport context's backend name; a name
                    // with no registered backend yields null and the event is dropped with a
                    // warning.
                    TransportBackend transportBackend = schedulerVar.c.get(transportContext.b());
                    if (transportBackend == null) {
                        String format = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger.warning(format);
                        // The exception is built only for its message pairing and is never thrown,
                        // so an unregistered backend ends quietly rather than failing the caller.
                        new IllegalArgumentException(format);
                        return;
                    }
                    // The backend may decorate the event before it is handed on; the decorated
                    // event, not the original, is what gets persisted.
                    EventInternal decorated = transportBackend.a(eventInternal);
                    // Storing runs through the scheduler's critical-section runner so the write
                    // happens inside its guarded section, not on this thread directly.
                    schedulerVar.e.b(new CriticalSectionDispatch(schedulerVar, 0, transportContext, decorated));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());

                    return;
                }

            case 1:
                DefaultSpecialEffectsController.c((ArrayList) target, (SpecialEffectsController.Operation) payload, (DefaultSpecialEffectsController) extra);
                return;

            case 2:
                DefaultSpecialEffectsController.i((FragmentTransitionImpl) target, (View) payload, (Rect) extra);
                return;

            case 3:
                EnhancedIntentService.a((EnhancedIntentService) target, (Intent) payload, (TaskCompletionSource) extra);
                return;

            case 4:

                Context context = (Context) target;

                ProgressDialog pDialog = (ProgressDialog) payload;

                FollowUpRunnable onSuccess = (FollowUpRunnable) extra;

                Handler handler = GzipBaseData.handler;

                // Only dismiss the progress dialog while the home screen is still alive
                if (context instanceof ActivityHome && !((ActivityHome) context).isFinishing()) {
                    try {
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }

                // The follow-up always runs, whether or not the dialog was dismissed or the
                // context was the home screen.
                onSuccess.run();

                return;

            case 5:
                JavaUploadDataSinkBase.d((JavaUploadDataSinkBase) target, (String) payload, (JavaUrlRequestUtils.CheckedRunnable) extra);
                return;

            case 6:
                Processor.c((Processor) target, (ListenableFuture) payload, (WorkerWrapper) extra);
                return;

            case 7:
                WebViewCompat.b((WebViewStartUpConfig) target, (WebViewCompat.WebViewStartUpCallback) payload, (Context) extra);
                return;

            case 8:
                WorkLauncherImpl.a((WorkLauncherImpl) target, (StartStopToken) payload, (WorkerParameters.RuntimeExtras) extra);
                return;

            // Every opcode other than 0 to 8 lands here, so target must be a qs2 and extra a
            // Context.
            default:
                ((qs2) target).a((HashMap) payload, (Context) extra);
                return;
        }
    }
}
