/*
 * Kotlin no-argument function that runs one of two static Worker helpers on the held worker, c for
 * mode 0 and b for any other mode, and returns that helper's result.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerInvoker implements Function0 {
    public final int mode;
    public final Worker worker;

    public WorkerInvoker(Worker worker, int i) {
        this.mode = i;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        Worker worker = this.worker;
        switch (i) {
            case 0:
                return Worker.c(worker);
            default:
                return Worker.b(worker);
        }
    }
}
