/*
 * Asks the sync server to delete the signed-in user's account. It posts the user's email and uid
 * as a form on the shared OkHttp client and reports one integer result code through
 * AccountDeleteCallbacks. That callback runs later on OkHttp's background thread, not on the
 * caller's thread.
 */
package com.prirovio.alquran.bookmarkonline;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.google.firebase.auth.FirebaseUser;

import java.io.IOException;
import java.util.Objects;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import unnamed.AccountDeleteCallbacks;

public class AuthDeleteAccount {
    /**
     * currentUser is dereferenced without a null check, so the caller must pass a signed-in user.
     */
    public final void deleteAccount(Context context, FirebaseUser currentUser, AccountDeleteCallbacks callback) {
        OkHttpClient client = HttpClientSingleton.getInstance(context);
        // A missing email becomes an empty string, so the form always carries an email field
        // instead of a null value.
        RequestBody formBody = new FormBody.Builder()
                .add("keypost", "fromAndroidClient")
                .add("email", Objects.toString(currentUser.getEmail(), ""))
                .add("uid", currentUser.getUid())
                .add("app_id", "com.example.alquran.urdu")
                .build();

        // FORCE_NETWORK stops OkHttp from answering from its cache, so the request always reaches
        // the server.
        Request request = new Request.Builder()
                .url("https://api.bookmarksync.example/bookmark-lastread/android/deleteaccount")
                .post(formBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onDeleteAccountDone(15);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // 14 is kept when a body arrives but is not JSON, has no "result" key or holds a
                // non-number, because the catch only logs. For example, {"result":"0"} yields 0.
                int returnCode = 14;
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        returnCode = Integer.parseInt(new JSONObject(response.body().string()).getString("result"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx status or a missing body reports 15, the same code that onFailure
                    // gives for a network error.
                    returnCode = 15;
                }
                callback.onDeleteAccountDone(returnCode);
                // The body has already been consumed by string(); closing the response after the
                // callback releases the connection.
                response.close();
            }
        });
    }
}
