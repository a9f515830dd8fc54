/*
 * Shows a prayer-times information page in a WebView, in a light or dark variant chosen from the
 * saved theme setting. onCreate loads the settings first, applies the theme before super.onCreate,
 * sets up the toolbar, and applies or clears fullscreen. It then loads a remote page when the
 * device is online and a bundled asset page otherwise. The WebView starts hidden behind a visible
 * progress bar, and the activity itself is handed to ActivityInfoSholatWebViewClient. Pressing Up
 * closes the screen with transition animations turned off.
 */
package com.prirovio.alquran;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import unnamed.AppListeners;
import unnamed.InsetsHelper;

public class ActivityInfoSholat extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Starts true, and this class only sets it here.
     */
    public boolean loading = true;
    /**
     * Stays true unless the settings report a dark theme, and then picks between the _light and
     * _dark page and asset names.
     */
    public boolean lightTheme = true;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings must be loaded before isLightTheme and fullscreen are read below.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            // The theme has to be set before super.onCreate and setContentView so the inflated
            // views pick up the dark style.
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_sholat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.info_app_prayer_times_title));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        RelativeLayout rootLayout = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new AppListeners(13));

        Window window = getWindow();
        // WindowInsetsController only exists from API 30, so older devices toggle FLAG_FULLSCREEN
        // on the window attributes instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (App.instance.settings.fullscreen) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setTransientSystemBars(controller);
                } else {
                    controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            window.setAttributes(attrs);
        }

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        // The page stays hidden, and only the progress bar shows, until something makes the
        // WebView visible again.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new ActivityInfoSholatWebViewClient(this));

        boolean isConnected = App.isOnline(this);
        if (isConnected) {
            // The theme picks the suffix, so a dark theme loads the URL ending in _dark.
            String url = "https://api.quran-app.example/html/info-sholat/com.prirovio.alquran.urdu" + (lightTheme ? "_light" : "_dark");
            webView.loadUrl(url);
        } else {
            // Offline fallback uses the bundled HTML, for example sholat_dark.html under a dark
            // theme.
            webView.loadUrl("file:///android_asset/html/" + (lightTheme ? "sholat_light.html" : "sholat_dark.html"));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            // Zero animations are requested both before and after finish so the screen closes
            // without a transition.
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
