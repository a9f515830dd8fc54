package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.ActivityBase;
import com.prirovio.alquran.ActivityImageShareGrid;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkonline.AuthImportInterface;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.ads.mobile.sdk.h5.H5AdsWebViewClient;
import com.google.android.libraries.ads.mobile.sdk.h5.OnH5AdsEventListener;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * One class serving as many callback types; target holds the real receiver and kind selects the
 * branch where one interface covers several receivers.
 */
public final class CallbackAdapter implements ActivityResultCallback, AuthImportInterface, SharedElementCallback.OnSharedElementsReadyListener, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, OnFailureListener, AccessibilityViewCommand, ObjectConstructor, OnSuccessListener, Consumer, FragmentResultListener, ConsentInformation.OnConsentInfoUpdateFailureListener, OnH5AdsEventListener, InputConnectionCompat.OnCommitContentListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityAudioManager activity = (ActivityAudioManager) target;
        if (((Boolean) result)) {
            activity.downloadSelected();
        } else {
            activity.showPermissionDialog(activity.getString(R.string.dlg_notification_permission_desc_audiomanager));
        }
    }

    @Override
    public void onImportDone(ArrayList message) {
        ActivityBase activity = (ActivityBase) target;
        // The import may finish off the main thread, so the update is posted to the UI thread.
        activity.runOnUiThread(new DispatchRunnable(activity, 0));
    }

    @Override
    public void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) target).onSharedElementsReady();
    }

    @Override
    public void consentGatheringComplete(FormError error) {
        // Kind 3 serves the share grid; every other kind is taken as the search screen.
        switch (kind) {
            case 3:
                ActivityImageShareGrid grid = (ActivityImageShareGrid) target;
                // getAndSet makes sure the interstitial is shown at most once, even if consent
                // completes more than once.
                if (grid.consentManager.consentInformation.canRequestAds() && !grid.interstitialStarted.getAndSet(true)) {
                    MyInterstitialAd.showInterstitialAd(grid);
                }
                break;
            default:
                ActivitySearch search = (ActivitySearch) target;
                if (search.consentManager.consentInformation.canRequestAds() && !search.searching.getAndSet(true)) {
                    MyInterstitialAd.showInterstitialAd(search);
                }
                break;
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // Each method below casts target to the type its interface expects; a wrong kind or target
        // fails with ClassCastException.
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        FragmentKt.a((Function2) target, requestKey, result);
    }

    @Override
    public void onH5AdsEvent(String message) {
        H5AdsWebViewClient.b((H5AdsWebViewClient) target, message);
    }

    @Override
    public void onFailure(Exception e) {
        ((BookmarkAuthListener) target).onLoginDone(15);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) target).consentGatheringComplete(error);
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 9 to 21 each name one credential controller callback; any other kind falls back to
        // the get-credential handler.
        switch (kind) {
            case 9:
                CreateDigitalCredentialController.$r8$lambda$3msy_FWl2whopPAC2fX0DlLQX_I((CreateDigitalCredentialLambda) target, result);
                break;
            case 10:
                CreatePasswordCredentialController.$r8$lambda$k9mn3_nN_NIovAEe4ukv5ikC8U8((CreatePasswordCredentialThunk) target, result);
                break;
            case 11:
                CreatePublicKeyCredentialController.$r8$lambda$s6bjXkRcKG2n8yTP9Si_H23lVVA((CreatePublicKeyCredentialResultHandler) target, result);
                break;
            case 12:
                CredentialProviderBeginSignInController.$r8$lambda$rKFuAgjwxDGa2qW9qjtGgxWEPEE((BeginSignInFunction) target, result);
                break;
            case 13:
                CredentialProviderCreatePasswordController.$r8$lambda$JPBFtpFyL41fn_BeOqbP5g6ri_I((CreatePasswordResultHandler) target, result);
                break;
            case 14:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$9s975gPjMQzn4uXzSUk4O9I2hKI((CreatePublicKeyCredentialLambda) target, result);
                break;
            case 15:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$SWu_puk8ODLfpY8ySnk7fldHQOM((CreateRestoreCredentialThunk) target, result);
                break;
            case 16:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk((GetDigitalCredentialResultHandler) target, result);
                break;
            case 17:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$LBZnVkbW_B8CRzdw0L5Xdm213kE((GetRestoreCredentialResultHandler) target, result);
                break;
            case 18:
                CredentialProviderGetSignInIntentController.$r8$lambda$atnaNB8sJHcW55eNKpGyQV_aUBE((CredentialSignInIntentInvoker) target, result);
                break;
            case 19:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8((CredentialResultFunction) target, result);
                break;
            case 20:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((ClearCredentialStateCallback) target, result);
                break;
            case 21:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((VoidResultHandler) target, result);
                break;
            default:
                GetCredentialController.$r8$lambda$VpJuJ2CUiiSK4UYrH3k6NDY1DmI((GetCredentialResultHandler) target, result);
                break;
        }
    }

    @Override
    public void accept(Object event) {
        // The default branch sits in the middle, so kind 27 still reaches its own case; only kinds
        // other than 22 and 27 reach the test-device helper.
        switch (kind) {
            case 22:
                FirebaseInAppMessaging.a((FirebaseInAppMessaging) target, (TriggeredInAppMessage) event);
                break;
            default:
                TestDeviceHelper helper = (TestDeviceHelper) target;
                helper.processCampaignFetch((FetchEligibleCampaignsResponse) event);
                break;
            case 27:
                ((AnalyticsEventsManager) target).updateContextualTriggers((FetchEligibleCampaignsResponse) event);
                break;
        }
    }

    @Override
    public Object construct() {
        // Kind 7 builds from the stored Constructor; any other kind treats target as a Class.
        switch (kind) {
            default:
                return ConstructorConstructor.a((Class) target);
            case 7:
                return ConstructorConstructor.e((Constructor) target);
        }
    }
}
