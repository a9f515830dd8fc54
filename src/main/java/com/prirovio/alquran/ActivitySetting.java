/*
 * Hosts the settings fragment on a toolbar screen, applying the stored theme before super.onCreate
 * and the fullscreen preference to the window once, at creation. The back gesture and the toolbar
 * up button share one callback: it pops fragment back stack entries first and only leaves the
 * activity when the stack is empty.
 */
package com.prirovio.alquran;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;

import unnamed.AppListeners;
import unnamed.InsetsHelper;

public class ActivitySetting extends AppCompatActivity {

	public static final int DEFAULT_VALUE = 0;

	// Back pops the fragment back stack, or leaves the activity when it is empty.
	public final OnBackPressedCallback backCallback =
			new OnBackPressedCallback(true) {
				@Override
				public void handleOnBackPressed() {
					FragmentManager fm = getSupportFragmentManager();
					// With no entries left, the callback disables itself before dispatching back
					// again, so the dispatcher skips it and falls through to the default handling
					// instead of calling this handler in a loop.
					if (fm.getBackStackEntryCount() == 0) {
						setEnabled(false);
						getOnBackPressedDispatcher().onBackPressed();
					} else {
						fm.popBackStack();
					}
				}
			};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Settings must be loaded before the theme check, and setTheme must run before
		// super.onCreate so the views inflated next pick up the dark style.
		App.instance.settings.load(this);
		boolean isLightThemeSetting = App.instance.settings.isLightTheme(this);
		if (!isLightThemeSetting) {
			setTheme(R.style.AndiThemeNoHeaderDark);
		}
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_setting);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.setting));
			// Show button back
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Apply window insets
ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new AppListeners(25));
		Window window = getWindow();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController controller = window.getInsetsController();
			if (controller != null) {
				if (App.instance.settings.fullscreen) {
					// mode immersive + hide bar
					controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
					InsetsHelper.setTransientSystemBars(controller);
				} else {
					controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				}
			}
		} else {
			// Legacy path for Android 10 and below
			WindowManager.LayoutParams params = window.getAttributes();
			// When fullscreen is off, the inverted mask clears only the fullscreen bit and leaves
			// every other window flag as it was.
			if (App.instance.settings.fullscreen) {
				params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			} else {
				params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			}
			window.setAttributes(params);
		}

		// Add the settings fragment only if it is not already there
		if (getSupportFragmentManager().findFragmentById(R.id.content_setting) == null) {
			getSupportFragmentManager().beginTransaction().replace(R.id.content_setting, new FragmentSetting()).commit();
		}

		getOnBackPressedDispatcher().addCallback(this, backCallback);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// Toolbar up button behaves like back
			backCallback.handleOnBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
