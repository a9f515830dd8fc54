/*
 * Acts as both the success and the failure listener of one Play Services task, routing each
 * outcome to a static InAppMessageStreamManager method with the captured RxJava MaybeEmitter.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener implements OnSuccessListener, OnFailureListener {
    public final MaybeEmitter emitter;

    public MaybeEmitterListener(MaybeEmitter maybeEmitter) {
        this.emitter = maybeEmitter;
    }

    /**
     * Failures go to f and successes to m. Both get the same emitter.
     */
    @Override
    public void onFailure(Exception exception) {
        InAppMessageStreamManager.f(this.emitter, exception);
    }

    @Override
    public void onSuccess(Object object) {
        InAppMessageStreamManager.m(this.emitter, object);
    }
}
