/*
 * Runs under the transport synchronization guard and queries the uploader's event store for one
 * transport context. caseId 0 and any other value call two different store methods and return
 * their results.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection2 implements SynchronizationGuard.CriticalSection {
    public final int caseId;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploadCriticalSection2(Uploader uploader, TransportContext transportContext, int i) {
        this.caseId = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        switch (this.caseId) {
            case 0:
                // Reaches the store through the uploader, so both cases read the same store the
                // uploader uses.
                return this.uploader.c.k(this.transportContext);
            default:
                return this.uploader.c.m(this.transportContext);
        }
    }
}
