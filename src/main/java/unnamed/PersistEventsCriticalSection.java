/*
 * Under the transport synchronization guard, writes a batch of events to the uploader's event
 * store and records a next time for their transport context as now plus a delay. Both steps run
 * inside one guarded section.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistEventsCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final Iterable events;
    public final TransportContext transportContext;
    public final long delay;

    public PersistEventsCriticalSection(Uploader uploader, Iterable iterable, TransportContext transportContext, long j) {
        this.uploader = uploader;
        this.events = iterable;
        this.transportContext = transportContext;
        this.delay = j;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = this.uploader;
        // Uses the uploader's own store, so this section shares that store with the uploader.
        EventStore eventStore = uploader.c;
        eventStore.l(this.events);
        // Example: a clock time of 1000 and a delay of 500 passes 1000 + 500 = 1500 along with the
        // context.
        eventStore.n(uploader.g.getTime() + this.delay, this.transportContext);
        // The guard interface requires a return value, and this section has none to give.
        return null;
    }
}
