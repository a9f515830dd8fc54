/*
 * Drives the WebView of ActivityInfoSholat through that activity's loading flag, theme flag,
 * webView and progressBar. The page's requests go through ActivityInfoAppWebViewClient.fetch, a
 * main-frame error or a 7 s timeout switches to the themed page in the assets, and onPageFinished
 * reveals whichever page ended up loaded. Web and Play Store links are handed to other apps
 * instead of opening inside the view.
 */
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

// WebView client of the prayer info page; falls back to the bundled page on errors
class ActivityInfoSholatWebViewClient extends WebViewClient {

    /**
     * The activity whose flags and views this client reads and changes.
     */
    final ActivityInfoSholat activity;

    public ActivityInfoSholatWebViewClient(ActivityInfoSholat activity) {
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
        // HTTP error statuses of the page itself, such as 404 or 500, also switch to the bundled
        // copy; those of its images or scripts do not.
        if (request.isForMainFrame()) activity.webView.loadUrl("file:///android_asset/html/" + (activity.lightTheme ? "sholat_light.html" : "sholat_dark.html"));
    }

    // Loads resources through the shared client so that they are cached for a day
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return ActivityInfoAppWebViewClient.fetch(activity, request);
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

        // Play Store links get their own not-found message when no app can handle them.
        if (url.startsWith("market://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                App.showToast(activity, activity.getString(R.string.msg_gp_not_found));
            }
            return true;
        }
        // Any other scheme, such as the file URL of the bundled page, loads inside the WebView.
        return false;
    }

    @RequiresApi(24)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The system calls this overload on API 24 and up.
        Uri uri = request.getUrl();
        if (uri != null) {
            // Routes the request to the String overload for its handling. Any non-null URL is then
            // consumed, including ones that the overload would return false for.
            shouldOverrideUrlLoading(view, uri.toString());
            return true;
        }

        // A request without a URL is left to the WebView.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Clears the loading flag so that pending timeouts no longer load the fallback page.
        activity.loading = false;
        // Shows the view for either the remote or the bundled page, whichever finished.
        activity.webView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
