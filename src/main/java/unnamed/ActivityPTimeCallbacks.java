/*
 * Collects the prayer-time screen's asynchronous callbacks into one object. The mode given at
 * construction decides how onActivityResult and onFailure behave; the consent and HTTP location
 * callbacks ignore it. Mode 1 handles a location-permission map, and other result modes handle a
 * single notification-permission Boolean. HTTP city results are posted to the UI thread through
 * LocationUpdateRunnable, tagged 1 or 2 by source.
 */
package unnamed;

import android.Manifest;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.prirovio.alquran.ActivityPTime;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.R;
import com.prirovio.alquran.interfaces.GetCityAndTimezoneViaHttpIPV6Interface;
import com.prirovio.alquran.interfaces.GetCityVIaHttpInterface;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.FormError;

import java.util.Map;

public final class ActivityPTimeCallbacks implements GetCityVIaHttpInterface,
    ActivityResultCallback, OnFailureListener, GetCityAndTimezoneViaHttpIPV6Interface,
    GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
  public final int mode;
  public final ActivityPTime activity;

  public ActivityPTimeCallbacks(ActivityPTime p1, int p2) {
    this.mode = p2;
    this.activity = p1;
  }

  @Override
  public void consentGatheringComplete(FormError p1) {
    // The getAndSet(true) call is reached only when ads may be requested, and it makes the ad
    // start run at most once for the activity. If consent is not yet granted, the flag stays
    // false, so a later consent callback can still start ads.
    if (activity.consentManager.consentInformation.canRequestAds() && !activity.adsInitialized.getAndSet(true)) {
      MyInterstitialAd.showInterstitialAd(activity);
      // The DispatchRunnable work runs on a new background thread, not on the consent callback's
      // thread.
      new Thread(new DispatchRunnable(activity, 2)).start();
    }
  }

  @Override
  public void onActivityResult(Object p1) {
    switch (mode) {
      case 1:
        // In mode 1 the result must be a Map from permission name to grant Boolean; any other type
        // fails this cast.
        Map map = (Map) p1;
        // The result map may lack a permission key. getOrDefault with Boolean.FALSE treats a missing
        // key as denied, and Boolean.TRUE.equals also handles a null value.
        boolean hasFine = Boolean.TRUE.equals(map.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, Boolean.FALSE));
        boolean hasCoarse = Boolean.TRUE.equals(map.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION,
            Boolean.FALSE));
        // A grant for either fine or coarse location is enough to go on with detection.
        if (hasFine || hasCoarse) {
          activity.detectLocation(true);
        } else {
          var str1 = activity.getResources().getString(R.string.info_dialog);
          var str5 = activity.getResources().getString(R.string.msg_request_permission_location_denied);
          var str2 = activity.getResources().getString(R.string.setting_package_location);
          var codeCallback$2 = new PrayerTimeDialogListener(activity, 8);
          var str3 = activity.getResources().getString(R.string.msg_location_not_detected_tomanual_button);
          var codeCallback$3 = new PrayerTimeDialogListener(activity, 9);
          var str4 = activity.getResources().getString(R.string.close);
          var codeCallback$4 = new PrayerTimeDialogListener(activity, 10);
          // setCancelable(false) forces a choice among the three buttons, which are handled by
          // PrayerTimeDialogListener modes 8, 9 and 10.
          new MaterialAlertDialogBuilder(activity).setTitle(str1).setCancelable(false).setMessage(str5).setPositiveButton(str2, codeCallback$2).setNegativeButton(str3, codeCallback$3).setNeutralButton(str4, codeCallback$4).show();
        }
        break;
      default:
        // In the other modes the result is unboxed as a Boolean, so a null result would throw
        // NullPointerException.
        if ((Boolean) p1) {
          activity.onNotificationPermissionGranted();
        } else {
          // On denial, all seven prayer notification types are set to 4 so that stored settings
          // match the missing permission.
          SharedPreferences.Editor editor = activity.prefs.edit();
          editor.putInt("typeNotificationImsak", 4);
          editor.putInt("typeNotificationSubuh", 4);
          editor.putInt("typeNotificationTerbit", 4);
          editor.putInt("typeNotificationDzuhur", 4);
          editor.putInt("typeNotificationAshar", 4);
          editor.putInt("typeNotificationMaghrib", 4);
          editor.putInt("typeNotificationIsya", 4);
          // apply writes the preferences in the background, so the adapter refresh below may run
          // before the write reaches disk.
          editor.apply();
          // Any failure from the adapter refresh is swallowed, so the denial message is still
          // shown.
          try {
            activity.adapter.notifyDataSetChanged();
          } catch (Exception e) {
          }
          var msg = activity.getString(R.string.dlg_notification_permission_desc_sholat);
          activity.showMessage(msg);
        }
    }
  }

  @Override
  public void onCityAndTimezoneViaHttpIPV6Loaded(String p1) {
    // The update is posted with runOnUiThread so view changes happen on the UI thread; tag 2 marks
    // the city-and-timezone result.
    activity.runOnUiThread(new LocationUpdateRunnable(activity, p1, 2));
  }

  @Override
  public void onCityViaHttpLoaded(String p1) {
    // Tag 1 marks the city-only result.
    activity.runOnUiThread(new LocationUpdateRunnable(activity, p1, 1));
  }

  @Override
  public void onFailure(Exception p1) {
    switch (mode) {
      case 3:
        // Mode 3 hides the loading view first, so a failed request does not leave it spinning.
        if (activity.loadingView.getVisibility() == View.VISIBLE) {
          activity.loadingView.setVisibility(View.GONE);
        }
        // Only a ResolvableApiException can be resolved; it launches system UI whose result
        // returns with request code 2. A send failure is ignored silently in mode 3 and printed in
        // the other modes.
        if (p1 instanceof ResolvableApiException) {
          try {
            ((ResolvableApiException) p1).startResolutionForResult(activity, 2);
          } catch (IntentSender.SendIntentException e) {
          }
        }
        break;
      default:
        if (p1 instanceof ResolvableApiException) {
          try {
            ((ResolvableApiException) p1).startResolutionForResult(activity, 2);
          } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
          }
        }
    }
  }
}
