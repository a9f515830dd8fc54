package unnamed;

import android.Manifest;
import android.content.IntentSender;
import android.content.SharedPreferences;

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

/**
 * One object carries several callback kinds for the prayer time screen. Each callback method reads
 * the mode on its own, so one instance should be built with the mode that matches the callback it
 * is registered for.
 */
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
    var act = this.activity;
    // getAndSet makes the ad and background start run once, even if consent completes more than
    // once. It only happens when ads may be requested.
    if (act.consentManager.consentInformation.canRequestAds() && !act.adsInitialized.getAndSet(true)) {
      MyInterstitialAd.showInterstitialAd(act);
      new Thread(new DispatchRunnable(act, 2)).start();
    }
  }

  @Override
  public void onActivityResult(Object p1) {
    int mode = this.mode;
    ActivityPTime act = this.activity;
    switch (mode) {
      case 1:
        Map map = (Map) p1;
        var permission = Manifest.permission.ACCESS_FINE_LOCATION;
        var TRUE = Boolean.TRUE;
        var FALSE = Boolean.FALSE;
        // The result map may lack a permission key. getOrDefault with FALSE treats a missing key
        // as denied, and TRUE.equals also handles a null value.
        boolean hasFine = TRUE.equals(map.getOrDefault(permission, FALSE));
        boolean hasCoarse = TRUE.equals(map.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION,
            FALSE));
        // Either fine or coarse access is enough to start detection.
        if (hasFine || hasCoarse) {
          act.detectLocation(true);
        } else {
          var str1 = act.getResources().getString(R.string.info_dialog);
          var str5 = act.getResources().getString(R.string.msg_request_permission_location_denied);
          var str2 = act.getResources().getString(R.string.setting_package_location);
          // The dialog cannot be dismissed, so the user must pick one of three actions: settings
          // (8), manual entry (9) or close (10).
          var codeCallback$2 = new PrayerTimeDialogListener(act, 8);
          var str3 = act.getResources().getString(R.string.msg_location_not_detected_tomanual_button);
          var codeCallback$3 = new PrayerTimeDialogListener(act, 9);
          var str4 = act.getResources().getString(R.string.close);
          var codeCallback$4 = new PrayerTimeDialogListener(act, 10);
          new MaterialAlertDialogBuilder(act).setTitle(str1).setCancelable(false).setMessage(str5).setPositiveButton(str2, codeCallback$2).setNegativeButton(str3, codeCallback$3).setNeutralButton(str4, codeCallback$4).show();
        }
        break;
      default:
        // With notification permission denied, every prayer notification type is set to 4 and the
        // list is refreshed. The user then gets a message explaining why.
        if ((Boolean) p1) {
          act.onNotificationPermissionGranted();
        } else {
          SharedPreferences.Editor editor = act.prefs.edit();
          editor.putInt("typeNotificationImsak", 4);
          editor.putInt("typeNotificationSubuh", 4);
          editor.putInt("typeNotificationTerbit", 4);
          editor.putInt("typeNotificationDzuhur", 4);
          editor.putInt("typeNotificationAshar", 4);
          editor.putInt("typeNotificationMaghrib", 4);
          editor.putInt("typeNotificationIsya", 4);
          editor.apply();
          // Any exception from the adapter refresh is ignored, so the saved preferences and the
          // message still go through.
          try {
            act.adapter.notifyDataSetChanged();
          } catch (Exception e) {
          }
          var msg = act.getString(R.string.dlg_notification_permission_desc_sholat);
          act.showMessage(msg);
        }
    }
  }

  @Override
  public void onCityAndTimezoneViaHttpIPV6Loaded(String p1) {
    ActivityPTime act = this.activity;
    // The HTTP callback may arrive off the main thread. The location update is posted to the UI
    // thread; this path uses mode 2, and the plain city lookup uses mode 1.
    act.runOnUiThread(new LocationUpdateRunnable(act, p1, 2));
  }

  @Override
  public void onCityViaHttpLoaded(String p1) {
    ActivityPTime act = this.activity;
    act.runOnUiThread(new LocationUpdateRunnable(act, p1, 1));
  }

  @Override
  public void onFailure(Exception p1) {
    int mode = this.mode;
    ActivityPTime act = this.activity;
    switch (mode) {
      case 3:
        // Visibility 0 is VISIBLE and 8 is GONE. Mode 3 hides the loading view before it tries
        // resolution.
        if (act.loadingView.getVisibility() == 0) {
          act.loadingView.setVisibility(8);
        }
        if (p1 instanceof ResolvableApiException) {
          // Request code 2 is used on both failure paths, so the result handler cannot tell them
          // apart.
          try {
            ((ResolvableApiException) p1).startResolutionForResult(act, 2);
          } catch (IntentSender.SendIntentException e) {
          }
        }
        break;
      default:
        if (p1 instanceof ResolvableApiException) {
          try {
            ((ResolvableApiException) p1).startResolutionForResult(act, 2);
          } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
          }
        }
    }
  }
}
