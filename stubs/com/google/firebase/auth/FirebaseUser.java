// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a signed-in user; calls to the service fail.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Uri getPhotoUrl();

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.noService();
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return FirebaseAuth.noService();
    }

    public Task<Void> delete() {
        return FirebaseAuth.noService();
    }
}
