/*
 * Runnable that calls c() on the stored target when kind is 0 and b() for any other kind, so one
 * class can be posted for either call.
 */
package unnamed;

import ads_mobile_sdk.if1;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final if1 task;

    public TaskRunner(if1 target, int i) {
        kind = i;
        task = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = kind;
        if1 target = task;
        switch (i) {
            case 0:
                target.c();
                return;
            default:
                target.b();
                return;
        }
    }
}
