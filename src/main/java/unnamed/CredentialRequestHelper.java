/*
 * Static wrappers for the platform credential manager request types: get requests built from
 * credential options, create requests, and a clear-state request. Callers create a builder, apply
 * the setters here, which change the builder in place, and then build the request themselves.
 */
package unnamed;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;

public final class CredentialRequestHelper {
    public static void noOpRequestsFirst() {
    }

    public static void noOpRequestsSecond() {
    }

    public static void noOpRequestsThird() {
    }

    public static void noOpRequestsFourth() {
    }

    public static void setRequestOrigin(GetCredentialRequest.Builder builder, String str) {
        builder.setOrigin(str);
    }

    public static void setCreateRequestOrigin(CreateCredentialRequest.Builder builder, String str) {
        builder.setOrigin(str);
    }

    /**
     * The arguments go straight to CredentialOption.Builder in order: the type string, then the
     * retrieval data bundle, then the candidate query data bundle.
     */
    public static CredentialOption.Builder createCredentialOptionBuilder(String str, Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder(str, bundle, bundle2);
    }

    public static GetCredentialRequest.Builder createGetRequestBuilder(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void addRequestCredentialOption(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static CreateCredentialRequest.Builder createCreateCredentialRequestBuilder(String str, Bundle bundle, Bundle bundle2) {
        return new CreateCredentialRequest.Builder(str, bundle, bundle2);
    }

    /**
     * Returns the builder, so it can be chained, after telling the platform to always send calling
     * app info to the provider.
     */
    public static CreateCredentialRequest.Builder enableAlwaysSendAppInfo(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static ClearCredentialStateRequest createClearCredentialStateRequest(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }
}
