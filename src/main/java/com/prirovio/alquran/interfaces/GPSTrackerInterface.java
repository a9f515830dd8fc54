/*
 * Callback that receives each new Location the GPS tracker reports.
 */
package com.prirovio.alquran.interfaces;

import android.location.Location;

public interface GPSTrackerInterface {
    void onGPSTrackerLocationChanged(Location location);
}
