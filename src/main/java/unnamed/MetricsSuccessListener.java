/*
 * Success callback for a task that yields a String. It forwards the result, together with the
 * stored in-app message and logger client, to one of two static MetricsLoggerClient methods chosen
 * by kind.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsSuccessListener implements OnSuccessListener {
    public final int kind;
    public final MetricsLoggerClient owner;
    public final InAppMessage target;

    public MetricsSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int i) {
        this.kind = i;
        this.owner = metricsLoggerClient;
        this.target = inAppMessage;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        InAppMessage inAppMessage = this.target;
        MetricsLoggerClient metricsLoggerClient = this.owner;
        // The result is cast to String, so a task that produces any other type throws
        // ClassCastException here.
        String str = (String) obj;
        // Kind 0 selects d; every other kind selects c.
        switch (i) {
            case 0:
                MetricsLoggerClient.d(metricsLoggerClient, inAppMessage, str);
                return;
            default:
                MetricsLoggerClient.c(metricsLoggerClient, inAppMessage, str);
                return;
        }
    }
}
