/*
 * Forwards each animation frame to a target chosen by an integer kind. Only kind 2 does anything:
 * it casts the target to FastScrollBar and paints the thumb with the animated colour.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.prirovio.alquran.utils.FastScrollBar;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final Object target;

  public AnimationUpdateDispatcher(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 2:
        FastScrollBar fastScrollBar = (FastScrollBar) this.target;
        // The animator must produce Integer values, because a colour int is read from them.
        // Invalidating the RecyclerView makes the new thumb colour show on its next draw.
        fastScrollBar.mThumbPaint.setColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        fastScrollBar.mRecyclerView.invalidate();
        return;
    }
  }
}
