/*
 * Lazily builds one OkHttpClient with 20 s connect and 30 s read timeouts, plus an interceptor
 * that may send each request to another server.
 */
package com.prirovio.alquran.helpers;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one HTTP client of the app. When the system property {@code alquran.server} names a base
 * address (e.g. {@code http://localhost:8089}) at the time of a request, that request goes to that
 * server instead, keeping its path and query; unset, the URLs stay as written.
 */
public class HttpClientSingleton {
    private static OkHttpClient client;

    /**
     * Being synchronized, concurrent first calls still build only one client.
     */
    public static synchronized OkHttpClient getInstance(Context context) {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String server = System.getProperty("alquran.server");
                        // A value HttpUrl.parse cannot read gives null, and the request then goes
                        // out unchanged, just as with an unset property.
                        HttpUrl base = server == null ? null : HttpUrl.parse(server);
                        if (base == null) {
                            return chain.proceed(request);
                        }
                        // Only the scheme, host and port come from the property. Any path in the
                        // property is ignored, and the request keeps its own path and query.
                        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    })
                    .build();
        }
        return client;
    }
}
