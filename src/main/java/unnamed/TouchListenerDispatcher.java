/*
 * Routes a view's touch events to one of four handlers chosen by type: a DragStartHelper for 0,
 * SearchView.c for 1, apu.f for 2, and jy.a with a qn2 target for any other value. The handler's
 * boolean is returned as is, telling the view whether the event was consumed.
 */
package unnamed;

import ads_mobile_sdk.jy;
import ads_mobile_sdk.qn2;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.DragStartHelper;

import com.bytedance.sdk.openadsdk.common.apu;
import com.google.android.material.search.SearchView;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public TouchListenerDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((DragStartHelper) obj).onTouch(view, motionEvent);
            case 1:
                return SearchView.c((SearchView) obj, view, motionEvent);
            case 2:
                return apu.f((apu) obj, view, motionEvent);
            default:
                return jy.a((qn2) obj, view, motionEvent);
        }
    }
}
