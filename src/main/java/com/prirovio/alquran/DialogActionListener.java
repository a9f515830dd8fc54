/*
 * Performs the confirmed action of one of three dialogs, ignoring which button was pressed, so the
 * action runs whenever this listener fires. Sign-out ends the session, clears stored credential
 * state and a cloud flag, then closes the account screen. Deletion gathers the selected download
 * indexes for the audio manager. Sign-in builds a Google ID credential request and hands its
 * result to CredentialCallback.
 */
package com.prirovio.alquran;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import com.prirovio.alquran.items.dm.DLItem;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;

import unnamed.MultiStrategyExecutor;

/**
 * One dialog click listener serving three dialogs, chosen by kind. Target must be the matching
 * type or the cast throws. 0 is sign-out, 1 deletes the selected downloads, and any other value
 * signs in with Google from bookmarks.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public DialogActionListener(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                final ActivityAccountDetail detail = (ActivityAccountDetail) target;
                // The auth object may be null, in which case only the credential state and
                // preference below are reset.
                if (detail.auth != null) detail.auth.signOut();

                ClearCredentialStateRequest clearCredentialStateRequest = new ClearCredentialStateRequest();
                CredentialManager credentialManager = CredentialManager.create(detail);
                CancellationSignal cancellationSignal = new CancellationSignal();
                // Clearing runs asynchronously and its result goes to the activity's callback; the
                // code below does not wait, so the activity may finish before that callback runs.
                credentialManager.clearCredentialStateAsync(clearCredentialStateRequest, cancellationSignal,
                        new MultiStrategyExecutor(2), new ActivityAccountDetail.NestedClearCredentialStateCallback(detail));

                SharedPreferences.Editor editor = detail.prefs.edit();
                editor.putBoolean("cloudNeedChange", false);
                editor.apply();
                App.showMessage(detail, detail.getString(R.string.auth_logout_success));
                // Zero animations are set both before and after finish so the screen closes
                // without a transition.
                detail.overridePendingTransition(0, 0);
                detail.finish();
                detail.overridePendingTransition(0, 0);
                break;
            }
            case 1:
                final ActivityAudioManager audioManager = (ActivityAudioManager) target;
                final ArrayList<Integer> selectedItems = new ArrayList<>();
                // Only items flagged selected are collected for deletion. An empty selection is
                // still passed on.
                for (DLItem item : audioManager.adapter.items) if (item.selected) selectedItems.add(item.index);
                // Stored index values, not list positions, are passed on; DeleteMultiFiles is an
                // inner class and needs this activity as its enclosing instance.
                audioManager.new DeleteMultiFiles(audioManager.activity).startDelete(selectedItems);
                break;
            default:
                final FragmentBookmark bookmark = (FragmentBookmark) target;
                if (App.isPlayServicesAvailable(bookmark.activity)) {
                    byte[] nonceSource = UUID.randomUUID().toString().getBytes();
                    MessageDigest digest;
                    try {
                        digest = MessageDigest.getInstance("SHA-256");
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        digest = null;
                    }
                    // Nonce is the hex SHA-256 of a random UUID
                    String nonce;
                    if (digest != null) {
                        StringBuilder hexBuilder = new StringBuilder();
                        // Each of the 32 digest bytes becomes two lowercase hex digits, since %02x
                        // formats a negative byte as its unsigned value, giving a 64-character
                        // nonce.
                        for (byte value : digest.digest(nonceSource)) hexBuilder.append(String.format("%02x", value));
                        nonce = hexBuilder.toString();
                    } else nonce = "hashNonce";
                    GetSignInWithGoogleOption googleIdOption = new GetSignInWithGoogleOption.Builder(
                            bookmark.getString(R.string.default_web_client_id)).setNonce(nonce).build();
                    GetCredentialRequest req = new GetCredentialRequest.Builder()
                            .addCredentialOption(googleIdOption)
                            .build();
                    // The credential manager is created once and cached on the fragment for later
                    // sign-ins.
                    if (bookmark.credentialManager == null) bookmark.credentialManager = CredentialManager.create(bookmark.activity);
                    // Each request gets a fresh single-thread executor, so CredentialCallback runs
                    // off the main thread.
                    bookmark.credentialManager.getCredentialAsync(bookmark.activity, req, new CancellationSignal(), Executors.newSingleThreadExecutor(), new CredentialCallback(bookmark));
                } else App.showMessage(bookmark.activity, bookmark.getString(R.string.auth_fail_no_googleservices));
                break;
        }
    }
}
