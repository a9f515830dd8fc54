/*
 * Asks the sync server to delete one bookmark folder, identified by its server-side id, for the
 * signed-in user, and reports an integer result code through the listener's onDeleteFolderDone.
 * Without a user it reports 15 at once on the caller's thread. Otherwise the POST is queued, and
 * the code arrives later on an OkHttp worker thread, from either onFailure or onResponse.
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

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BookmarkAuthListener;

public class AuthDeleteFolder {
    public final void deleteFolder(Context context, FirebaseUser currentUser, int idOnline, BookmarkAuthListener callback) {
        // No request is built when nobody is signed in, but the listener is still called once, so
        // callers need no separate null check.
        if (currentUser == null) {
            callback.onDeleteFolderDone(15);
            return;
        }
        OkHttpClient client = HttpClientSingleton.getInstance(context);
        // The form carries the user's email (an empty string when it is null), the uid and the
        // folder's id_online; the local folder id is never sent.
        RequestBody formBody = new FormBody.Builder()
                .add("keypost", "fromAndroidClient")
                .add("email", Objects.toString(currentUser.getEmail(), ""))
                .add("uid", currentUser.getUid())
                .add("app_id", "com.example.alquran.urdu")
                .add("id_online", String.valueOf(idOnline))
                .build();

        // FORCE_NETWORK skips the HTTP cache, so a repeated delete always goes to the server.
        Request request = new Request.Builder()
                .url("https://api.bookmarksync.example/bookmark-lastread/android/deletefolder")
                .post(formBody)
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onDeleteFolderDone(15);
            }
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // 14 survives only when reading or parsing fails; for example a body of
                // {"result":"ok"} makes parseInt throw, and the exception is caught and logged.
                int returnCode = 14;
                if (response.isSuccessful() && response.body()!= null) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject jsonRootObject = new JSONObject(jsonData);
                        String resultFromOnline = jsonRootObject.getString("result");
                        returnCode = Integer.parseInt(resultFromOnline);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // A non-2xx status or a missing body reports 15, the same code the network
                    // failure path gives.
                    returnCode = 15;
                }
                callback.onDeleteFolderDone(returnCode);
                // The response is closed only after the listener has returned.
                response.close();
            }
        });

    }
}
