/*
 * Runnable that forwards five captured ad-event values to one of two methods on a qs2 instance.
 * The constructor stores everything, and run picks the method from kind each time it executes.
 */
package unnamed;

import ads_mobile_sdk.qs2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class ActionRunnable
implements Runnable {
    public final int kind;
    public final qs2 interceptor;
    public final HashMap eventParams;
    public final Context context;
    public final View assetView;
    public final Activity foregroundActivity;
    public final String triggerCustomEventName;

    @Override
    public final void run() {
        int n2 = this.kind;
        // kind 0 breaks out of the switch and reaches the call to a below it. Every other value
        // calls b from the default branch. Both methods get the same arguments in the same order.
        switch (n2) {
            default: {
                this.interceptor.b(this.eventParams, this.context, this.assetView, this.foregroundActivity, this.triggerCustomEventName);
                return;
            }
            case 0: 
        }
        this.interceptor.a(this.eventParams, this.context, this.assetView, this.foregroundActivity, this.triggerCustomEventName);
    }

    public ActionRunnable(qs2 qs2, HashMap hashMap, Context context, View view, Activity activity, String string, int n) {
        this.kind = n;
        this.interceptor = qs2;
        this.eventParams = hashMap;
        this.context = context;
        this.assetView = view;
        this.foregroundActivity = activity;
        this.triggerCustomEventName = string;
    }
}
