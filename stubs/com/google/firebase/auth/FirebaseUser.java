// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): the user a Google ID token names (claims sub, email, name, picture); its ID token is that token.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    private final String idToken;
    private final JSONObject claims;

    /** Reads the claims, the middle base64url part of the JWT; throws when they cannot be read or name no user. */
    FirebaseUser(String idToken) throws JSONException {
        this.idToken = idToken;
        claims = new JSONObject(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8));
        if (claims.optString("sub").isEmpty()) throw new JSONException("The token names no user");
    }

    public String getUid() {
        return claims.optString("sub");
    }

    public String getEmail() {
        return claims.optString("email", null);
    }

    public String getDisplayName() {
        return claims.optString("name", null);
    }

    public Uri getPhotoUrl() {
        return claims.has("picture") ? Uri.parse(claims.optString("picture")) : null;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored; Firebase fetches a fresh token when it is true.
        return Tasks.forResult(new GetTokenResult(idToken));
    }

    /** Succeeds when the credential's token names this user. */
    public Task<Void> reauthenticate(AuthCredential credential) {
        try {
            if (new FirebaseUser(credential.idToken).getUid().equals(getUid())) return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forException(new IllegalArgumentException("The credential names another user"));
    }

    /** Deletes the account, which signs it out. */
    public Task<Void> delete() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Nothing is deleted anywhere and the task always succeeds; Firebase can fail here when
        // the last sign-in is too old.
        if (auth.getCurrentUser() == this) auth.signOut();
        return Tasks.forResult(null);
    }
}
