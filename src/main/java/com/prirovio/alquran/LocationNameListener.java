package com.prirovio.alquran;

import android.location.Geocoder;

/** Receives the places a Geocoder found for a name (API 33+ asynchronous geocoding). */
public interface LocationNameListener extends Geocoder.GeocodeListener {
}
