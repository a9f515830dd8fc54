/*
 * Receives the asynchronous reply to the affiliate request started in GetAffiliate.loadAffiliate
 * and turns it into an AffiliateInterface call. A JSON object with image_url, target_url and
 * hit_url goes to onAffiliateLoaded; a network error, a non-2xx status or a parse error goes to
 * onAffiliateFailed with a message.
 */
package com.prirovio.alquran.helpers;

import androidx.annotation.NonNull;

import com.prirovio.alquran.interfaces.AffiliateInterface;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AffiliateResponseCallback implements Callback {
    final AffiliateInterface callback;
    final GetAffiliate affiliate;

    public AffiliateResponseCallback(GetAffiliate affiliate, AffiliateInterface callback) {
        this.callback = callback;
        this.affiliate = affiliate;
    }

    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        callback.onAffiliateFailed(e.getMessage());
    }

    /**
     * OkHttp calls this on its background thread, so the listener also runs off the main thread.
     */
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (!response.isSuccessful()) {
            callback.onAffiliateFailed("Response failed: " + response.code());
            // The body is never read on this path, so the response is closed here to free its
            // connection.
            response.close();
            return;
        }

        try {
            String jsonData = response.body().string();
            JSONObject Jobject = new JSONObject(jsonData);

            // getString throws when a key is missing, so a partial result is reported as a JSON
            // failure and never loaded.
            String image_url = Jobject.getString("image_url");
            String target_url = Jobject.getString("target_url");
            String hit_url = Jobject.getString("hit_url");

            callback.onAffiliateLoaded(image_url, target_url, hit_url);
        } catch (JSONException e) {
            callback.onAffiliateFailed("Response jSON failed: " + e.getMessage());
        } catch (Exception e) {
            callback.onAffiliateFailed("Response exception failed: " + e.getMessage());
        } finally {
            response.close();
        }
    }
}
