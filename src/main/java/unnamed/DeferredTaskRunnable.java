/*
 * Runnable that performs one deferred action on a single stored target object. The selector, fixed
 * at construction, decides how the target is cast and what is called on it. The targets include a
 * text input layout, a view helper function, a web view start-up callback, a transport work
 * initializer, an HTTP connection and several ads SDK objects, so one class can be posted to any
 * executor or handler. If the selector does not match the target's real type, running it throws
 * ClassCastException. Values above 10 fall into the default branch.
 */
package unnamed;

import ads_mobile_sdk.ap1;
import ads_mobile_sdk.dp0;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.nb3;
import ads_mobile_sdk.v92;
import ads_mobile_sdk.vv1;

import androidx.core.view.ViewKt;
import androidx.webkit.WebViewCompat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.textfield.TextInputLayout;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;

import java.net.HttpURLConnection;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class DeferredTaskRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DeferredTaskRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                {
                    TTAppEventLogger logger = (TTAppEventLogger) target;
                    ScheduledExecutorService executor = TTAppEventLogger.b;
                    logger.getClass();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        try {
                            throw null;
                        } finally {
                            AtomicBoolean flag = TikTokBusinessSdk.a;
                        }
                    }
                }
            case 1:
                TextInputLayout.a((TextInputLayout) target);
                return;
            case 2:
                ViewKt.a((Function0) target);
                return;
            case 3:
                WebViewCompat.a((WebViewCompat.WebViewStartUpCallback) target);
                return;
            case 4:
                {
                    WorkInitializer initializer = (WorkInitializer) target;
                    // The initializer is wrapped in a ForwardingAdapter with tag 16 and handed to
                    // its d field, so the actual work is passed on again rather than performed in
                    // this runnable.
                    initializer.d.b(new ForwardingAdapter(initializer, 16));
                    return;
                }
            case 5:
                ap1.a((ap1) target);
                return;
            case 6:
                ((dp0) target).b();
                return;
            case 7:
                ((HttpURLConnection) target).disconnect();
                return;
            case 8:
                {
                    ((l93) target).a();
                    return;
                }
            case 9:
                ((nb3) target).d();
                return;
            case 10:
                ((v92) target).c();
                return;
            default:
                ((vv1) target).c();
                return;
        }
    }
}
