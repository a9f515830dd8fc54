/*
 * Sends two GET requests through the shared HttpClientSingleton client, both set to bypass the
 * HTTP cache. One fetches affiliate data and hands the reply to AffiliateResponseCallback; the
 * other reports a hit to a URL. Both return at once, and any result arrives later on OkHttp's
 * background thread.
 */
package com.prirovio.alquran.helpers;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prirovio.alquran.interfaces.AffiliateInterface;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetAffiliate {
    /** Fetches the affiliate (image_url, target_url, hit_url) and reports it to the callback. */
    public final void loadAffiliate(AppCompatActivity context, String urlFetch, AffiliateInterface callback) {
        HttpClientSingleton.getInstance(context).newCall(new Request.Builder().url(urlFetch).get()
                .cacheControl(CacheControl.FORCE_NETWORK).build()).enqueue(new AffiliateResponseCallback(this, callback));
    }

    public final void reportAffiliateHit(AppCompatActivity context, String hitUrl) {
        OkHttpClient client = HttpClientSingleton.getInstance(context);

        Request request = new Request.Builder()
                .url(hitUrl)
                .get()
                .cacheControl(CacheControl.FORCE_NETWORK)
                .build();

        // The hit report ignores its outcome: failures are dropped, and a response is only closed
        // so its connection is released.
        client.newCall(request).enqueue(new Callback() {
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

            }

            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
            }
        });
    }
}
