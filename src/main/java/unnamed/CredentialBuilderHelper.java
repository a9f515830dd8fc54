/*
 * Static one-call wrappers over the platform credential provider service types, so callers can
 * build get and create responses, requests, options, entries and actions without naming those
 * classes inline. A typical path creates a response builder, adds actions and entries made from
 * Slice objects, and sets a remote entry. The builders are changed in place and the caller still
 * builds them.
 */
package unnamed;

import android.app.slice.Slice;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public final class CredentialBuilderHelper {
    public static void noOpCredentialsFirst() {
    }

    public static void noOpCredentialsSecond() {
    }

    public static void noOpCredentialsThird() {
    }

    /**
     * Changes the given create-response builder in place; the caller still calls build itself.
     */
    public static void setCreateRemoteEntry(BeginCreateCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCreateEntry(remoteEntry);
    }

    /**
     * Uses Bundle.EMPTY as the option data, so the option carries no extra data; use the next
     * method to pass a bundle.
     */
    public static BeginGetCredentialOption createCredentialOption(String str, String str2) {
        return new BeginGetCredentialOption(str, str2, Bundle.EMPTY);
    }

    public static BeginGetCredentialOption createCredentialOptionWithData(String str, String str2, Bundle bundle) {
        return new BeginGetCredentialOption(str, str2, bundle);
    }

    public static BeginGetCredentialRequest.Builder createGetCredentialRequestBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static void setRequestCallingAppInfo(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }

    public static BeginGetCredentialResponse.Builder createGetCredentialResponseBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }

    /**
     * Regular actions and authentication actions go to separate lists in the response, so pick the
     * method that matches the action's role.
     */
    public static void addResponseAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }

    public static void addResponseAuthenticationAction(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    /**
     * Pairs the option this entry answers with the Slice that holds the entry's displayed content.
     */
    public static CredentialEntry createCredentialEntry(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    /**
     * Sets the response's single remote entry rather than adding to a list, so a second call
     * replaces the first.
     */
    public static void setResponseRemoteEntry(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        builder.setRemoteCredentialEntry(remoteEntry);
    }

    public static Action createAction(Slice slice) {
        return new Action(slice);
    }
}
