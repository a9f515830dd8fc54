/*
 * WebView download listener that forwards the URL, user agent, content disposition, MIME type and
 * length of each download request unchanged to a static helper.
 */
package unnamed;

import ads_mobile_sdk.vo0;

import android.webkit.DownloadListener;

public final class FileDownloadListener implements DownloadListener {
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        vo0.a(url, userAgent, contentDisposition, mimetype, contentLength);
    }
}
