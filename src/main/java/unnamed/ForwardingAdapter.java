/*
 * One class serving as many single-method callbacks from different libraries. Each interface
 * method casts the stored target to the type that callback needs and forwards it, with the
 * callback's arguments, to a matching method or static helper. Only execute and run(Canvas)
 * consult the mode. For any other callback, an instance is usable only for the callback it was
 * built for, since its target has that callback's type. Invoking a different method casts the
 * target to an unrelated type and throws ClassCastException.
 */
package unnamed;

import ads_mobile_sdk.ap1;
import ads_mobile_sdk.ep1;
import ads_mobile_sdk.ev0;
import ads_mobile_sdk.hg1;

import android.content.Context;
import android.graphics.Canvas;
import android.text.StaticLayout;
import android.view.MotionEvent;

import androidx.core.os.CancellationSignal;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import org.chromium.net.impl.JavaUrlRequestUtils;
import org.chromium.net.impl.VersionSafeCallbacks;

public final class ForwardingAdapter implements JavaUrlRequestUtils.CheckedRunnable, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, FlowableOnSubscribe, ProgramaticContextualTriggers.Listener, Deferred.DeferredHandler, OnSuccessListener, CancellationSignal.OnCancelListener, StaticLayoutBuilderConfigurer, MetricsLoggerClient.EngagementMetricsLoggerInterface, SynchronizationGuard.CriticalSection, WebViewCompat.WebViewStartUpCallback, SupportSQLiteOpenHelper.Factory, EventListener.Factory, hg1, OnUserEarnedRewardListener {
    /**
     * Read only by execute and run(Canvas); every other callback method ignores it.
     */
    public final int mode;
    /**
     * Held as Object; each callback method casts it on use, so the constructor accepts any value.
     */
    public final Object target;

    public ForwardingAdapter(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void a(MotionEvent motionEvent) {
        ep1.a((ap1) this.target, motionEvent);
    }

    @Override // com.google.android.material.internal.StaticLayoutBuilderConfigurer
    public final void configure(StaticLayout.Builder builder) {
        // The TextInputLayout target receives the StaticLayout.Builder before the layout is built,
        // so settings its helper applies reach the built layout.
        TextInputLayout.b((TextInputLayout) this.target, builder);
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The target must be a Context; the open helper itself comes from the WorkDatabase
        // companion helper, and this class only supplies the arguments.
        return ((WorkDatabase.Companion) null).a((Context) this.target, configuration);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.mode;
        Object obj = this.target;
        // Mode 11 returns data read from a ClientHealthMetricsStore, 12 returns the result of
        // EventStore.cleanUp, 13 runs an Uploader step and returns null, and any other mode treats
        // the target as a WorkInitializer. UploadRunnable builds mode 12 around an EventStore and
        // runs it inside its synchronization guard.
        switch (i) {
            case 11:
                return ((ClientHealthMetricsStore) obj).d();
            case 12:
                return ((EventStore) obj).cleanUp();
            case 13:
                Uploader uploader = (Uploader) obj;
                uploader.i.a();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) obj;
                // Each TransportContext returned by b.i() is passed to c.a with a second argument
                // of 1; null is returned after the loop finishes.
                for (TransportContext transportContext : workInitializer.b.i()) {
                    workInitializer.c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public final void onEventTrigger(String str) {
        // Each programmatic trigger event name is passed to the helper together with the
        // FlowableEmitter held as target.
        ProgrammaticContextualTriggerFlowableModule.a((FlowableEmitter) this.target, str);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.target, provider);
    }

    @Override // com.google.firebase.inappmessaging.internal.MetricsLoggerClient.EngagementMetricsLoggerInterface
    public final void logEvent(byte[] bArr) {
        TransportClientModule.a((Transport) this.target, bArr);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.target);
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public final void onCornerSizeChange(float f) {
        MaterialButton.b((MaterialButton) this.target, f);
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public final void subscribe(FlowableEmitter flowableEmitter) {
        // Here the target must be the module itself, while onEventTrigger needs a FlowableEmitter
        // target, so the two roles take separate instances.
        ProgrammaticContextualTriggerFlowableModule.b((ProgrammaticContextualTriggerFlowableModule) this.target, flowableEmitter);
    }

    @Override // org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable
    public final void run() throws IOException {
        ((VersionSafeCallbacks.UploadDataProviderWrapper) this.target).close();
    }

    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        // One EventListener target is shared across calls; the helper receives it together with
        // each new Call.
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success result is passed untyped to the credential-state controller helper, with the
        // target cast to SignalCredentialStateSuccessHandler.
        SignalCredentialStateController.$r8$lambda$8j3IRezhVACEvG39T8XlexhzcMY((SignalCredentialStateSuccessHandler) this.target, obj);
    }

    @Override // com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Each earned RewardItem is forwarded to ev0's static helper with the target as the ev0
        // instance.
        ev0.a((ev0) this.target, rewardItem);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // Mode 1 hands the canvas to the MaskableFrameLayout helper; every other mode hands it to
        // the NavigationView helper.
        switch (this.mode) {
            case 1:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    @Override // androidx.webkit.WebViewCompat.WebViewStartUpCallback
    public final void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        // The target is itself a start-up callback; this one relays the start-up result to it
        // through WebViewCompat's helper.
        WebViewCompat.c((WebViewCompat.WebViewStartUpCallback) this.target, webViewStartUpResult);
    }
}
