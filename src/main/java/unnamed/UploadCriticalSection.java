/*
 * Runs inside a SynchronizationGuard critical section to reschedule an upload for one transport
 * context. execute asks the uploader's work scheduler for the next attempt, numbered one past
 * attemptNumber, and returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attemptNumber;

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int attemptNumber) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public final Object execute() {
        // For example, attemptNumber 2 schedules attempt 3.
        this.uploader.workScheduler.schedule(this.transportContext, this.attemptNumber + 1);
        return null;
    }
}
