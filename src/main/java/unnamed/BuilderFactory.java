/*
 * Static helpers that construct ad selection and signals requests or builders and apply single
 * settings to job and window-inset builders. Arguments are passed through unchanged, so the
 * platform's own argument rules and exceptions apply directly.
 */
package unnamed;

import android.adservices.adselection.ReportEventRequest;
import android.adservices.adselection.ReportImpressionRequest;
import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;
import android.adservices.signals.UpdateSignalsRequest;
import android.app.job.JobInfo;
import android.net.Uri;
import android.view.WindowInsets;

import java.util.List;

public final class BuilderFactory {
    public static UpdateAdCounterHistogramRequest.Builder createAdCounterHistogramRequestBuilder(long adSelectionId, int adEventType, AdTechIdentifier adSelectionSignalsProviderKey) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, adSelectionSignalsProviderKey);
    }

    public static void noOp() {
    }

    public static void stub() {
    }

    public static void emptyHook() {
    }

    public static ReportEventRequest.Builder createReportEventRequestBuilder(long adSelectionId, String key, String data, int eventType) {
        return new ReportEventRequest.Builder(adSelectionId, key, data, eventType);
    }

    /**
     * Unlike the other factories this returns a finished request rather than a builder, built from
     * the selection id alone.
     */
    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }

    public static UpdateSignalsRequest.Builder createSignalsRequestBuilder(Uri updateUri) {
        return new UpdateSignalsRequest.Builder(updateUri);
    }

    /**
     * The tag is set on the caller's builder; nothing is returned, so the caller keeps its own
     * builder reference.
     */
    public static void setTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    /**
     * The int is the inset type mask handed to the builder together with the list of rectangles;
     * the ignoring-visibility variant below takes the same arguments.
     */
    public static void setBoundingRects(WindowInsets.Builder builder, int i, List arrayList) {
        builder.setBoundingRects(i, arrayList);
    }

    public static void setBoundingRectsIgnoringVisibility(WindowInsets.Builder builder, int i, List list) {
        builder.setBoundingRectsIgnoringVisibility(i, list);
    }
}
