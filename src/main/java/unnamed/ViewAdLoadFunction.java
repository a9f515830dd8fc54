/*
 * Guava AsyncFunction that, when its input future completes, calls b (type 0) or a (any other
 * type) on the stored l5 object. The call receives the captured context, identifier, view and
 * activity plus the input cast to Void, and its future is returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads_mobile_sdk.l5;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ViewAdLoadFunction implements AsyncFunction {
    public final int type;
    public final Activity activity;
    public final l5 loader;
    public final Context context;
    public final String identifier;
    public final View view;

    /**
     * Parameter order differs from the field order: type comes last and activity just before it.
     */
    public ViewAdLoadFunction(l5 loader, Context context, String str, View view, Activity activity, int i) {
        this.type = i;
        this.loader = loader;
        this.context = context;
        this.identifier = str;
        this.view = view;
        this.activity = activity;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // The input must be null, the only Void value; anything else throws ClassCastException.
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                return this.loader.b(this.context, this.identifier, this.view, activity, (Void) obj);
            default:
                Activity activity2 = this.activity;
                return this.loader.a(this.context, this.identifier, this.view, activity2, (Void) obj);
        }
    }
}
