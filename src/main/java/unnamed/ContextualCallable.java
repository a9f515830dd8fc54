/*
 * Defers one of two calls on a qs2 instance until call() runs, passing the context, unit id, view
 * and activity captured at construction. When which is 0 it calls e, and any other value calls f.
 */
package unnamed;

import ads_mobile_sdk.jb3;
import ads_mobile_sdk.qs2;
import ads_mobile_sdk.tb1;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class ContextualCallable implements Callable {
    public final int which;
    public final qs2 adapter;
    public final Context context;
    public final String unitId;
    public final View view;
    public final Activity activity;

    public ContextualCallable(qs2 adapter, Context context, String unitId, View view, Activity activity, int i) {
        this.which = i;
        this.adapter = adapter;
        this.context = context;
        this.unitId = unitId;
        this.view = view;
        this.activity = activity;
    }

    /**
     * Exceptions jb3 and tb1 from the chosen method pass straight out of call(). When run through
     * an executor, they surface from Future.get wrapped in an ExecutionException.
     */
    @Override
    public final Object call() throws jb3, tb1 {
        int i = this.which;
        Activity activity = this.activity;
        View view = this.view;
        String unitId = this.unitId;
        Context context = this.context;
        qs2 adapter = this.adapter;
        switch (i) {
            case 0:
                return adapter.e(context, unitId, view, activity);
            default:
                return adapter.f(context, unitId, view, activity);
        }
    }
}
