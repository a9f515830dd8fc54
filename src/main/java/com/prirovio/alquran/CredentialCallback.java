/*
 * Turns the Credential Manager response into a Firebase sign-in for the bookmark fragment. Only a
 * Google ID token credential goes on to Firebase, with the fragment's BookmarkAuthListener
 * handling the sign-in result. An empty response, a token that can't be parsed or a Credential
 * Manager error each resets or reports through the fragment's sync UI on the UI thread.
 */
package com.prirovio.alquran;

import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;

import unnamed.BookmarkAuthListener;
import unnamed.BookmarkRunnable;

class CredentialCallback implements CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
{
    final FragmentBookmark fragment;

    public CredentialCallback(FragmentBookmark fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(GetCredentialResponse result)
    {
        // A null response shows a toast and stops, with no change to the sync panel.
        if(result == null)
        {
            fragment.activity.runOnUiThread(() -> App.showToast(fragment.activity, "LogIn to Google failure, no credentials found."));
            return;
        }

        // Extract credential from the result returned by Credential Manager
        Credential credential = result.getCredential();

        // Check if credential is of type Google ID
        if (!(credential instanceof CustomCredential)
                || !"com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL".equals(credential.getType()))
        {
            // Any other credential type returns silently, leaving the sync UI as it was.
            return;
        }

        // Create Google ID Token
        GoogleIdTokenCredential tokenCredential;

        // This is posted before the token is parsed, so it runs whether parsing succeeds or fails.
        fragment.activity.runOnUiThread(new BookmarkRunnable(fragment, 0));

        try
        {
            tokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
        }
        catch (Exception e)
        {
            fragment.activity.runOnUiThread(() -> {
                App.showToast(fragment.activity, "LogIn to Google failure, can't get token!");
                fragment.updateSyncUi(null);
            });
            // Setting null sends control to the else branch below, so the failure path posts
            // BookmarkRunnable code 1 after the toast.
            tokenCredential = null;
        }

        if(tokenCredential != null)
        {
            String idToken = tokenCredential.getIdToken();
            // Only the Google ID token is passed; the access-token argument is null.
            AuthCredential authCredential = GoogleAuthProvider.getCredential(idToken, null);
            // The Activity-scoped listener is tied to the activity's lifecycle, so results are not
            // delivered to it once that activity stops.
            fragment.auth.signInWithCredential(authCredential).addOnCompleteListener(fragment.activity, new BookmarkAuthListener(fragment));
        }
        else
        {
            fragment.activity.runOnUiThread(new BookmarkRunnable(fragment, 1));
        }
    }

    @Override
    public void onError(GetCredentialException e)
    {
        // Any retrieval error, including the user cancelling, puts the panel back in its
        // signed-out state.
        fragment.activity.runOnUiThread(() -> fragment.updateSyncUi(null));
    }
}
