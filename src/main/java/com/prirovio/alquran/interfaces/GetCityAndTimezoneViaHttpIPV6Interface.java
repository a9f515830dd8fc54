/*
 * Callback that receives the city name found by the IPv6 lookup.
 */
package com.prirovio.alquran.interfaces;

public interface GetCityAndTimezoneViaHttpIPV6Interface {
    void onCityAndTimezoneViaHttpIPV6Loaded(String city);
}
