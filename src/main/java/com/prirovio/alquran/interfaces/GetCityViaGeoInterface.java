/*
 * Callback that receives the city name found through the geo lookup.
 */
package com.prirovio.alquran.interfaces;

public interface GetCityViaGeoInterface {
    void onCityViaGeoLoaded(String city);
}
