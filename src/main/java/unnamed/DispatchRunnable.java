package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.dynamicanimation.animation.AnimationHandler;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.work.ListenableFutureKt;

import com.prirovio.alquran.ActivityBase;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPremium;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.tasks.GetCityViaGeoTask;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.installations.FirebaseInstallations;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.Job;

import org.chromium.net.impl.JavaUploadDataSinkBase;

/**
 * One Runnable type serves many call sites; the int picked at construction chooses which branch
 * runs and fixes the runtime type that target must have, so a mismatched pair fails with
 * ClassCastException only when run.
 */
public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    int i = this.kind;
    Object obj = this.target;
    // Every kind not listed, including negative or out-of-range values, falls to the SearchBar
    // branch.
    switch (i) {
      case 0:
        ActivityBase activityBase = (ActivityBase) obj;
        int baseIndex = ActivityBase.defaultIndex;
        activityBase.getClass();
        try {
          // The dialog may belong to a window that is already gone; dismissing it can throw, and
          // the catches keep that from blocking the call below.
          if (activityBase.progressDialog != null && activityBase.progressDialog.isShowing()) {
            activityBase.progressDialog.dismiss();
          }
        } catch (WindowManager.BadTokenException e) {
          e.printStackTrace();
        } catch (IllegalStateException e) {
          e.printStackTrace();
        } catch (Exception e) {
          e.printStackTrace();
        }
        // The list must hold at least two entries, read as booleans through their string form;
        // anything other than "true" (case-insensitive) parses as false.
        ArrayList arrayList = activityBase.flags;
        activityBase.checkLastReadAndOpen(
            Boolean.parseBoolean(String.valueOf(arrayList.get(0))),
            Boolean.parseBoolean(String.valueOf(arrayList.get(1))));
        break;
      case 1:
        ActivityCompat.a((Activity) obj);
        break;
      case 2:
        ActivityPTime activityPTime = (ActivityPTime) obj;
        int timeMode = ActivityPTime.defaultMode;
        MobileAds.initialize(
            activityPTime,
            new InitializationConfig.Builder(
                    activityPTime.getString(R.string.google_ads_app_id))
                .build(),
            new AdInitListener(activityPTime, 1));
        break;
      case 3:
        ActivityPremium activityPremium = (ActivityPremium) obj;
        int premiumFlag = ActivityPremium.DEFAULT_FLAG;
        try {
          new MaterialAlertDialogBuilder(activityPremium.activity).setCancelable(false)
              .setTitle(activityPremium.getString(R.string.premium_pending_title))
              .setMessage(activityPremium.getString(R.string.premium_pending_desc))
              .setNegativeButton(
                  activityPremium.getString(R.string.close),
                  new ActivityClickListener(activityPremium, 0))
              .show();
        } catch (IllegalStateException e) {
          e.printStackTrace();
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 4:
        AnimationHandler.a((AnimationHandler) obj);
        break;
      case 5:
        Carousel.a((Carousel) obj);
        break;
      case 6:
        CarouselLayoutManager.a((CarouselLayoutManager) obj);
        break;
      case 7:
        // A failing close is logged at WARNING and swallowed, so one bad resource does not stop
        // the caller.
        Closeable closeable = (Closeable) obj;
        Logger logger = ClosingFuture.logger;
        try {
          closeable.close();
        } catch (IOException | RuntimeException e) {
          ClosingFuture.logger.log(Level.WARNING, "thrown by close()", e);
        }
        break;
      case 8:
        ((ComponentActivity) obj).invalidateMenu();
        break;
      case 9:
        ComponentDialog.a((ComponentDialog) obj);
        break;
      case 10:
        CreateDigitalCredentialController.$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo((CreateDigitalCredentialController) obj);
        break;
      case 11:
        CredentialProviderBeginSignInController.$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk((CredentialProviderBeginSignInController) obj);
        break;
      case 12:
        CredentialProviderCreatePasswordController.$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ((CredentialProviderCreatePasswordController) obj);
        break;
      case 13:
        CredentialProviderGetSignInIntentController.$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY((CredentialProviderGetSignInIntentController) obj);
        break;
      case 14:
        DefaultSpecialEffectsController.g((ArrayList) obj);
        break;
      case 15:
        FirebaseInstallations.d((FirebaseInstallations) obj);
        break;
      case 16:
        ForegroundNotifier.a((ForegroundNotifier) obj);
        break;
      case 17:
        Fragment.a((Fragment) obj);
        break;
      case 18:
        FragmentAlQuran fragmentAlQuran = (FragmentAlQuran) obj;
        fragmentAlQuran.dismissProgress();
        fragmentAlQuran.addBookmark(fragmentAlQuran.pendingMark);
        break;
      case 19:
        FullyDrawnReporter.a((FullyDrawnReporter) obj);
        break;
      case 20:
        GetCityViaGeoTask getCityViaGeoTask = (GetCityViaGeoTask) obj;
        // Starts empty so readers see "" rather than null when no city is found.
        AtomicReference atomicReference = new AtomicReference("");
        try {
          Geocoder geocoder = new Geocoder(getCityViaGeoTask.context, Locale.getDefault());
          // From API 33 the geocoder answers through a callback; older levels use the blocking
          // call below, so this branch must stay off the main thread there.
          if (Build.VERSION.SDK_INT >= 33) {
            CompatExtras.reverseGeocode(
                geocoder,
                getCityViaGeoTask.latitude,
                getCityViaGeoTask.longitude,
                new GeocodeCallback(getCityViaGeoTask, atomicReference));
          } else {
            List<Address> fromLocation =
                geocoder.getFromLocation(getCityViaGeoTask.latitude, getCityViaGeoTask.longitude, 1);
            if (fromLocation != null && !fromLocation.isEmpty()) {
              atomicReference.set(getCityViaGeoTask.getCityName(fromLocation));
              // The result is handed to the handler so the city name is delivered on that
              // handler's thread.
              getCityViaGeoTask.handler.post(new CityViaGeoRunnable(getCityViaGeoTask, atomicReference, 0));
            }
          }
        } catch (Exception e) {
          // Any geocoding failure stops the executor, so this task cannot run again on it.
          getCityViaGeoTask.executor.shutdown();
          break;
        }
        break;
      case 21:
        JavaUploadDataSinkBase.g((JavaUploadDataSinkBase) obj);
        break;
      case 22:
        ListenableFutureKt.e((Job) obj);
        break;
      case 23:
        MaterialButton.a((MaterialButton) obj);
        break;
      case 24:
        MaterialTimePicker.b((MaterialTimePicker) obj);
        break;
      case 25:
        MyInterstitialAd.showInterstitialAd((AppCompatActivity) obj);
        break;
      case 26:
        ((MaterialBackOrchestrator) obj).startListeningForBackCallbacksWithPriorityOverlay();
        break;
      case 27:
        ProcessLifecycleOwner.a((ProcessLifecycleOwner) obj);
        break;
      case 28:
        RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) obj);
        break;
      default:
        SearchBar.a((SearchBar) obj);
        break;
    }
  }
}
