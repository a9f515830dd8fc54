/*
 * Sells premium through Google Play Billing. onCreate shows the premium layout if App.isPremium is
 * already true and wires each plan button to purchase with its product id, product type and a
 * details listener. It then connects the BillingClient with this activity as the purchase
 * listener. The setup and product-detail callbacks store their result and post a DispatchRunnable,
 * whose deferred step hides the progress, reports a failure or opens Play's purchase sheet.
 * onPurchasesUpdated then maps the bought product to a plan and acknowledges it, and the
 * connection is ended in onDestroy.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.prirovio.alquran.databinding.ActivityPremiumBinding;

import java.util.Collections;
import java.util.List;

import unnamed.AppListeners;
import unnamed.DispatchRunnable2;
import unnamed.MultiPurposeRunnable;
import unnamed.PremiumAckListener;

/**
 * Premium (no ads) through Play Billing: one month and one year subscriptions and a lifetime
 * purchase. A plan is stored only after Play has acknowledged a purchase in the PURCHASED state.
 */
public class ActivityPremium extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final int DEFAULT_FLAG = 0;
    public static final String SKU_ONE_MONTH = "premium_one_month", SKU_ONE_YEAR = "premium_one_year",
            SKU_LIFETIME = "premium_lifetime";

    public ActivityPremium activity;
    public ActivityPremiumBinding binding;
    public View layoutIsPremium, layoutInfo, btnSubsOneMonth, btnSubsOneYear, btnLifetime;
    public BillingClient billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        App.instance.settings.load(this);
        boolean lightTheme = App.instance.settings.isLightTheme(this);
        if (!lightTheme) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.home_go_premium));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(12));
        layoutIsPremium = binding.layoutIsPremium;
        layoutInfo = binding.layoutInfo;
        btnSubsOneMonth = binding.btnSubsOneMonth;
        btnSubsOneYear = binding.btnSubsOneYear;
        btnLifetime = binding.btnLifetime;

        binding.webview.setBackgroundColor(Color.TRANSPARENT);
        // The text colour of the HTML body follows the theme, so the premium text stays readable
        // on the transparent webview.
        binding.webview.loadDataWithBaseURL(null, "<body style=\"color:" + (lightTheme ? "#212121" : "#E6E6E6") + "\">"
                + getString(R.string.premium_info) + "</body>", "text/html", "utf-8", null);
        if (App.isPremium(this)) {
            layoutIsPremium.setVisibility(View.VISIBLE);
            layoutInfo.setVisibility(View.GONE);
        }

        // A button only queries the product; the purchase sheet opens from the listener once the
        // details arrive. The kinds 7, 8 and 9 are passed on to DispatchRunnable by the listeners.
        btnSubsOneMonth.setOnClickListener(v -> purchase(SKU_ONE_MONTH, BillingClient.ProductType.SUBS, new NestedPurchaseOneTimeIAPRunnable(this, 7)));
        btnSubsOneYear.setOnClickListener(v -> purchase(SKU_ONE_YEAR, BillingClient.ProductType.SUBS, new NestedPurchaseOneTimeIAPRunnable1(this)));
        btnLifetime.setOnClickListener(v -> purchase(SKU_LIFETIME, BillingClient.ProductType.INAPP, new NestedPurchaseOneTimeIAPRunnable2(this)));

        // Stays visible until NestedLoadIAMRunnable.runDeferred hides it after billing setup
        // finishes.
        binding.progress.setVisibility(View.VISIBLE);
        // Enabling pending purchases for one-time products is what lets onPurchasesUpdated receive
        // purchases in the PENDING state.
        billingClient = BillingClient.newBuilder(this).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        billingClient.startConnection(new NestedLoadIAMRunnable(this));
    }

    /**
     * Asks Play for the details of exactly one product. The listener stores the answer and posts
     * its follow-up with runOnUiThread.
     */
    public final void purchase(String productId, String type, ProductDetailsResponseListener listener) {
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build())).build(), listener);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An OK result with a null list falls through to the branch below and is reported like an
        // error. A user cancel is ignored without a message.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                List<String> ids = purchase.getProducts();
                // Checks the ids in the order month, year, lifetime and maps the first match to 0,
                // 1 or 2. A purchase holding none of the three ids gives -1 and is skipped.
                int kind = ids.contains(SKU_ONE_MONTH) ? 0 : ids.contains(SKU_ONE_YEAR) ? 1 : ids.contains(SKU_LIFETIME) ? 2 : -1;
                if (kind < 0) continue;
                // Only a completed purchase that is not yet acknowledged is acknowledged, and
                // PremiumAckListener receives the plan kind with the result. A purchased and
                // already acknowledged purchase, or any state other than PENDING, takes neither
                // branch.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken()).build(), new PremiumAckListener(this, kind));
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    runOnUiThread(new unnamed.DispatchRunnable(this, 3));
                }
            }
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            runOnUiThread(new DispatchRunnable2(4, this, result.getDebugMessage()));
        }
    }

    /** The purchase flags that App.isPremium reads (default preferences). */
    public static void setPurchased(Context context, String key, boolean purchased) {
        // All three plan keys go to the default SharedPreferences. apply updates the in-memory
        // value at once and writes to disk later.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, purchased).apply();
    }

    public final void setOneMonthPurchased(boolean purchased) {
        setPurchased(this, "oneMonthPurchased", purchased);
    }

    public final void setOneYearPurchased(boolean purchased) {
        setPurchased(this, "oneYearPurchased", purchased);
    }

    public final void setLifetimePurchased(boolean purchased) {
        setPurchased(this, "lifetimePurchased", purchased);
    }

    /** 1 one month, 2 one year, 3 lifetime: the thanks dialog. */
    public final void showPurchaseResult(int plan) {
        // The plan numbering here runs 1 to 3, one higher than the kind used in
        // onPurchasesUpdated.
        runOnUiThread(new MultiPurposeRunnable(this, plan, 0));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Ends the connection started in onCreate before the activity is torn down.
        billingClient.endConnection();
        super.onDestroy();
    }

    /** Billing connection: the buttons work once it is set up; a failure is shown. */
    public static final class NestedLoadIAMRunnable implements BillingClientStateListener {
        public final ActivityPremium premium;
        public BillingResult result;

        public NestedLoadIAMRunnable(ActivityPremium premium) {
            this.premium = premium;
        }

        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            // Kept on the instance so that runDeferred, which runs later on the UI thread, can
            // read it.
            result = billingResult;
            premium.runOnUiThread(new DispatchRunnable(this, 6));
        }

        @Override
        public void onBillingServiceDisconnected() {
        }

        /**
         * Hides the progress in every case. A failed setup is reported only while the activity is
         * not finishing, so no dialog is raised over a closing screen.
         */
        public static void runDeferred(NestedLoadIAMRunnable r) {
            r.premium.binding.progress.setVisibility(View.GONE);
            if (r.result.getResponseCode() != BillingClient.BillingResponseCode.OK && !r.premium.isFinishing())
                new DispatchRunnable2(4, r.premium, r.result.getDebugMessage()).run();
        }
    }

    /** Product details of the chosen plan, then Play's purchase sheet (kind 7 one month, 8 one year, 9 lifetime). */
    public static class NestedPurchaseOneTimeIAPRunnable implements ProductDetailsResponseListener {
        public final ActivityPremium premium;
        public final int kind;
        public BillingResult result;
        public List<ProductDetails> details;

        public NestedPurchaseOneTimeIAPRunnable(ActivityPremium premium, int kind) {
            this.premium = premium;
            this.kind = kind;
        }

        @Override
        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
            result = billingResult;
            details = list;
            premium.runOnUiThread(new DispatchRunnable(this, kind));
        }

        /**
         * A failed query, or no product returned for the id, shows the debug message and stops.
         * Otherwise the first product is used, since purchase asks for exactly one.
         */
        public static void runDeferred(NestedPurchaseOneTimeIAPRunnable r) {
            if (r.result.getResponseCode() != BillingClient.BillingResponseCode.OK || r.details == null || r.details.isEmpty()) {
                new DispatchRunnable2(4, r.premium, r.result.getDebugMessage()).run();
                return;
            }
            ProductDetails product = r.details.get(0);
            BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product);
            // Subscriptions need an offer token, and the first offer is taken. A one-time product
            // has no subscription offers, so no token is set for it.
            if (product.getSubscriptionOfferDetails() != null && !product.getSubscriptionOfferDetails().isEmpty())
                params.setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken());
            // The activity hosts Play's purchase sheet. The outcome arrives later in
            // onPurchasesUpdated, not here.
            r.premium.billingClient.launchBillingFlow(r.premium, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        }
    }

    public static final class NestedPurchaseOneTimeIAPRunnable1 extends NestedPurchaseOneTimeIAPRunnable {
        public NestedPurchaseOneTimeIAPRunnable1(ActivityPremium premium) {
            super(premium, 8);
        }
    }

    public static final class NestedPurchaseOneTimeIAPRunnable2 extends NestedPurchaseOneTimeIAPRunnable {
        public NestedPurchaseOneTimeIAPRunnable2(ActivityPremium premium) {
            super(premium, 9);
        }
    }
}
