// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): a credential handed to sign-in.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken, accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
