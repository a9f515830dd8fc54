/*
 * Platform duration-scale listener that passes each new animator duration scale straight to a
 * static handler on the wrapped dynamic-animation listener, adapting the framework callback to
 * that listener.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.dynamicanimation.animation.AnimationHandler;

public final class DurationScaleForwarder implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHandler.DurationScaleChangeListener33 listener;

    public DurationScaleForwarder(AnimationHandler.DurationScaleChangeListener33 durationScaleChangeListener33) {
        this.listener = durationScaleChangeListener33;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        AnimationHandler.DurationScaleChangeListener33.a(this.listener, f);
    }
}
