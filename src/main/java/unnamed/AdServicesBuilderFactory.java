/*
 * Static helpers for Android ad-services and credential APIs. One helper sets the origin on a
 * caller's GetCredentialRequest.Builder. The others each return a fresh builder for a custom
 * audience, a join or leave request, trusted bidding data, or a measurement deletion request.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.DeletionRequest;
import android.credentials.GetCredentialRequest;

public final class AdServicesBuilderFactory {
  public AdServicesBuilderFactory() {
  }

  /**
   * This changes the given builder in place and returns nothing, so the caller keeps building on
   * its own reference.
   */
  public static void setRequestOrigin(GetCredentialRequest.Builder p0, String p1) {
    p0.setOrigin(p1);
  }

  public static CustomAudience.Builder newCustomAudienceBuilder() {
    return new CustomAudience.Builder();
  }

  public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceBuilder() {
    return new JoinCustomAudienceRequest.Builder();
  }

  public static LeaveCustomAudienceRequest.Builder newLeaveCustomAudienceBuilder() {
    return new LeaveCustomAudienceRequest.Builder();
  }

  public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
    return new TrustedBiddingData.Builder();
  }

  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }
}
