// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): result type of a sign-in task.
package com.google.firebase.auth;

public interface AuthResult {
}
