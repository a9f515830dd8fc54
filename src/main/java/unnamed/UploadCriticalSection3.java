/*
 * A critical section run under the datatransport SynchronizationGuard. It adds delayMillis to the
 * value from uploader.g.getTime() and passes the sum and the transport context to uploader.c.n. It
 * returns null because there is no result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection3 implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final long delayMillis;

    public UploadCriticalSection3(Uploader uploader, TransportContext transportContext, long delayMillis) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object execute() {
        Uploader uploader = this.uploader;
        // For example, a getTime of 1000 and a delayMillis of 500 pass 1500 with the context.
        uploader.c.n(uploader.g.getTime() + delayMillis, transportContext);
        return null;
    }
}
