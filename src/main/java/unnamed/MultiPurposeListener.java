package unnamed;

import ads_mobile_sdk.aq2;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
import androidx.work.WorkerKt;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.worker.WorkerReloadAlarm_Backup;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;

/**
 * One class stands in for many callback interfaces; the kind chosen at construction decides which
 * branch of each method runs, and target and arg must have the types that branch casts them to.
 */
public final class MultiPurposeListener implements OnCompleteListener, CallbackToFutureAdapter.Resolver, OnFailureListener, CancellationSignal.OnCancelListener, FirebaseInAppMessagingDisplay, ConsentInformation.OnConsentInfoUpdateSuccessListener, Function, MaybeOnSubscribe, PrimitiveWrapper.PrimitiveFactory, SynchronizationGuard.CriticalSection {

 public final int kind;
 public final Object target;
 public final Object arg;

  public MultiPurposeListener(int i, Object target, Object arg) {
    this.kind = i;
    this.target = target;
    this.arg = arg;
  }

  /**
   * This constructor fixes kind 21, which only the default branch of onFailure handles: it reloads
   * alarms and then releases the latch.
   */
  public MultiPurposeListener(WorkerReloadAlarm_Backup workerReloadAlarm_Backup, Context context, CountDownLatch countDownLatch) {
    kind = 21;
    target = context;
    arg = countDownLatch;
  }

  @Override
  public void onCancel() {
    // onCancel ignores kind, so every instance that is used as a cancel listener must carry an
    // Animator and an Operation.
    DefaultSpecialEffectsController.e((Animator) target, (SpecialEffectsController.Operation) arg);
  }

  @Override
public final Object apply(Object obj) {
  int i = this.kind;
  Object target = this.target;
  Object arg = this.arg;
  // Kinds 10, 11, 12 and 14 have their own branches; every other kind reaching apply is treated as
  // a rate-limit update.
  switch (i) {
    case 10:
      return ImpressionStorageClient.d((ImpressionStorageClient) target, (CampaignImpression) arg, (CampaignImpressionList) obj);
    case 11:
      return ImpressionStorageClient.b((ImpressionStorageClient) target, (HashSet) arg, (CampaignImpressionList) obj);
    case 12:
      return InAppMessageStreamManager.a((InAppMessageStreamManager) target, (MaybeObserveOn) arg, (CampaignImpressionList) obj);
    case 14:
      return InAppMessageStreamManager.E((InAppMessageStreamManager) target, (CampaignImpressionList) arg, (InstallationIdResult) obj);
    default:
      return RateLimiterClient.f((RateLimitProto.RateLimit) target, (RateLimit) arg, (RateLimitProto.Counter) obj);
  }
}

@Override
public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
  int i = this.kind;
  Object arg = this.arg;
  Object target = this.target;
  // Kinds 1 and 20 adapt a coroutine and a worker executor; any other kind falls to the default
  // and must carry a Context and the matching argument.
  switch (i) {
    case 1:
      return CoroutineAdapterKt.a((Deferred) target, arg, completer);
    case 20:
      return WorkerKt.c((Executor) target, (Function0) arg, completer);
    default:
      return ads_mobile_sdk.re.a((Context) target, (ads_mobile_sdk.p5) arg, completer);
  }
}

@Override
public final Object create(KeysetHandleInterface.Entry entry) throws GeneralSecurityException {
  PrimitiveRegistry primitiveRegistry = (PrimitiveRegistry) target;
  PrimitiveWrapper primitiveWrapper = (PrimitiveWrapper) arg;
  // The primitive is built from the entry's key and the class the wrapper reports, so every entry
  // is built for that same primitive class.
  return primitiveRegistry.b(entry.getKey(), primitiveWrapper.b());
}

@Override
public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
  com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) target, (Activity) arg, inAppMessage, firebaseInAppMessagingDisplayCallbacks);
}

@Override
public final Object execute() {
  int i = this.kind;
  Uploader uploader = (Uploader) target;
  Object obj = arg;
  // Kind 18 stores the events; every other kind records each dropped-log count under its key, with
  // the reason marked as an invalid payload.
  switch (i) {
    case 18:
      Iterable iterable = (Iterable) obj;
      uploader.c.c(iterable);
      return null;
    default:
      HashMap<String, Integer> dropped = (HashMap<String, Integer>) obj;
      for (Map.Entry<String, Integer> entry : dropped.entrySet()) {
        uploader.i.e(entry.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, entry.getKey());
      }
      return null;
  }
}

  @Override
  public void onComplete(Task task) {
    int i = kind;
    Object target = this.target;
    Object arg = this.arg;
    switch (i) {
      case 0:
        ActivityHome home = (ActivityHome) target;
        zzd manager = (zzd) arg;
        int i2 = ActivityHome.DEFAULT_FLAG;
        // The review flow is launched only when the request succeeded; a failed task is silently
        // dropped.
        if (task.isSuccessful()) {
          manager.a(home, (ReviewInfo) task.getResult()).addOnCompleteListener(new HomeActivityCallbacks(home, 7));
          return;
        }
        return;
      case 7:
        EnhancedIntentService.b((EnhancedIntentService) target, (Intent) arg, task);
        return;
      default:
        ((aq2) target).a((TaskCompletionSource) arg, task);
        return;
    }
  }

  @Override
public void onConsentInfoUpdateSuccess() {
  AppCompatActivity activity = (AppCompatActivity) target;
  GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) arg;
  ConsentDismissListener dismissListener = new ConsentDismissListener(listener);
  ConsentForm.OnConsentFormDismissedListener consentFormDismissedCallback = dismissListener;
  zza consentService = zza.zza(activity);

  // If ads can already be requested, the dismiss callback runs at once with no error and no form
  // is loaded.
  if (consentService.zzb().canRequestAds()) {
    dismissListener.onConsentFormDismissed(null);
  } else {
    consentService.zzd().zzc();
    zzbq consentFormLoader = consentService.zzc();
    zzcz.zza();
    // Otherwise a consent form is loaded for the activity, and the same dismiss callback receives
    // the outcome.
    consentFormLoader.zzb(new zzbo(activity, dismissListener), consentFormDismissedCallback::onConsentFormDismissed, true);
  }
}

  @Override
  public void onFailure(Exception exc) {
    int i = kind;
    Object target = this.target;
    Object arg = this.arg;
    // Kinds 2 to 5 and 17 pass the failure to credential controllers; any other kind must be the
    // alarm-reload case.
    switch (i) {
      case 2:
        CredentialProviderBeginSignInController.$r8$lambda$X7C_ZlfIYxWiFWlSmjScArT1Nl0((CredentialProviderBeginSignInController) target, (android.os.CancellationSignal) arg, exc);
        return;
      case 3:
        CredentialProviderCreatePasswordController.$r8$lambda$vX38OjcvKiKpzBghdSGLbxaDUvI((CredentialProviderCreatePasswordController) target, (android.os.CancellationSignal) arg, exc);
        return;
      case 4:
        CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$todgVpRpq5O2Vis5Z7Mgc5ediXo((CredentialProviderCreatePublicKeyCredentialController) target, (android.os.CancellationSignal) arg, exc);
        return;
      case 5:
        CredentialProviderGetSignInIntentController.$r8$lambda$a0GrM5QukP6bmXo0cH2qcS_PXsk((CredentialProviderGetSignInIntentController) target, (android.os.CancellationSignal) arg, exc);
        return;
      case 17:
        SignalCredentialStateController.$r8$lambda$tFkdh6pwndChndQeiErFyM9E6N8((Executor) target, (CredentialManagerCallback) arg, exc);
        return;
      default:
        Context context = (Context) target;
        CountDownLatch countDownLatch = (CountDownLatch) arg;
        // Alarms are reloaded before countDown, so a thread waiting on the latch resumes only
        // after the reload has finished.
        WorkerReloadAlarm_Backup.reloadAlarms(context);
        countDownLatch.countDown();
        return;
    }
  }
}
