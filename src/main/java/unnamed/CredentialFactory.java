/*
 * Static helpers that expose platform credential-service constructors through plain methods. They
 * build a create-credential response builder, create and remote entries from a Slice, create
 * requests and calling-app info. Three no-argument methods have empty bodies, and one reads the
 * URL of a UrlResponseInfo.
 */
package unnamed;

import android.app.slice.Slice;
import android.content.pm.SigningInfo;
import android.net.http.UrlResponseInfo;
import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CreateEntry;
import android.service.credentials.RemoteEntry;

public final class CredentialFactory {

    public CredentialFactory() {
    }

    public static void noOpD() {
    }

    public static void noOpB() {
    }

    public static void noOpU() {
    }

    public static BeginCreateCredentialResponse.Builder createBeginCreateCredentialResponseBuilder() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static CreateEntry createCreateEntry(Slice slice) {
        return new CreateEntry(slice);
    }

    public static RemoteEntry createRemoteEntry(Slice slice) {
        return new RemoteEntry(slice);
    }

    /**
     * The builder is changed in place, and the entry appears only in responses built after this
     * call, so entries must be added before build.
     */
    public static void addCreateEntry(BeginCreateCredentialResponse.Builder builder, CreateEntry createEntry) {
        builder.addCreateEntry(createEntry);
    }

    /**
     * type names the credential type, bundle carries that type's request data, and callingAppInfo
     * describes the app asking for the credential.
     */
    public static BeginCreateCredentialRequest createBeginCreateCredentialRequest(String type, Bundle bundle, CallingAppInfo callingAppInfo) {
        return new BeginCreateCredentialRequest(type, bundle, callingAppInfo);
    }

    public static CallingAppInfo createCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
        return new CallingAppInfo(packageName, signingInfo, origin);
    }

    public static void readUrl(UrlResponseInfo urlResponseInfo) {
        urlResponseInfo.getUrl();
    }
}
