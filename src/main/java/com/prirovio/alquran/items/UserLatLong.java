/*
 * An immutable pair of coordinates: both values are final, set only by the constructor, and not
 * range-checked.
 */
package com.prirovio.alquran.items;

/** A place the prayer times are calculated for. */
public class UserLatLong {
    public final double latitude, longitude;

    public UserLatLong(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
