package unnamed;

import android.location.Geocoder;

import com.prirovio.alquran.tasks.GetCityViaGeoTask;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives geocoder results and hands the city result back through the task's handler.
 */
public final class GeocodeCallback
implements Geocoder.GeocodeListener {
    public final GetCityViaGeoTask task;
    public final AtomicReference resultRef;

    @Override
    public final void onGeocode(List list) {
        GetCityViaGeoTask getCityViaGeoTask = this.task;
        AtomicReference atomicReference = this.resultRef;
        // A null or empty list leaves the reference unchanged, yet the runnable is still posted so
        // the task always gets a reply.
        if (list != null && !list.isEmpty()) {
            atomicReference.set(getCityViaGeoTask.getCityName(list));
        }
        getCityViaGeoTask.handler.post(new CityViaGeoRunnable(getCityViaGeoTask, atomicReference, 1));
    }

    public GeocodeCallback(GetCityViaGeoTask getCityViaGeoTask, AtomicReference atomicReference) {
        this.task = getCityViaGeoTask;
        this.resultRef = atomicReference;
    }
}
