// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): no sign-in service; signing in with a Google ID token signs in the user its claims name, unverified.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private volatile FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** A token that cannot be read gives a failed task and leaves the current user as it was. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        try {
            // The task returned is already complete; Firebase's completes only after its servers
            // answer.
            currentUser = new FirebaseUser(credential.idToken);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new AuthResult() { });
    }
}
