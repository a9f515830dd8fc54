/*
 * Kotlin Function0 that binds an OkHttp lockable object and a long time. When invoked, it passes
 * both to a static helper on Http2Connection for selector 0, or on RealWebSocket otherwise, and
 * boxes the long result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.concurrent.Lockable;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class LockableLongFunction implements Function0 {
    public final int selector;
    public final long time;
    public final Lockable target;

    public LockableLongFunction(Lockable lockable, long time, int selector) {
        this.selector = selector;
        this.target = lockable;
        this.time = time;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        long time = this.time;
        Lockable lockable = this.target;
        switch (selector) {
            case 0:
                // The cast requires the target to be an Http2Connection whenever the selector is
                // 0; a mismatched pair throws ClassCastException here.
                return Long.valueOf(Http2Connection.f((Http2Connection) lockable, time));
            default:
                return Long.valueOf(RealWebSocket.d((RealWebSocket) lockable, time));
        }
    }
}
