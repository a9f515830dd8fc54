/*
 * Holds an ActivityHome reference, a fixed pool of six worker threads and six base HTTPS
 * addresses; the constructor only stores the activity, and each instance creates its own pool.
 */
package com.prirovio.alquran.helpers;

import com.prirovio.alquran.ActivityHome;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WarmUpApi {

    public final ActivityHome home;
    public final ExecutorService executor = Executors.newFixedThreadPool(6); // Thread pool

    public final String[] apiUrls = {
            "https://api.appservice.example",
            "https://data.appservice.example",
            "https://api-bdc.io",
            "https://api-bdc.net",
            "https://aff.appservice.example",
            "https://help.appservice.example"
    };

    public WarmUpApi(ActivityHome home) {
        this.home = home;
    }

}
