/*
 * Sends a broadcast with an options bundle and a null receiver permission, so receivers need no
 * permission; both methods make exactly the same call.
 */
package unnamed;

public final class BroadcastHelper {
    public static void sendBroadcastWithOptions(android.content.Context context, android.content.Intent intent, android.os.Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }

    public static void sendBroadcastWithOptionsCompat(android.content.Context context, android.content.Intent intent, android.os.Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
