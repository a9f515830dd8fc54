package com.prirovio.alquran.helpers;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one HTTP client of the app. When the system property {@code alquran.server} names a base
 * address (e.g. {@code http://localhost:8089}), every request goes to that server instead, keeping
 * its path and query; unset, the URLs stay as written.
 */
public class HttpClientSingleton {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getInstance(Context context) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            String server = System.getProperty("alquran.server");
            HttpUrl base = server == null ? null : HttpUrl.parse(server);
            if (base != null) {
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                });
            }
            client = builder.build();
        }
        return client;
    }
}
