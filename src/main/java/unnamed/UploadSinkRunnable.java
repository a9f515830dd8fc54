/*
 * Chromium's Java URL request CheckedRunnable that binds an upload data sink and a boolean. On
 * run, it passes both to one of the sink class's static helpers: f for selector 0, b otherwise.
 */
package unnamed;

import org.chromium.net.impl.JavaUploadDataSinkBase;
import org.chromium.net.impl.JavaUrlRequestUtils;

public final class UploadSinkRunnable implements JavaUrlRequestUtils.CheckedRunnable {
    public final int selector;
    public final boolean flag;
    public final JavaUploadDataSinkBase sink;

    public UploadSinkRunnable(JavaUploadDataSinkBase javaUploadDataSinkBase, boolean flag, int selector) {
        this.selector = selector;
        this.sink = javaUploadDataSinkBase;
        this.flag = flag;
    }

    @Override // org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable
    public final void run() {
        int selector = this.selector;
        boolean flag = this.flag;
        JavaUploadDataSinkBase javaUploadDataSinkBase = this.sink;
        // Any selector other than 0, not only 1, takes the second helper, and the flag is passed
        // unchanged to both.
        switch (selector) {
            case 0:
                JavaUploadDataSinkBase.f(javaUploadDataSinkBase, flag);
                return;
            default:
                JavaUploadDataSinkBase.b(javaUploadDataSinkBase, flag);
                return;
        }
    }
}
