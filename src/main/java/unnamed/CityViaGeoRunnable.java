/*
 * Hands the city name held in a shared AtomicReference to the task's listener, then shuts down the
 * task's executor. Both switch branches run the same two steps, so the opcode does not change
 * behaviour.
 */
package unnamed;

import com.prirovio.alquran.tasks.GetCityViaGeoTask;

import java.util.concurrent.atomic.AtomicReference;

public final class CityViaGeoRunnable implements Runnable {
    public final int opcode;
    public final GetCityViaGeoTask task;

    /**
     * Read only when run executes, so the listener gets whatever value is set by then; a null
     * value is passed through unchanged.
     */
    public final AtomicReference reference;

    public CityViaGeoRunnable(GetCityViaGeoTask getCityViaGeoTask, AtomicReference atomicReference, int opcode) {
        this.opcode = opcode;
        this.task = getCityViaGeoTask;
        this.reference = atomicReference;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {

            case 0:
                this.task.listener.onCityViaGeoLoaded((String) this.reference.get());
                // Comes after the callback; from here on the executor takes no new tasks.
                this.task.executor.shutdown();
                return;

            default:
                this.task.listener.onCityViaGeoLoaded((String) this.reference.get());
                this.task.executor.shutdown();
                return;
        }
    }
}
