/*
 * Completes the login step once the Firebase ID-token task finishes. On success it posts the
 * prebuilt login form to the server with the token as a Bearer Authorization header. The response
 * goes to a new AuthLogin.Callback built around the given listener.
 */
package com.prirovio.alquran.bookmarkonline;

import android.content.Context;

import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.BookmarkAuthListener;

public final class AuthLoginTokenListener implements OnCompleteListener {
    public final Context context;
    public final AuthLogin login;
    /**
     * The caller builds this form body; the class only adds the token header and the URL.
     */
    public final RequestBody requestBody;
    public final BookmarkAuthListener callback;
    /**
     * A FormBody is accepted but stored as a RequestBody, which is all post() needs.
     */
    public AuthLoginTokenListener(AuthLogin login, Context context, FormBody requestBody, BookmarkAuthListener callback) {
        this.login = login;
        this.context = context;
        this.requestBody = requestBody;
        this.callback = callback;
    }
    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()){
            // getResult is read only after isSuccessful is true, and the cast requires the task to
            // produce a GetTokenResult.
            String idToken = ((GetTokenResult) task.getResult()).getToken();
            OkHttpClient client = HttpClientSingleton.getInstance(context);

            Request request = new Request.Builder()
                    .url("https://api.bookmarksync.example/bookmark-lastread/android/login")
                    .addHeader("Authorization", "Bearer " + idToken)
                    .post(requestBody)
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();

            // login.new Callback creates an inner-class instance bound to this AuthLogin object,
            // so it can use that object's state.
            client.newCall(request).enqueue(this.login.new Callback(callback));
        } else {
            // The failure is reported once, by the OnFailureListener (CallbackAdapter kind 5).
        }
    }
}
