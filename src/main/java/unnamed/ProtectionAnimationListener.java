/*
 * Forwards each frame of a ValueAnimator, with the bound Protection, to one of two static
 * Protection methods chosen by kind.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.insets.Protection;

public final class ProtectionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Protection protection;

    public ProtectionAnimationListener(Protection protection, int i) {
        this.kind = i;
        this.protection = protection;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 routes to b and any other kind routes to a, so the kind numbers do not follow the
        // method letters.
        switch (this.kind) {
            case 0:
                Protection.b(this.protection, valueAnimator);
                return;
            default:
                Protection.a(this.protection, valueAnimator);
                return;
        }
    }
}
