/*
 * Forwards a credential entry to the builder of a platform BeginGetCredentialResponse, which the
 * builder changes in place.
 */
package unnamed;

import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

public final class CredentialResponseBuilders {
    public static void addCredentialEntry(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }
}
