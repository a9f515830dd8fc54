/*
 * Acts as a Play Services task listener and a UMP consent-info listener, with kind and the two
 * untyped fields deciding what each callback does. onComplete acts only for kind 0, where target
 * is an ActivityHome and arg a ReviewManager. onConsentInfoUpdateSuccess expects an activity and a
 * consent-gathering listener, and onFailure ignores kind and expects a Context and a
 * CountDownLatch.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.alquran.ActivityHome;
import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.prirovio.alquran.worker.WorkerReloadAlarm_Backup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.CountDownLatch;

public final class MultiPurposeListener implements OnCompleteListener, OnFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {

 public final int kind;
 public final Object target;
 public final Object arg;

  public MultiPurposeListener(int i, Object target, Object arg) {
    this.kind = i;
    this.target = target;
    this.arg = arg;
  }

  /**
   * The worker argument is not kept, and kind 21 has no effect on behaviour because onFailure uses
   * the same branch for every kind.
   */
  public MultiPurposeListener(WorkerReloadAlarm_Backup workerReloadAlarm_Backup, Context context, CountDownLatch countDownLatch) {
    kind = 21;
    target = context;
    arg = countDownLatch;
  }

  @Override
  public void onComplete(Task task) {
    switch (kind) {
      case 0:
        ActivityHome home = (ActivityHome) target;
        ReviewManager manager = (ReviewManager) arg;
        int i2 = ActivityHome.DEFAULT_FLAG;
        // A failed review-info request ends with no review flow and no error shown.
        if (task.isSuccessful()) {
          manager.launchReviewFlow(home, (ReviewInfo) task.getResult()).addOnCompleteListener(new HomeActivityCallbacks(home, 7));
          return;
        }
        return;
    }
  }

  @Override
public void onConsentInfoUpdateSuccess() {
  AppCompatActivity activity = (AppCompatActivity) target;
  GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener = (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener) arg;
  ConsentDismissListener dismissListener = new ConsentDismissListener(listener);

  // When ads can already be requested, the dismiss listener runs at once with a null error, so the
  // caller finishes without a form being loaded.
  if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
    dismissListener.onConsentFormDismissed(null);
  } else {
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener);
  }
}

  @Override
  public void onFailure(Exception exc) {
    // Every kind here is the alarm-reload case.
    switch (kind) {
      default:
        Context context = (Context) target;
        CountDownLatch countDownLatch = (CountDownLatch) arg;
        WorkerReloadAlarm_Backup.reloadAlarms(context);
        // The latch is counted down after the reload, so a thread waiting on it resumes after
        // alarms are reloaded.
        countDownLatch.countDown();
        return;
    }
  }
}
