/*
 * CheckedRunnable that defers one of two static JavaUploadDataSinkBase helpers on a captured sink,
 * with type 0 calling e and any other value calling a.
 */
package unnamed;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

public final class UploadDataSinkTask implements JavaUrlRequestUtils.CheckedRunnable {
    public final int type;
    public final JavaUploadDataSinkBase sink;

    /**
     * Type is the last argument; the sink is passed to the helper unchanged on each run.
     */
    public UploadDataSinkTask(JavaUploadDataSinkBase javaUploadDataSinkBase, int i) {
        this.type = i;
        this.sink = javaUploadDataSinkBase;
    }

    @Override // org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable
    public final void run() {
        int i = this.type;
        JavaUploadDataSinkBase javaUploadDataSinkBase = this.sink;
        switch (i) {
            case 0:
                JavaUploadDataSinkBase.e(javaUploadDataSinkBase);
                return;
            default:
                JavaUploadDataSinkBase.a(javaUploadDataSinkBase);
                return;
        }
    }
}
