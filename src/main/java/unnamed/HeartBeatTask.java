/*
 * Callable that calls a static method of DefaultHeartBeatController with the stored controller and
 * returns its result as-is: kind 0 calls a, and any other kind calls d. Exceptions propagate to
 * the caller of call.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, int kind) {
        this.kind = kind;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                return DefaultHeartBeatController.d(this.controller);
            }
            case 0: 
        }
        return DefaultHeartBeatController.a(this.controller);
    }
}
