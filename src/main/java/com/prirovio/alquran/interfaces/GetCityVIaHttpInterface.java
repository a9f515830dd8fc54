/*
 * Callback that receives the city name found through an HTTP lookup.
 */
package com.prirovio.alquran.interfaces;

public interface GetCityVIaHttpInterface {
    void onCityViaHttpLoaded(String city);
}
