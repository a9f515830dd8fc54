/*
 * Static wrappers over newer platform types: recognising ForegroundServiceStartNotAllowedException
 * among IllegalStateExceptions, filling a ContentInfo.Builder, and delivering results or errors to
 * an OutcomeReceiver. Setters change the passed builder in place and return nothing, so the caller
 * keeps the builder and builds it afterwards.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public final class PlatformApiHelper3 {
    public static void noOpCompat() {
    }

    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // Unchecked cast; an argument that is not an OutcomeReceiver throws ClassCastException.
        return (OutcomeReceiver) obj;
    }

    public static boolean isForegroundServiceException(IllegalStateException illegalStateException) {
        return illegalStateException instanceof ForegroundServiceStartNotAllowedException;
    }

    /**
     * Call only after isForegroundServiceException returns true, otherwise the cast throws
     * ClassCastException.
     */
    public static ForegroundServiceStartNotAllowedException asForegroundServiceException(IllegalStateException illegalStateException) {
        return (ForegroundServiceStartNotAllowedException) illegalStateException;
    }

    public static String getExceptionMessage(ForegroundServiceStartNotAllowedException foregroundServiceStartNotAllowedException) {
        return foregroundServiceStartNotAllowedException.getMessage();
    }

    /**
     * Takes the clip and the source value; the remaining fields are set with the setters below.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    /**
     * Starts from the fields of an existing ContentInfo so that single fields can be replaced.
     */
    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setContentSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void setContentClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setContentFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void sendResult(OutcomeReceiver outcomeReceiver, Object obj) {
        outcomeReceiver.onResult(obj);
    }

    public static void sendError(OutcomeReceiver outcomeReceiver, Throwable th) {
        outcomeReceiver.onError(th);
    }

    /**
     * Same as sendResult but typed for receivers whose result is Void.
     */
    public static void sendVoidResult(OutcomeReceiver outcomeReceiver, Void result) {
        outcomeReceiver.onResult(result);
    }
}
