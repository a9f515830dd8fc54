/*
 * Sets up a confirmation screen: it loads the app settings, switches to a dark theme if the
 * settings call for it, and then inflates the layout. It also refreshes two timestamps in a
 * private preferences file once their intervals have passed. It then shows the privacy-policy text
 * from an HTML string resource and attaches click listeners to that text and to the confirm
 * button.
 */
package com.prirovio.alquran;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.TimeUnit;

import unnamed.ConfirmClickListener;

public class ActivityConfirm extends AppCompatActivity {

    /**
     * Every preferences file opened in this class uses this private mode.
     */
    public static final int DEFAULT_MODE = MODE_PRIVATE;
    public boolean lightTheme = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        try {
            App.instance.settings.load(this);
        } catch (NullPointerException e) {
            // Settings may not be ready yet; wait briefly and retry once
            try {
                // The retry runs once after a one-second pause. A second NullPointerException is
                // not caught and leaves onCreate.
                Thread.sleep(1000);
            } catch (Exception ex) {
            }
            App.instance.settings.load(this);
        }

        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // keep the default light style.
        if (!App.instance.settings.isLightTheme(this)) {
            this.setTheme(R.style.AndiThemeConfirmDark);
            lightTheme = false;
        }

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Passing true in the light theme asks for dark status-bar icons so they show on a light
        // background.
        if (windowInsetsController != null) windowInsetsController.setAppearanceLightStatusBars(lightTheme);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_confirm);

        SharedPreferences prefs = getSharedPreferences("remote_config_by_andi", DEFAULT_MODE);
        long lastTimeToShowInterstitial = prefs.getLong("lastTimeToShowInterstitial", 0);
        long minute = TimeUnit.SECONDS.toMillis(60);
        long minuteToShowInterstitial = prefs.getLong("minuteToShowInterstitial", 60);
        // With the default of 60 minutes, the interval is 60 × 60000 = 3,600,000 ms. A stored time
        // of 0 always counts as expired, so the first run writes the current time.
        if ((lastTimeToShowInterstitial + (minute * minuteToShowInterstitial)) < System.currentTimeMillis()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("lastTimeToShowInterstitial", System.currentTimeMillis());
            editor.apply();
        }

        long timeToShowReview = prefs.getLong("timeToShowReview", 0);
        // 1080 seconds is 1,080,000 ms, which is 18 minutes. Its missing default of 0 behaves like
        // the interstitial timestamp above.
        long reviewInterval = TimeUnit.SECONDS.toMillis(1080);
        if ((timeToShowReview + reviewInterval) < System.currentTimeMillis()) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("timeToShowReview", System.currentTimeMillis());
            editor.apply();
        }

        AppCompatTextView privacyPolicy = findViewById(R.id.confirmInfo);
        String policyText = getResources().getString(R.string.msg_privacy_policy);
        if (!lightTheme) {
            // Swap the link colour for the dark theme
            policyText = policyText.replace("#1F8E84", "#9C8872");
        }

        privacyPolicy.setText(Html.fromHtml(policyText, Html.FROM_HTML_MODE_LEGACY));
        // The second argument (0 or 1) tells the shared listener class which view it is attached
        // to.
        privacyPolicy.setOnClickListener(new ConfirmClickListener(this, 0));

        MaterialButton confirmButton = findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(new ConfirmClickListener(this, 1));

    }

}
