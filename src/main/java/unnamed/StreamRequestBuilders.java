/*
 * Gathers one-line static wrappers for builders in the platform's android.net.http package,
 * covering BidirectionalStream settings and a UrlRequest upload body. Each passes its arguments
 * through unchanged and changes the builder in place, and the caller still has to call build() and
 * start the stream or request.
 */
package unnamed;

import android.net.http.BidirectionalStream;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public final class StreamRequestBuilders {
    /**
     * The uid is attributed in traffic statistics as the owner of this stream's network use.
     */
    public static void setBidirectionalStreamTrafficStatsUid(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsUid(i);
    }

    public static void setBidirectionalStreamPriority(BidirectionalStream.Builder builder, int i) {
        builder.setPriority(i);
    }

    public static void setBidirectionalStreamHttpMethod(BidirectionalStream.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    public static void addBidirectionalStreamHeader(BidirectionalStream.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }

    /**
     * With true, the request headers wait and are sent together with the first flush instead of
     * right away when the stream starts.
     */
    public static void setBidirectionalStreamDelayRequestHeaders(BidirectionalStream.Builder builder, boolean z) {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(z);
    }

    /**
     * The provider supplies the request body, and its callbacks run on the given executor; a body
     * needs a method that allows one, such as POST.
     */
    public static void setUrlRequestUploadDataProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void setBidirectionalStreamTrafficStatsTag(BidirectionalStream.Builder builder, int i) {
        builder.setTrafficStatsTag(i);
    }
}
