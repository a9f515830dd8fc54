/*
 * Handles the info screen's WebView: http(s) requests are fetched through the app's shared OkHttp
 * client, tapped links open outside the WebView, and the bundled about page replaces a page that
 * fails or stalls. It shares state with ActivityInfoApp through that activity's public fields:
 * pageLoading gates the stall fallback, lightTheme picks the light or dark asset, and
 * onPageFinished swaps the progress bar for the WebView. Each page start posts a delayed task to
 * the main looper.
 */
package com.prirovio.alquran;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

class ActivityInfoAppWebViewClient extends WebViewClient {
	final ActivityInfoApp activity;

	public ActivityInfoAppWebViewClient(ActivityInfoApp activityInfoApp) {
		this.activity = activityInfoApp;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Once cleared, loadBundledPageIfStillLoading leaves the shown page alone.
		activity.pageLoading = false;
		activity.webView.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.GONE);
	}

	/**
	 * Posted on every page start, including the bundled page's own load, with a 7000 ms delay on
	 * the main looper, where WebView calls are allowed.
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// fall back to the bundled page if loading takes too long
		new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 1), 7000);
	}

	/**
	 * Replaces the page only if none has finished yet; for example, a remote page that finishes at
	 * 3 s clears pageLoading, so a check at 7 s does nothing.
	 */
	public static void loadBundledPageIfStillLoading(ActivityInfoAppWebViewClient client) {
		ActivityInfoApp activity = client.activity;
		if (activity.pageLoading) {
			String htmlFile = activity.lightTheme ? "about_app_light.html" : "about_app_dark.html";
			activity.webView.loadUrl("file:///android_asset/html/" + htmlFile);
		}
	}

	/**
	 * A load error for the main page swaps in the bundled page.
	 */
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		// Failures of subresources such as images or scripts are ignored, so one broken resource
		// does not replace a page that otherwise loaded.
		if (!request.isForMainFrame()) return;
		String htmlFile = activity.lightTheme ? "about_app_light.html" : "about_app_dark.html";
		activity.webView.loadUrl("file:///android_asset/html/" + htmlFile);
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		// Main-frame HTTP error statuses, such as a 404 for the remote page, also fall back to the
		// bundled asset.
		if (!request.isForMainFrame()) return;
		String htmlFile = activity.lightTheme ? "about_app_light.html" : "about_app_dark.html";
		activity.webView.loadUrl("file:///android_asset/html/" + htmlFile);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// WebView calls this on a background thread, which is why fetch may block on a synchronous
		// network call.
		return fetch(activity, request);
	}

	/** Loads an http(s) page through the app's client; null leaves it to WebView's own loading. */
	static WebResourceResponse fetch(Context context, WebResourceRequest request) {
		String url = request.getUrl().toString();
		// Asset and other non-network URLs return null and load normally; the prefix check matches
		// both http and https.
		if (!url.startsWith("http")) return null;

		OkHttpClient client = HttpClientSingleton.getInstance(context);

		// A one-day max-age lets a cached response up to a day old be served without contacting
		// the server, when the shared client has a cache.
		Request okRequest = new Request.Builder()
				.url(url)
				.cacheControl(new CacheControl.Builder().maxAge(1, TimeUnit.DAYS).build())
				.build();

		try {
			Response response = client.newCall(okRequest).execute();

			if (response.isSuccessful() && response.body() != null) {
				// A missing header defaults to text/html. For "text/html; charset=ISO-8859-1",
				// mimeType becomes "text/html" and encoding "ISO-8859-1"; with no charset part,
				// encoding stays UTF-8.
				String contentType	= response.header("Content-Type", "text/html");
				String mimeType		= "text/html";
				String encoding		= "UTF-8";

				if (contentType != null) {
					String[] parts = contentType.split(";");
					if (parts.length > 0) {
						mimeType = parts[0].trim();
					}
					for (String part : parts) {
						part = part.trim();
						if (part.toLowerCase().startsWith("charset=")) {
							encoding = part.substring("charset=".length()).trim();
							break;
						}
					}
				}
				// The body stream goes to WebView unread, so the response is not closed on this
				// path.
				return new WebResourceResponse(mimeType, encoding, response.body().byteStream());
			}
			else {
				// Unsuccessful responses are closed to free the connection, and the null return
				// below lets WebView load the URL itself.
				response.close();
			}
		}
		catch (IOException ignored) {}

		// Reached on a network IOException or an unsuccessful response, so WebView makes its own
		// attempt at the URL.
		return null;
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true keeps WebView from navigating; the link opens in an external browser, or
		// a message appears if none is installed.
		if (url.startsWith("http://") || url.startsWith("https://")) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				App.showMessage(activity, activity.getString(R.string.msg_browser_not_found));
			}
			return true;
		}
		else if (url.startsWith("market://")) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				App.showMessage(activity, activity.getString(R.string.msg_gp_not_found));
			}
			return true;
		}
		else if (url.startsWith("email://")) {
			// The email scheme is handed to App.openContact instead of being loaded.
			App.openContact(activity);
			return true;
		}

		// Any other scheme stays inside the WebView.
		return false;
	}

	@RequiresApi(24)
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest req) {
        Uri uri = req.getUrl();
        if (uri != null) {
            // Delegates to the string overload so both API levels share one set of scheme rules.
            shouldOverrideUrlLoading(view, uri.toString());
			return true;
        }
		else {
			return false;
		}
    }
}
