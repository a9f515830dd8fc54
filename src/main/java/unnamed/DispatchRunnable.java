/*
 * Runs one job on a target object, with the job chosen by an integer kind fixed at construction;
 * kinds not listed do nothing. Each kind casts the target to the class it expects, so a mismatched
 * pair throws ClassCastException when run. The jobs are: close an ActivityBase progress dialog and
 * open the last-read position, initialise the Mobile Ads SDK, show a pending-premium dialog, and
 * refresh a menu. Others add a fragment's pending bookmark, reverse-geocode a city name, or show
 * an interstitial ad.
 */
package unnamed;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.alquran.ActivityBase;
import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.ActivityPremium;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.tasks.GetCityViaGeoTask;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    Object obj = this.target;
    // Kinds not listed do nothing.
    switch (this.kind) {
      case 0:
        ActivityBase activityBase = (ActivityBase) obj;
        int baseIndex = ActivityBase.defaultIndex;
        activityBase.getClass();
        // Dismissing can fail once the window is gone. Errors are only printed, so the last-read
        // check below still runs.
        try {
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
        // flags must hold at least two entries, each read as a boolean through its string form.
        // Only text equal to "true", ignoring case, gives true, so the string "yes" gives false.
        ArrayList arrayList = activityBase.flags;
        activityBase.checkLastReadAndOpen(
            Boolean.parseBoolean(String.valueOf(arrayList.get(0))),
            Boolean.parseBoolean(String.valueOf(arrayList.get(1))));
        break;
      case 2:
        ActivityPTime activityPTime = (ActivityPTime) obj;
        int timeMode = ActivityPTime.defaultMode;
        // The SDK is initialised with the app id from resources. AdInitListener kind 1, holding
        // this activity, receives the completion.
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
          // The dialog is not cancelable, so only the close button, handled by
          // ActivityClickListener kind 0, dismisses it. Build or show errors are printed and
          // swallowed.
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
      case 8:
        ((ComponentActivity) obj).invalidateMenu();
        break;
      case 18:
        FragmentAlQuran fragmentAlQuran = (FragmentAlQuran) obj;
        // The progress indicator is closed before the mark saved earlier in pendingMark is added
        // as a bookmark.
        fragmentAlQuran.dismissProgress();
        fragmentAlQuran.addBookmark(fragmentAlQuran.pendingMark);
        break;
      case 20:
        GetCityViaGeoTask getCityViaGeoTask = (GetCityViaGeoTask) obj;
        // Starts empty and holds the city name, so the posted runnable or the geocode callback can
        // read it after run returns.
        AtomicReference atomicReference = new AtomicReference("");
        try {
          Geocoder geocoder = new Geocoder(getCityViaGeoTask.context, Locale.getDefault());
          // On API 33 and later, the asynchronous geocoder path goes through CompatExtras and
          // GeocodeCallback. Older versions make the blocking getFromLocation call and ask for at
          // most one address.
          if (Build.VERSION.SDK_INT >= 33) {
            CompatExtras.reverseGeocode(
                geocoder,
                getCityViaGeoTask.latitude,
                getCityViaGeoTask.longitude,
                new GeocodeCallback(getCityViaGeoTask, atomicReference));
          } else {
            List<Address> fromLocation =
                geocoder.getFromLocation(getCityViaGeoTask.latitude, getCityViaGeoTask.longitude, 1);
            // A null or empty result posts nothing, so no city is reported.
            if (fromLocation != null && !fromLocation.isEmpty()) {
              atomicReference.set(getCityViaGeoTask.getCityName(fromLocation));
              getCityViaGeoTask.handler.post(new CityViaGeoRunnable(getCityViaGeoTask, atomicReference, 0));
            }
          }
        } catch (Exception e) {
          // Any geocoder error, such as an IOException from the service, shuts down the task's
          // executor instead of reporting a city.
          getCityViaGeoTask.executor.shutdown();
          break;
        }
        break;
      case 25:
        MyInterstitialAd.showInterstitialAd((AppCompatActivity) obj);
        break;
    }
  }
}
