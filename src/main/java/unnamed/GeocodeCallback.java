/*
 * Receives results from the API 33+ Geocoder listener form and passes a city name back to
 * GetCityViaGeoTask through a shared AtomicReference. A CityViaGeoRunnable posted on the task's
 * handler then continues the work.
 */
package unnamed;

import android.location.Geocoder;

import com.prirovio.alquran.tasks.GetCityViaGeoTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class GeocodeCallback
implements Geocoder.GeocodeListener {
    public final GetCityViaGeoTask task;
    public final AtomicReference resultRef;

    @Override
    public final void onGeocode(List list) {
        // A null or empty result leaves the reference untouched, but the runnable is still posted,
        // so the task always continues, with whatever value the reference already held.
        if (list != null && !list.isEmpty()) {
            resultRef.set(task.getCityName(list));
        }
        task.handler.post(new CityViaGeoRunnable(task, resultRef, 1));
    }

    public GeocodeCallback(GetCityViaGeoTask getCityViaGeoTask, AtomicReference atomicReference) {
        this.task = getCityViaGeoTask;
        this.resultRef = atomicReference;
    }
}
