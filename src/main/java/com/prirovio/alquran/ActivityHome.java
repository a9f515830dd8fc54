/*
 * Runs the launch screen, in a fixed order. If the privacy terms have not been accepted, onCreate
 * hands over to ActivityConfirm and stops, so the launchers, billing, ads and update manager are
 * never created and their fields stay null. Otherwise it wires the buttons and launchers, then
 * runs the follow-up either straight away or after a background data task behind a blocking
 * dialog. It then starts consent, billing, the API warm-up, remote config, update and review
 * requests in parallel. The nested classes are the asynchronous ends of these requests: the banner
 * callback leads to the affiliate image, and the billing listener's queries end in the three
 * confirm methods.
 */
package com.prirovio.alquran;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.prirovio.alquran.bookmarkonline.AuthExport;
import com.prirovio.alquran.databinding.ActivityHomeBinding;
import com.prirovio.alquran.helpers.GetAffiliate;
import com.prirovio.alquran.helpers.RemoteConfig;
import com.prirovio.alquran.helpers.WarmUpApi;
import com.prirovio.alquran.interfaces.AffiliateInterface;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppListeners;
import unnamed.FollowUpRunnable;
import unnamed.HomeActivityCallbacks;
import unnamed.HomeClickListener;
import unnamed.HomeDialogClickListener;
import unnamed.InstallStateListener;
import unnamed.LoadDataTask;
import unnamed.MultiPurposeListener;
import unnamed.RunnableSwitch;

/**
 * The launcher screen. First run: privacy confirmation, then the Quran data is unpacked from the
 * assets. Then the six buttons, the banner (after consent, unless premium), the purchase check,
 * remote config, in-app update and review.
 */
public class ActivityHome extends ActivityBase {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set to this at the very start of onCreate, before the privacy check, so it is non-null even
     * when the screen finishes early.
     */
    public ActivityHome activity;
    /**
     * Stays null when onCreate returns at the privacy check.
     */
    public ActivityHomeBinding binding;
    /** remote_config_by_andi: remote config, ad and review pacing, legacy flags */
    public SharedPreferences prefs;
    public SharedPreferences cloudPrefs;
    /** prayer time settings */
    public SharedPreferences settings;
    /**
     * Registered in onCreate only after the privacy check; registerForActivityResult has to be
     * called before the activity is started, which is why it happens there and not on demand.
     */
    public ActivityResultLauncher<Intent> premiumLauncher, listLauncher;
    /**
     * Receives the result of the Play update flow that startUpdate launches.
     */
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;

    public GoogleMobileAdsConsentManager consentManager;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public AdView adView;
    public FrameLayout adContainer;
    /** the affiliate image shown in the ad slot when no banner fills it */
    public AppCompatImageView adPlaceholder;
    /**
     * Set to true by NestedBannerAdLoadCallback.onAdLoaded; this class never sets it back to
     * false.
     */
    public boolean adViewLoaded;

    /**
     * Built and connected in onCreate and closed in onDestroy; null if onCreate returned at the
     * privacy check, hence the null test there.
     */
    public BillingClient billingClient;
    public AppUpdateManager appUpdateManager;
    /**
     * Created in onCreate but registered only when a flexible update starts, and unregistered in
     * onDestroy.
     */
    public InstallStateListener installStateListener;
    /**
     * Keeps showUpdateDownloadedNotice from stacking a second dialog; this class only ever sets it
     * to true.
     */
    public boolean dialogShowing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings load and the theme is chosen before super.onCreate, because setTheme must come
        // before any view is inflated.
        App.instance.settings.load(this);
        boolean lightTheme = App.instance.settings.isLightTheme(this);
        if (!lightTheme) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        activity = this;

        // acceptPrivacy is read from the default preferences, not from remote_config_by_andi.
        // Until it is true the screen swaps to ActivityConfirm with no animation and finishes, and
        // nothing below runs.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("acceptPrivacy", false)) {
            startActivity(new Intent(this, ActivityConfirm.class));
            overridePendingTransition(0, 0);
            finish();
            return;
        }

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(11));
        // Holds last_check_remote, timeToShowReview and urlAffiliate, all read further down.
        prefs = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);
        cloudPrefs = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);
        settings = getSharedPreferences("prayer_time_by_andi", MODE_PRIVATE);
        adContainer = binding.frameAdsLayout;
        // One placeholder is created here and reused; showAffiliate clears the container and
        // re-adds it each time an affiliate arrives.
        adPlaceholder = new AppCompatImageView(this);
        adPlaceholder.setAdjustViewBounds(true);

        // The kind number tells the shared callback class apart: 3 for the premium screen, 2 for
        // the list screen, 1 for the update flow.
        premiumLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityCallbacks(this, 3));
        listLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityCallbacks(this, 2));
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeActivityCallbacks(this, 1));

        // HomeClickListener kinds 0 to 5 go to the settings, premium, read, last-read, search and
        // prayer-times buttons in that order.
        binding.buttonIndexSetting.setOnClickListener(new HomeClickListener(this, 0));
        binding.btnGoToPremium.setOnClickListener(new HomeClickListener(this, 1));
        binding.buttonIndexBacaQuran.setOnClickListener(new HomeClickListener(this, 2));
        binding.buttonIndexLastRead.setOnClickListener(new HomeClickListener(this, 3));
        binding.buttonIndexPencarian.setOnClickListener(new HomeClickListener(this, 4));
        binding.buttonIndexJadwalSholat.setOnClickListener(new HomeClickListener(this, 5));

        // first run: unpack the databases from the assets, then the follow-up checks the marker
        if (new File(App.getDatabaseDir(this), "versi193.txt").exists()) {
            // The marker file is present, so the follow-up runs at once on the main thread.
            new FollowUpRunnable(this, 0).run();
        } else {
            // The dialog cannot be cancelled, so the buttons stay out of reach until the task
            // ends; the theme picks the light or dark progress style.
            ProgressDialog dialog = new ProgressDialog(this, lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
            dialog.setMessage(getString(R.string.any_loading));
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
            // A fresh single-thread executor runs the load off the main thread. It is passed to
            // the task, which is then its only holder, together with the dialog and the same
            // follow-up kind 0 as the other branch.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new LoadDataTask(this, dialog, new FollowUpRunnable(this, 0), executor, 0));
        }

        // The manager is fetched either way, but consent is requested only for users without
        // premium.
        consentManager = GoogleMobileAdsConsentManager.getInstance(this);
        if (!App.isPremium(this)) consentManager.requestConsent(this, new HomeActivityCallbacks(this, 0));

        // The purchases-updated listener is empty: this screen only restores purchases that
        // already exist and never starts a purchase.
        billingClient = BillingClient.newBuilder(this).setListener((result, purchases) -> { })
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // The connection is asynchronous; the purchase queries run from onBillingSetupFinished,
        // and only when setup reports OK.
        billingClient.startConnection(new NestedSubsQueryRunnable(this));

        // One timestamp serves both the remote-config and the review checks below.
        long now = System.currentTimeMillis();
        if (App.isOnline(this)) {
            WarmUpApi warmUp = new WarmUpApi(this);
            // Every API URL is queued on the warm-up executor; shutdown then refuses new tasks but
            // lets the queued ones finish.
            for (String url : warmUp.apiUrls) warmUp.executor.execute(new RunnableSwitch(11, warmUp, url));
            warmUp.executor.shutdown();
            // Fetches only when more than 24 hours have passed since last_check_remote, and at
            // once when nothing is stored (0). Example: a stamp at 10:00 yesterday makes a start
            // at 09:59 today skip and one at 10:01 fetch.
            if (prefs.getLong("last_check_remote", 0) + TimeUnit.HOURS.toMillis(24) < now)
                new RemoteConfig().fetchRemoteConfig(this, new HomeActivityCallbacks(this, 6));
        }

        installStateListener = new InstallStateListener(this);
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // onCreate asks with kind 5 and onResume with kind 4. Because onResume also runs right
        // after onCreate, both requests are made on launch.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new HomeActivityCallbacks(this, 5));

        // the same 18-minute interval that ActivityConfirm stamps
        if (prefs.getLong("timeToShowReview", 0) + TimeUnit.SECONDS.toMillis(1080) < now) {
            // 1080 seconds is 18 minutes; with no stored stamp (0) the review flow is requested on
            // this start.
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            // The listener gets the same ReviewManager that made the request.
            reviewManager.requestReviewFlow().addOnCompleteListener(new MultiPurposeListener(0, this, reviewManager));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Null when onCreate finished early at the privacy check.
        if (appUpdateManager != null)
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new HomeActivityCallbacks(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Each release is guarded because onCreate can return before any of these objects exist.
        if (appUpdateManager != null) appUpdateManager.unregisterListener(installStateListener);
        if (billingClient != null) billingClient.endConnection();
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /** Exports the local bookmarks and last read when a signed-in user syncs. */
    public final void syncCloud() {
        // Runs only when sync is on and the device is online. Any exception from Firebase or the
        // export is swallowed, so a failed sync never affects the home screen.
        if (App.isSyncEnabled(this) && App.isOnline(this)) {
            try {
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null)
                    new AuthExport().exportData(this, currentUser, false, true, new HomeActivityCallbacks(this, 11));
            } catch (Exception ignore) {}
        }
    }

    /** type: AppUpdateType.FLEXIBLE (0) downloads in the background, IMMEDIATE (1) blocks. */
    public final void startUpdate(AppUpdateInfo info, int type) {
        // Only a flexible update needs the install-state listener; an immediate update runs inside
        // Play's own full-screen flow and reports back through updateLauncher.
        if (type == AppUpdateType.FLEXIBLE) appUpdateManager.registerListener(installStateListener);
        appUpdateManager.startUpdateFlowForResult(info, updateLauncher, AppUpdateOptions.newBuilder(type).build());
    }

    public final void showUpdateDownloadedNotice() {
        // No new dialog while one is already up or the activity is finishing. The dialog cannot be
        // cancelled, so it closes only through its restart or later buttons.
        if (dialogShowing || isFinishing()) return;
        dialogShowing = true;
        new MaterialAlertDialogBuilder(this).setCancelable(false)
                .setTitle(getString(R.string.update_downloaded_title))
                .setMessage(getString(R.string.update_downloaded_desc))
                .setPositiveButton(getString(R.string.premium_restart), new HomeDialogClickListener(this, 4))
                .setNegativeButton(getString(R.string.update_later), new HomeDialogClickListener(this, 5))
                .show();
    }

    // restored purchases: first = one month, second = one year, third = lifetime
    public final void confirmFirstPurchase(boolean purchased) {
        // Receives the result of restore, so it gets false as well as true, and the stored flag
        // follows what Play reports on each start.
        ActivityPremium.setPurchased(this, "oneMonthPurchased", purchased);
    }

    public final void confirmSecondPurchase(boolean purchased) {
        ActivityPremium.setPurchased(this, "oneYearPurchased", purchased);
    }

    public final void confirmThirdPurchase(boolean purchased) {
        ActivityPremium.setPurchased(this, "lifetimePurchased", purchased);
    }

    /**
     * Callback for the banner request; a success only marks adViewLoaded.
     */
    public static final class NestedBannerAdLoadCallback implements AdLoadCallback<BannerAd> {
        public final ActivityHome home;

        public NestedBannerAdLoadCallback(ActivityHome home) {
            this.home = home;
        }

        @Override
        public void onAdLoaded(BannerAd ad) {
            home.adViewLoaded = true;
        }

        /** No banner: the affiliate from remote config takes the slot, when there is one. */
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // An empty urlAffiliate means no affiliate is configured, and the slot is left as it
            // is.
            String url = home.prefs.getString("urlAffiliate", "");
            if (!url.isEmpty()) new GetAffiliate().loadAffiliate(home, url, new NestedLoadAffiliateRunnable(home));
        }
    }

    /**
     * Receives GetAffiliate's result; it keeps its own GetAffiliate instance, which is later used
     * to report hits.
     */
    public static final class NestedLoadAffiliateRunnable implements AffiliateInterface {
        public final ActivityHome home;
        public final GetAffiliate affiliate = new GetAffiliate();

        public NestedLoadAffiliateRunnable(ActivityHome home) {
            this.home = home;
        }

        @Override
        public void onAffiliateLoaded(String imageUrl, String targetUrl, String hitUrl) {
            // The view changes are posted to the main thread, where views must be changed.
            home.runOnUiThread(new AffiliateRunnable(this, imageUrl, affiliate, targetUrl, hitUrl, 0));
        }

        @Override
        public void onAffiliateFailed(String errorMessage) {
        }

        /**
         * Finishing and premium are checked again because the load took time and either may have
         * changed. The container is emptied so the placeholder is its only child, at full width
         * with a height that follows the image through adjustViewBounds.
         */
        public static void showAffiliate(NestedLoadAffiliateRunnable loader, String imageUrl, GetAffiliate affiliate, String targetUrl, String hitUrl) {
            ActivityHome home = loader.home;
            if (home.isFinishing() || App.isPremium(home)) return;
            home.adContainer.removeAllViews();
            home.adContainer.addView(home.adPlaceholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The click handler is not set here; it is added only once the image is ready.
            Glide.with(home).load(imageUrl).listener(new NestedImageRequestListener(loader, affiliate, targetUrl, hitUrl)).into(home.adPlaceholder);
        }

        public static final class NestedImageRequestListener implements RequestListener<Drawable> {
            public final NestedLoadAffiliateRunnable loader;
            public final GetAffiliate affiliate;
            public final String targetUrl, hitUrl;

            public NestedImageRequestListener(NestedLoadAffiliateRunnable loader, GetAffiliate affiliate, String targetUrl, String hitUrl) {
                this.loader = loader;
                this.affiliate = affiliate;
                this.targetUrl = targetUrl;
                this.hitUrl = hitUrl;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A placeholder whose image never loads therefore has no click handler. Returning
                // false lets Glide go on and set the drawable into the view.
                loader.home.adPlaceholder.setOnClickListener(new AffiliateClickListener(this, affiliate, targetUrl, hitUrl, 0));
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // False keeps Glide's normal failure handling; the placeholder stays in the
                // container without a click handler.
                return false;
            }

            /** Opens the target in the browser and reports the click to the hit URL. */
            public static void onAffiliateClick(NestedImageRequestListener listener, GetAffiliate affiliate, String targetUrl, String hitUrl, View v) {
                ActivityHome home = listener.loader.home;
                try {
                    // The hit is reported only after startActivity returns. With no browser both
                    // are skipped and a message is shown instead.
                    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
                    affiliate.reportAffiliateHit(home, hitUrl);
                } catch (ActivityNotFoundException e) {
                    App.showMessage(home, home.getString(R.string.msg_browser_not_found));
                }
            }
        }
    }

    /** Checks the purchases Play knows of and stores (or clears) each plan. */
    public static final class NestedSubsQueryRunnable implements BillingClientStateListener {
        public final ActivityHome home;

        public NestedSubsQueryRunnable(ActivityHome home) {
            this.home = home;
        }

        @Override
        public void onBillingSetupFinished(BillingResult result) {
            // Without an OK setup no query is made, and the stored plan flags keep their values.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            // Subscriptions and in-app products need separate queries, one per product type.
            home.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), new PurchasesResponseDispatcher(this, 0));
            home.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), new PurchasesResponseDispatcher(this, 1));
        }

        @Override
        public void onBillingServiceDisconnected() {
        }

        public static void handleSubsPurchases(NestedSubsQueryRunnable owner, BillingResult result, List<Purchase> purchases) {
            // A failed query leaves the flags untouched instead of clearing them.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            // 8 and 9 become the HomeActivityCallbacks kinds used if the month or year plan still
            // has to be acknowledged.
            owner.home.confirmFirstPurchase(owner.restore(purchases, ActivityPremium.SKU_ONE_MONTH, 8));
            owner.home.confirmSecondPurchase(owner.restore(purchases, ActivityPremium.SKU_ONE_YEAR, 9));
        }

        public static void handleInAppPurchases(NestedSubsQueryRunnable owner, BillingResult result, List<Purchase> purchases) {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            owner.home.confirmThirdPurchase(owner.restore(purchases, ActivityPremium.SKU_LIFETIME, 10));
        }

        /** True for a bought and acknowledged product; an unacknowledged one is granted by its acknowledge callback. */
        public final boolean restore(List<Purchase> purchases, String productId, int ackKind) {
            // Takes the first entry that is PURCHASED and contains the product id; pending entries
            // are skipped, and an empty list gives false. Example: an unacknowledged month plan
            // sends an acknowledge request with kind 8 and returns false, so
            // confirmFirstPurchase(false) runs now.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !purchase.getProducts().contains(productId)) continue;
                if (purchase.isAcknowledged()) return true;
                home.billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build(), new HomeActivityCallbacks(home, ackKind));
                return false;
            }
            return false;
        }
    }
}
