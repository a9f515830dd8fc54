/*
 * Opens the prayer-time settings screen: applies the saved theme, sets up the toolbar with an up
 * arrow, and places FragmentSettingPTime in the content_setting container once.
 */
package com.prirovio.alquran;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.databinding.ActivityPtimeSettingBinding;

import unnamed.AppListeners;

/** Hosts FragmentSettingPTime, the prayer-time settings. */
public class ActivityPTimeSetting extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so it takes effect before the layout is
        // inflated.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        ActivityPtimeSettingBinding binding = ActivityPtimeSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.setting));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(20));
        // After recreation, such as on rotation, the fragment manager restores the existing
        // fragment; the null check stops a second copy being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.content_setting) == null)
            getSupportFragmentManager().beginTransaction().replace(R.id.content_setting, new FragmentSettingPTime()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity; other items fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
