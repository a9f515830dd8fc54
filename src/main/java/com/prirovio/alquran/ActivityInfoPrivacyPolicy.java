/*
 * Loads an asset page into a WebView whose client shares the loading flag with the activity.
 * onPageFinished clears the flag and reveals the view, and each page start arms a delayed check
 * that reloads the page only while the flag is still set.
 */
package com.prirovio.alquran;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.databinding.ActivityInfoPrivacypolicyBinding;

import unnamed.AppListeners;

/**
 * Shows the privacy policy page bundled in the assets, in the current theme.
 */
public class ActivityInfoPrivacyPolicy extends AppCompatActivity {
    public ActivityInfoPrivacypolicyBinding binding;
    /**
     * Cleared only by onPageFinished; there is no error path, so it ends only with a finished
     * load.
     */
    public boolean loading = true;
    /**
     * Set in onCreate before the first load, so pageUrl already picks the matching file.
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
        binding = ActivityInfoPrivacypolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.pref_privacy_policy));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(16));

        // hidden behind the progress bar until the page has finished
        binding.webview.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.webview.setWebViewClient(new NestedLoadAdRunnable(this));
        binding.webview.loadUrl(pageUrl());
    }

    public final String pageUrl() {
        return "file:///android_asset/html/" + (lightTheme ? "privacy_policy_light.html" : "privacy_policy_dark.html");
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The transition override is called both before and after finish, so no exit animation
            // plays.
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The page's client: reveals the page when it has loaded, and loads it again after 7 s if it has not. */
    public static final class NestedLoadAdRunnable extends WebViewClient {
        public final ActivityInfoPrivacyPolicy activity;

        public NestedLoadAdRunnable(ActivityInfoPrivacyPolicy activity) {
            this.activity = activity;
        }

        public static void runDelayedCheck(NestedLoadAdRunnable client) {
            ActivityInfoPrivacyPolicy a = client.activity;
            // A reload fires onPageStarted again, which queues another check, so retries repeat
            // every 7 s until a load finishes or the activity is finishing.
            if (a.loading && !a.isFinishing()) a.binding.webview.loadUrl(a.pageUrl());
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 3), 7000);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Clears the flag without a condition, which also stops any checks still queued from
            // reloading.
            activity.loading = false;
            activity.binding.progress.setVisibility(View.GONE);
            activity.binding.webview.setVisibility(View.VISIBLE);
        }
    }
}
