/*
 * Shows app information in a WebView under a toolbar, after applying the saved theme and the
 * fullscreen mode. Connectivity picks the page source: online loads a remote page with a theme
 * suffix, offline loads a bundled HTML asset. The WebView stays hidden behind a progress bar until
 * ActivityInfoAppWebViewClient, which reads and writes the public webView, progressBar,
 * pageLoading and lightTheme fields, reports the page finished. The options menu adds a rate
 * action that opens the store listing.
 */
package com.prirovio.alquran;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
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

public class ActivityInfoApp extends AppCompatActivity {
    /**
     * Public so the WebViewClient can show the WebView and hide progressBar once a page finishes.
     */
    public WebView webView;
    public ProgressBar progressBar;
    public static final int			defaultValue	= 0;
    /**
     * Starts true and is cleared by the client's onPageFinished; while true, the delayed fallback
     * may replace the page with the bundled asset.
     */
    public boolean						pageLoading		= true;
    /**
     * Decides both the remote URL suffix and which bundled file is loaded, here and in the client.
     */
    public boolean						lightTheme		= true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings are loaded and the theme chosen before super.onCreate, since setTheme only
        // affects views created afterwards.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            // Recorded so later page choices match the dark style applied above.
            lightTheme = false;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infoapp);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.info_app));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        RelativeLayout rootView	= findViewById(R.id.rootView);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppListeners(10));

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ (API 30+)
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (App.instance.settings.fullscreen) {
                    controller.hide(
                            WindowInsets.Type.statusBars() |
                                    WindowInsets.Type.navigationBars()
                    );

                    InsetsHelper.setTransientSystemBars(controller);
                } else {
                    controller.show(
                            WindowInsets.Type.statusBars() |
                                    WindowInsets.Type.navigationBars()
                    );
                }
            }
        } else {
            // Android 10 and below
            WindowManager.LayoutParams params = window.getAttributes();

            if (App.instance.settings.fullscreen) {
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }

            window.setAttributes(params);
        }

        webView		= findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress);

        // Hidden until the client's onPageFinished swaps it in, so a half-loaded page is never
        // shown.
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client is installed before loadUrl so that the first load's callbacks and request
        // interception reach it.
        webView.setWebViewClient(new ActivityInfoAppWebViewClient(this));

        boolean isOnline = App.isOnline(this);
        // When online, the theme suffix is appended to the URL, e.g.
        // ".../com.prirovio.alquran.urdu_dark". When offline, the bundled asset is loaded directly.
        if (isOnline) {
            String LATEST_REPO_URL_INFO	= "https://api.app-host.example/html/info-app/com.prirovio.alquran.urdu";
            webView.loadUrl(LATEST_REPO_URL_INFO + (lightTheme ? "_light" : "_dark"));
        }
        else {
            // Same file names the client uses for its fallback, so offline and fallback views look
            // alike.
            String htmlFile = lightTheme ? "about_app_light.html" : "about_app_dark.html";
            webView.loadUrl("file:///android_asset/html/" + htmlFile);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info_app, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Transitions are zeroed both before and after finish() to suppress the closing
            // animation.
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        else if (item.getItemId() == R.id.action_give_rate) {
            try {
                Intent in = new Intent(Intent.ACTION_VIEW);
                // The market scheme needs a store app to handle it; if none resolves,
                // startActivity throws ActivityNotFoundException and a message is shown instead.
                in.setData(Uri.parse("market://details?id=com.prirovio.alquran.urdu"));
                startActivity(in);
            } catch (ActivityNotFoundException e) {
                App.showMessage(this, getString(R.string.msg_gp_not_found));
            }
            return true;
        }
        // Items other than Up and rate fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
