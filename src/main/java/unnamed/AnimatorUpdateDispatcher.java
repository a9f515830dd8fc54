/*
 * Passes each frame of a ValueAnimator to one of four static update helpers from Material or
 * AndroidX, chosen by kind when the listener is built. Both stored objects go through unchanged
 * along with the animator. Their runtime types must therefore match the chosen branch, or the
 * casts throw ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the AppBarLayout branch, 1 DeterminateDrawable and 2
     * ExpandCollapseAnimationHelper; any other value selects ViewPropertyAnimatorCompat.
     */
    public final int kind;
    /**
     * The first argument of the chosen helper. second is its second argument: a
     * MaterialShapeDrawable, BaseProgressIndicatorSpec, Rect or View, depending on kind.
     */
    public final Object first;
    public final Object second;

    public AnimatorUpdateDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                AppBarLayout.a(
                        (AppBarLayout) first,
                        (MaterialShapeDrawable) second,
                        animator);
                return;
            case 1:
                DeterminateDrawable.a(
                        (DeterminateDrawable) first,
                        (BaseProgressIndicatorSpec) second,
                        animator);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a(
                        (ExpandCollapseAnimationHelper) first,
                        (Rect) second,
                        animator);
                return;
            default:
                ViewPropertyAnimatorCompat.a(
                        (ViewPropertyAnimatorUpdateListener) first,
                        (View) second,
                        animator);
                return;
        }
    }
}
