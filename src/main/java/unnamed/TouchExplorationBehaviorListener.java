/*
 * Forwards touch-exploration state changes from the AccessibilityManager to a scroll-hiding
 * behavior for one view. kind 0 selects HideBottomViewOnScrollBehavior, and any other value
 * selects HideViewOnScrollBehavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationBehaviorListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int kind;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public TouchExplorationBehaviorListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.kind = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        int i = this.kind;
        View view = this.view;
        CoordinatorLayout.Behavior behavior = this.behavior;
        // The behavior is cast to match the kind, so a mismatched behavior type fails with a
        // ClassCastException on the first state change, not at construction.
        switch (i) {
            case 0:
                HideBottomViewOnScrollBehavior.a((HideBottomViewOnScrollBehavior) behavior, view, z);
                return;
            default:
                HideViewOnScrollBehavior.a((HideViewOnScrollBehavior) behavior, view, z);
                return;
        }
    }
}
