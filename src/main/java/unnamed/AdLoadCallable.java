/*
 * Wraps a call on the ms2 delegate as a Callable so it can run later or on an executor; call picks
 * method c when classId is 0 and method d otherwise, passing both the same context, text, view and
 * activity.
 */
package unnamed;

import ads_mobile_sdk.ms2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final int classId;
    public final ms2 delegate;
    public final Context context;
    public final String text;
    public final View view;
    public final Activity activity;

    public AdLoadCallable(ms2 delegate, Context context, String str, View view, Activity activity, int i) {
        this.classId = i;
        this.delegate = delegate;
        this.context = context;
        this.text = str;
        this.view = view;
        this.activity = activity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any classId other than 0, negatives included, goes to d; the result is returned without
        // inspection.
        switch (this.classId) {
            case 0:
                return this.delegate.c(this.context, this.text, this.view, this.activity);
            default:
                return this.delegate.d(this.context, this.text, this.view, this.activity);
        }
    }
}
