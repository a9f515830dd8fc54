/*
 * Adapts the consent form's dismissal callback to the consent manager's completion listener,
 * passing any FormError through unchanged.
 */
package unnamed;

import com.prirovio.alquran.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
  public final GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

  public ConsentDismissListener(GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    this.listener = onConsentGatheringCompleteListener;
  }

  @Override
  public final void onConsentFormDismissed(FormError formError) {
    listener.consentGatheringComplete(formError);
  }
}
