/*
 * Static one-line wrappers around job scheduling constraints and java.nio.file types.
 */
package unnamed;

import android.app.job.JobInfo;

import java.nio.file.FileSystemLoopException;
import java.nio.file.attribute.AclEntry;
import java.nio.file.attribute.AclEntryType;

public final class SystemHelper {

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean enabled) {
        // When enabled, the job is held back until the battery is not low.
        builder.setRequiresBatteryNotLow(enabled);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean enabled) {
        builder.setRequiresStorageNotLow(enabled);
    }

    public static void doNothing() {}

    public static FileSystemLoopException createLoopException(String path) {
        return new FileSystemLoopException(path);
    }

    public static AclEntry.Builder setAllowType(AclEntry.Builder builder) {
        // Returns the same builder with its type set to ALLOW, ready for chaining.
        return builder.setType(AclEntryType.ALLOW);
    }
}
