/*
 * Shows a scrollable grid of the bundled background images, after applying the saved theme and the
 * fullscreen setting to the window. onCreate copies the strings passed in the launching intent's
 * extras into public fields. It then binds the nested adapter, which draws each entry of
 * backgroundIds with Glide, and attaches a click listener built with the activity. Non-premium
 * users also get an ad consent request. Transitions are zeroed on create and on pause, so the
 * screen opens and closes without animation.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppListeners;
import unnamed.CallbackAdapter;
import unnamed.InsetsHelper;
import unnamed.ItemClickListener;

public class ActivityImageShareGrid extends AppCompatActivity {
	public GoogleMobileAdsConsentManager consentManager;
	/**
	 * Grid position i shows backgroundIds[i], so reordering the array changes which tile appears
	 * where; getView matches bg1 by value, not by index, so bg1 keeps its white overlay wherever
	 * it sits.
	 */
	public final Integer[] backgroundIds = {
			R.drawable.bg1
			, R.drawable.bg1a
			, R.drawable.bg1b
			, R.drawable.bg1c
			, R.drawable.bg1d
			, R.drawable.bg1e
			, R.drawable.bg1f
			, R.drawable.bg1g
			, R.drawable.bg2a
			, R.drawable.bg2b
			, R.drawable.bg2c
			, R.drawable.bg2d
			, R.drawable.bg2e
			, R.drawable.bg2f
			, R.drawable.bg2g
			, R.drawable.bg2h
			, R.drawable.bg2i
			, R.drawable.bg2j
			, R.drawable.bg2k
			, R.drawable.bg2l
			, R.drawable.bg2m
			, R.drawable.bg2n
			, R.drawable.bg2o
			, R.drawable.bg3a
			, R.drawable.bg3b
			, R.drawable.bg3c
			, R.drawable.bg3d
			, R.drawable.bg3e
			, R.drawable.bg3f
			, R.drawable.bg3g
			, R.drawable.bg4a
			, R.drawable.bg4b
			, R.drawable.bg4c
			, R.drawable.bg4d
			, R.drawable.bg4e
			, R.drawable.bg4f
			, R.drawable.bg4g
			, R.drawable.bg4h
	};

	/**
	 * These start empty but are overwritten from the extras in onCreate, where a key missing from
	 * the Bundle yields null rather than the empty default.
	 */
	public String arabicText = "", arabicNumber = "";
	public String latinText = "";
	public String translation = "", queryString = "";

	public final AtomicBoolean interstitialStarted = new AtomicBoolean(false);

	public static final int initialIndex = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Settings must be loaded before the theme check, and setTheme must run before
		// super.onCreate and setContentView, or the dark style would not apply to the inflated
		// views.
		App.instance.settings.load(this);

		if (!App.instance.settings.isLightTheme(this)) {
			setTheme(R.style.AndiThemeNoHeaderDark);
		}

		super.onCreate(savedInstanceState);
		// Zero for both animation resources removes the enter transition.
		overridePendingTransition(0, 0);

		setContentView(R.layout.activity_image_share_grid);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.share_image_collection_title));
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		RelativeLayout rootView	= findViewById(R.id.rootView);

		ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppListeners(9));

		Window window = getWindow();
		// API 30+ toggles the bars through WindowInsetsController; older versions set or clear
		// FLAG_FULLSCREEN on the window's layout params.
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
				// Masking with the inverted flag clears only that bit and leaves the window's
				// other flags as they were.
				params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			}

			// Edited params take effect only once written back through setAttributes.
			window.setAttributes(params);
		}

		// Each key is read on its own. Without extras finish() is requested, but onCreate still
		// runs to the end, so the grid and consent request are set up anyway.
		if (getIntent().getExtras() != null) {
			arabicText		= Objects.requireNonNull(getIntent().getExtras()).getString("arabic");
			arabicNumber	= Objects.requireNonNull(getIntent().getExtras()).getString("arabicNumber");
			latinText		= Objects.requireNonNull(getIntent().getExtras()).getString("latin");
			translation		= Objects.requireNonNull(getIntent().getExtras()).getString("translation");
			queryString		= Objects.requireNonNull(getIntent().getExtras()).getString("qs");
		}
		else {
			finish();
		}

		GridView gridView = findViewById(R.id.gridImageShare);
		// The adapter gets the activity as its Context for inflating rows and resolving colours.
		gridView.setAdapter(new ImageAdapterGridView(this));
		gridView.setOnItemClickListener(new ItemClickListener(this, 1));

		// Premium users skip the consent request, so consentManager stays null for them.
		if (!App.isPremium(this)) {
			consentManager = GoogleMobileAdsConsentManager.getInstance(this);
			consentManager.requestConsent(this, new CallbackAdapter(this, 3));
		}
	}

	/**
	 * Row count is backgroundIds.length; getItem returns null and getItemId returns 0 for every
	 * row, so a tile's position is its only usable key.
	 */
	public class ImageAdapterGridView extends BaseAdapter {
		private final Context mContext;

		public ImageAdapterGridView(Context mContext) {
			this.mContext = mContext;
		}

		@Override
		public int getCount() {
			return backgroundIds.length;
		}

		@Override
		public Object getItem(int i) {
			return null;
		}

		@Override
		public long getItemId(int i) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {
			// GridView passes back recycled rows, so inflation happens only when none is offered;
			// attachToRoot false takes layout params from the parent without adding the row to it.
			if (view == null) {
				LayoutInflater inflater	= LayoutInflater.from(this.mContext);
				view = inflater.inflate(R.layout.row_image_share, viewGroup, false);
			}

			AppCompatImageView imageBackground = view.findViewById(R.id.imageBackground);

			// Glide bound to the activity follows its lifecycle, and loading into a recycled
			// ImageView replaces any request still pending for that view.
			Glide.with(ActivityImageShareGrid.this).load(backgroundIds[position]).fitCenter().into(imageBackground);

			RelativeLayout transparentLayout = view.findViewById(R.id.transparentLayout);
			
			// The overlay colour is set in both branches because a recycled row may still carry
			// the colour of its previous position: bg1 gets white, all other backgrounds get
			// bgShare80.
			if (backgroundIds[position] == R.drawable.bg1) {
				transparentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
			}
			else {
				transparentLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bgShare80));
			}

			return view;
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow simply finishes this activity instead of navigating to a declared parent.
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Zeroing the transition after super.onPause suppresses the exit animation.
		overridePendingTransition(0, 0);
	}
}
