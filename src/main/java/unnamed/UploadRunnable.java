/*
 * Runnable that performs one upload pass for a transport context. It first cleans the event store
 * under the synchronization guard. It then uploads directly if an active network is connected, or
 * otherwise runs an UploaderGuardedTask under the guard. If the guard throws
 * SynchronizationException, the context is rescheduled with the attempt count raised by one. The
 * completion callback runs in every case, including after a failure.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final TransportContext context;
    /**
     * Attempt number handed to the upload or guarded task; on a guard failure the scheduler
     * receives attempt + 1, for example 2 becomes 3.
     */
    public final int attempt;
    public final Runnable callback;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, TransportContext transportContext, int i, Runnable runnable) {
        this.uploader = uploader;
        this.context = transportContext;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.context;
        int i = this.attempt;
        Runnable runnable = this.callback;
        Uploader uploader = this.uploader;
        SynchronizationGuard synchronizationGuard = uploader.f;
        try {
            EventStore eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            // ForwardingAdapter mode 12 makes execute call cleanUp on this store inside the guard;
            // requireNonNull throws NullPointerException before the guard is entered if the store
            // is missing.
            synchronizationGuard.b(new ForwardingAdapter(eventStore, 12));
            // getActiveNetworkInfo returns null when no network is active, and that case is
            // treated as offline here.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            boolean connected = false;
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                connected = true;
            }
            if (connected) {
                uploader.a(transportContext, i);
            } else {
                synchronizationGuard.b(new UploaderGuardedTask(uploader, transportContext, i));
            }
        } catch (SynchronizationException unused) {
            WorkScheduler workScheduler = uploader.d;
            i++;
            workScheduler.a(transportContext, i);
        } finally {
            // Runs after a direct upload, after the offline fallback, and after rescheduling
            // alike.
            runnable.run();
        }
    }
}
