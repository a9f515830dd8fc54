/*
 * Static one-call wrappers around newer Android platform APIs. Each one builds, configures or
 * returns a platform object and keeps no state.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.ActivityOptions;
import android.app.job.JobScheduler;
import android.widget.EditText;

public final class PlatformApiHelper2 {
  public static void noOp() {
  }

  public static ReportImpressionRequest createReportImpressionRequest(
      long adSelectionId, AdSelectionConfig adSelectionConfig) {
    return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
  }

  public static ActivityOptions allowBackgroundActivityStart(ActivityOptions options) {
    // Lets a PendingIntent sent with these options start an activity from the background, and
    // returns the options object.
    return options.setPendingIntentBackgroundActivityStartMode(
        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
  }

  public static JobScheduler jobSchedulerForWorkManager(JobScheduler jobScheduler) {
    // Returns a scheduler limited to the WorkManager system-job namespace, so jobs listed or
    // cancelled through it stay apart from the app's other jobs.
    return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
  }

  public static void enableHandwriting(EditText editText) {
    // Marks the field as a delegate that receives handwriting started on another view.
    editText.setIsHandwritingDelegate(true);
  }
}
