// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): builds a Google sign-in credential.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken, accessToken);
    }
}
