/*
 * Turns an OkHttp outcome into one integer for an AuthLoginInterface listener. Each request calls
 * the listener once, from either onFailure or onResponse.
 */
package com.prirovio.alquran.bookmarkonline;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Server login after the Firebase sign-in; AuthLoginTokenListener sends the request and this
 * callback reads its "result" code: 14 on a parse error, 15 on an HTTP or network failure.
 */
public class AuthLogin {
    /**
     * As an inner class it is created through an instance, as in new AuthLogin().new
     * Callback(listener).
     */
    public final class Callback implements okhttp3.Callback {
        final AuthLoginInterface callback;

        public Callback(AuthLoginInterface callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            callback.onLoginDone(15);
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            int returnCode = 14;
            if (response.isSuccessful() && response.body() != null) {
                try {
                    // A body of {"result":"3"} yields 3. A missing key or a non-numeric value
                    // throws, is caught, and leaves the 14 set above.
                    returnCode = Integer.parseInt(new JSONObject(response.body().string()).getString("result"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                returnCode = 15;
            }
            callback.onLoginDone(returnCode);
            // Closing after the callback releases the connection on every branch, including the
            // unread body of an unsuccessful response.
            response.close();
        }
    }
}
