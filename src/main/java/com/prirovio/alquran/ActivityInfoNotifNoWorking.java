/*
 * Shows a help page from the server in a WebView, keeping it hidden behind a progress bar until it
 * finishes. onCreate picks the theme, which also picks the light or dark page, and goes straight
 * to the error panel when offline. Otherwise NestedLoadAdRunnable loads the page, fetching it
 * through ActivityInfoAppWebViewClient.fetch. The loading flag is shared between onPageFinished,
 * showError and a delayed check: onPageFinished and the check act only while it is true, and
 * either of the other two clears it.
 */
package com.prirovio.alquran;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.databinding.ActivityInfoNotifnoworkingBinding;

import unnamed.AppListeners;

/**
 * Help page for prayer notifications that do not arrive (battery savers and the like), from the
 * server; offline or on a load error the error panel shows instead.
 */
public class ActivityInfoNotifNoWorking extends AppCompatActivity {
    public ActivityInfoNotifnoworkingBinding binding;
    /**
     * True until the page finishes or the error panel is shown.
     */
    public boolean loading = true;
    /**
     * Cleared in onCreate for the dark theme; pageUrl then asks for the _dark page.
     */
    public boolean lightTheme = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }
        super.onCreate(savedInstanceState);
        binding = ActivityInfoNotifnoworkingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.notif_not_working));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(22));

        // The page stays hidden from the start, and only onPageFinished reveals it.
        binding.webview.setVisibility(View.GONE);
        if (!App.isOnline(this)) {
            showError();
            return;
        }
        binding.webview.setWebViewClient(new NestedLoadAdRunnable(this));
        binding.webview.loadUrl(pageUrl());
    }

    public final String pageUrl() {
        return "https://api.quran-app.example/html/info-notif/com.prirovio.alquran.urdu" + (lightTheme ? "_light" : "_dark");
    }

    /**
     * Also clears loading, so a later onPageFinished or delayed check leaves the error panel in
     * place.
     */
    public final void showError() {
        loading = false;
        binding.progress.setVisibility(View.GONE);
        binding.webview.setVisibility(View.GONE);
        binding.errorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The page's client: reveals the page when loaded, shows the error panel if it fails or is not there after 7 s. */
    public static final class NestedLoadAdRunnable extends WebViewClient {
        public final ActivityInfoNotifNoWorking activity;

        public NestedLoadAdRunnable(ActivityInfoNotifNoWorking activity) {
            this.activity = activity;
        }

        public static void runDelayedCheck(NestedLoadAdRunnable client) {
            // Runs 7 s after a page start; a page still loading by then is treated as failed.
            if (client.activity.loading && !client.activity.isFinishing()) client.activity.showError();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start queues its own check, and none is cancelled, so each one depends on
            // the loading flag.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 2), 7000);
        }

        /** The page comes through the app's client, as the about page's does. */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return ActivityInfoAppWebViewClient.fetch(activity, request);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors of images, scripts and other subresources are ignored.
            if (request.isForMainFrame()) activity.showError();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The guard keeps a page that finishes after the error panel has appeared from
            // replacing it.
            if (!activity.loading) return;
            activity.loading = false;
            activity.binding.progress.setVisibility(View.GONE);
            activity.binding.webview.setVisibility(View.VISIBLE);
        }
    }
}
