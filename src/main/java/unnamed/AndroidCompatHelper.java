/*
 * Static wrappers around slice, text, job and view APIs. The two hint checks test a slice item for
 * fixed remote-entry hint strings. The other methods build a RemoteEntry slice spec at revision 1,
 * build text-layout params from a paint, or apply a single setting to a job builder, a slice
 * builder or a view.
 */
package unnamed;

public final class AndroidCompatHelper {
    public static boolean hasAutoSelectHint(android.app.slice.SliceItem sliceItem) {
        boolean hasHint;
        hasHint = sliceItem.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_IS_AUTO_SELECT");
        return hasHint;
    }

    public static android.app.slice.SliceSpec newRemoteEntrySpec() {
        return new android.app.slice.SliceSpec("RemoteEntry", 1);
    }

    public static android.text.PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(android.text.TextPaint textPaint) {
        return new android.text.PrecomputedText.Params.Builder(textPaint);
    }

    public static void setImportantWhileForeground(android.app.job.JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(android.app.job.JobInfo.Builder builder, android.net.NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    /**
     * Passes null as the sub-type, so the action is added without one.
     */
    public static void addAction(android.app.slice.Slice.Builder builder, android.app.PendingIntent pendingIntent, android.app.slice.Slice slice) {
        builder.addAction(pendingIntent, slice, null);
    }

    /**
     * Adds the int value 1 with no sub-type, and passes the given list as the item's hints.
     */
    public static void addIntItem(android.app.slice.Slice.Builder builder, java.util.List list) {
        builder.addInt(1, null, list);
    }

    public static void setAccessibilityHeading(android.view.View view) {
        view.setAccessibilityHeading(true);
    }

    /**
     * Works like hasAutoSelectHint but checks the pending-intent hint string, so an item can carry
     * either hint, both or neither.
     */
    public static boolean hasPendingIntentHint(android.app.slice.SliceItem sliceItem) {
        boolean hasHint;
        hasHint = sliceItem.hasHint("androidx.credentials.provider.remoteEntry.SLICE_HINT_PENDING_INTENT");
        return hasHint;
    }
}
