package com.prirovio.alquran;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.prirovio.alquran.helpers.HttpClientSingleton;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// WebView client of the prayer info page; falls back to the bundled page on errors
class ActivityInfoSholat$1 extends WebViewClient {

    final ActivityInfoSholat activity;

    public ActivityInfoSholat$1(ActivityInfoSholat activity) {
        this.activity = activity;
    }

    // Shows the bundled page if the remote one has not finished loading yet
    void loadFallbackPage() {
        // Once onPageFinished has cleared the loading flag this does nothing, so a page that has
        // already appeared is not replaced.
        if (!activity.loading) return;
        activity.webView.loadUrl("file:///android_asset/html/" + (activity.lightTheme ? "sholat_light.html" : "sholat_dark.html"));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Every page start, the bundled page included, arms a 7 second timeout on the main thread.
        // Nothing cancels these timeouts, so each one still runs and relies on the loading flag.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = () -> loadFallbackPage();
        handler.postDelayed(runnable, 7000);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // An error of the page itself swaps it for the bundled copy.
        if (request.isForMainFrame()) activity.webView.loadUrl("file:///android_asset/html/" + (activity.lightTheme ? "sholat_light.html" : "sholat_dark.html"));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request.isForMainFrame()) activity.webView.loadUrl("file:///android_asset/html/" + (activity.lightTheme ? "sholat_light.html" : "sholat_dark.html"));
    }

    // Loads resources through the shared client so that they are cached for a day
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // the bundled fallback (file:) is not for OkHttp
        if (!url.startsWith("http")) return super.shouldInterceptRequest(view, request);

        try {
            OkHttpClient client = HttpClientSingleton.getInstance(activity);
            // The request accepts a cached response up to one day old.
            Request okRequest = new Request.Builder().url(url).cacheControl(new CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build()).build();

            Response response = client.newCall(okRequest).execute();
            if (response.isSuccessful() && response.body() != null) {
                String contentType = "text/html";
                String charset = "UTF-8";
                // Splits the header into a MIME type and a charset. For example, "text/html;
                // charset=ISO-8859-1" gives "text/html" and "ISO-8859-1". When no charset part is
                // present, UTF-8 is assumed.
                String header = response.header("Content-Type", "text/html");
                if (header != null) {
                    String[] parts = header.split(";");
                    if (parts.length > 0) contentType = parts[0].trim();
                    for (String part : parts) {
                        part = part.trim();
                        if (part.toLowerCase().startsWith("charset=")) {
                            // Skips the 8 characters of "charset=".
                            charset = part.substring(8).trim();
                            break;
                        }
                    }
                }

                // The body stream is handed to the WebView, which reads it, so the response is not
                // closed here.
                return new WebResourceResponse(contentType, charset, response.body().byteStream());
            } else {
                // Unsuccessful responses are closed here to release the connection, and the
                // request then falls through to WebView's own loading.
                response.close();
            }
        } catch (IOException ignore) {}
        // On an I/O failure or a non-success status, WebView loads the resource itself.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web links open in an external app and are never loaded inside this WebView.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                App.showToast(activity, activity.getString(R.string.msg_browser_not_found));
            }
            return true;
        }

        if (url.startsWith("market://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                App.showToast(activity, activity.getString(R.string.msg_gp_not_found));
            }
            return true;
        }
        return false;
    }

    @RequiresApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if (uri != null) {
            // Routes the request to the String overload for its handling. Any non-null URL is then
            // consumed, including ones that the overload would return false for.
            shouldOverrideUrlLoading(view, uri.toString());
            return true;
        }

        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Clears the loading flag so that pending timeouts no longer load the fallback page.
        activity.loading = false;
        activity.webView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
