/*
 * Static wrappers over java.time and the platform JobScheduler. They provide fixed ten-minute and
 * zero durations, wrap an Intent as a JobWorkItem and enqueue that item against a JobInfo.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.time.Duration;

public final class JobHelper {
    public static Duration tenMinuteDuration() {
        return Duration.ofMinutes(10L);
    }

    public static JobWorkItem newWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static Duration zeroDuration() {
        return Duration.ofSeconds(0L);
    }

    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }
}
