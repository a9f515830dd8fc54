/*
 * Forwards layout-change events to a static handler on one of two Material component classes
 * chosen by kind. The changed view and all eight bound values pass through unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        int n10 = this.kind;
        Object object = this.target;
        // kind 0 falls through to CarouselLayoutManager.b, and any other value calls
        // NavigationBarItemView.a. The target is cast to match, so a mismatched target throws
        // ClassCastException.
        switch (n10) {
            default: {
                NavigationBarItemView.a((NavigationBarItemView)object, view, n, n2, n3, n4, n5, n6, n7, n8);
                return;
            }
            case 0: 
        }
        CarouselLayoutManager.b((CarouselLayoutManager)object, view, n, n2, n3, n4, n5, n6, n7, n8);
    }

    public LayoutChangeListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
