/*
 * Animator type evaluator that passes the fraction and the start and end values straight to the
 * Material container back helper and returns its result.
 */
package unnamed;

import android.animation.TypeEvaluator;

import com.google.android.material.motion.MaterialMainContainerBackHelper;

public final class ContainerBackEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object o, Object o1) {
        return MaterialMainContainerBackHelper.a(f, o, o1);
    }
}
