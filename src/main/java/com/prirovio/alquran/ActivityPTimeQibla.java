/*
 * Points a compass at the Kaaba. loadCity computes the great-circle bearing from the saved
 * coordinates, and each accelerometer or magnetometer event smooths the readings, derives the
 * device azimuth and rotates the compass view by bearing minus azimuth. Coordinates come first
 * from the prayer-time preferences. When Play services, network and coarse location permission are
 * all available, a single high-accuracy fix is requested, and MyLocationListener stores it and
 * passes it to a city lookup. Sensor listening follows onResume and onPause, and the smoothed
 * gravity and geomagnetic arrays persist between events.
 */
package com.prirovio.alquran;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirovio.alquran.databinding.ActivityPtimeQiblaBinding;
import com.prirovio.alquran.helpers.GetCityViaHttpHelper;

import java.util.Locale;

import unnamed.AppListeners;
import unnamed.CityLoadCallback;
import unnamed.DialogActionClickListener;

/**
 * Qibla compass: the compass turns so that its top points to the Kaaba (great-circle bearing from
 * the stored location), with the bearing and the distance. A fresh fix is taken on opening when
 * location access was granted.
 */
public class ActivityPTimeQibla extends AppCompatActivity implements SensorEventListener {
    public static final int DEFAULT_MODE = 0, defaultQiblaMode = 0, REQUEST_CODE = 0;
    /**
     * Kaaba position in decimal degrees, the fixed target for both the bearing and the distance.
     */
    public static final double KAABA_LAT = 21.4225368, KAABA_LNG = 39.8261937;

    public Context context;
    public ActivityPtimeQiblaBinding binding;
    public SharedPreferences prefs;
    /**
     * Set from preferences in loadCity and overwritten by MyLocationListener when a fresh fix
     * arrives.
     */
    public double latitude, longitude;
    /**
     * Degrees clockwise from north, in the range 0 to under 360, read by every sensor event.
     */
    public float qiblaBearing;
    public SensorManager sensorManager;
    /**
     * Low-pass filtered sensor vectors, updated in place and kept across events; both start at
     * zero, so no rotation is applied until getRotationMatrix accepts them.
     */
    public final float[] gravity = new float[3], geomagnetic = new float[3];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Settings are loaded and the theme set before super.onCreate so the dark style applies
        // before any view is inflated.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityPtimeQiblaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.qibla));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(19));
        prefs = getSharedPreferences("prayer_time_by_andi", MODE_PRIVATE);
        loadCity(prefs.getString("cityName", ""));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // getRotationMatrix needs both a magnetometer and an accelerometer; without either, a
        // non-cancelable message is shown, though the rest of the screen is still set up.
        if (sensorManager == null || sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null
                || sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            new MaterialAlertDialogBuilder(this).setCancelable(false).setMessage(getString(R.string.msg_compass_not_available))
                    .setPositiveButton(getString(R.string.close), new DialogActionClickListener(this, 3)).show();
        }
        // A fresh fix is only attempted when Play services, network and coarse location permission
        // are all present; otherwise the stored coordinates stay in use.
        if (App.isPlayServicesAvailable(this) && App.isOnline(this)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.loadingLocationLayout.setVisibility(View.VISIBLE);
            // High accuracy with a 10000 ms interval, limited to one update so the request ends
            // after the first fix.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).setMaxUpdates(1).build();
            LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnSuccessListener(new LocationUpdateStarter(this, request, 1))
                    .addOnFailureListener(new CityLoadCallback(this));
        }
    }

    /** Shows the stored place (just written by a city lookup) and its qibla. */
    public void loadCity(String city) {
        binding.loadingLocationLayout.setVisibility(View.GONE);
        latitude = App.getDouble(prefs, "latitude", 0.0);
        longitude = App.getDouble(prefs, "longitude", 0.0);
        binding.cityNameQibla.setText(city.isEmpty() ? prefs.getString("cityName", "") : city);
        binding.countryNameQibla.setText(prefs.getString("countryName", ""));
        // Initial great-circle bearing. Example: stored 0,0 gives phi 0 and dLng 39.83 degrees, so
        // atan2(sin 39.83, tan 21.42) = atan2(0.640, 0.392), about 58.5 degrees.
        double phi = Math.toRadians(latitude), kaaba = Math.toRadians(KAABA_LAT), dLng = Math.toRadians(KAABA_LNG - longitude);
        // atan2 returns -180 to 180; adding 360 and taking the remainder maps, for example, -60 to
        // 300.
        qiblaBearing = (float) ((Math.toDegrees(Math.atan2(Math.sin(dLng),
                Math.cos(phi) * Math.tan(kaaba) - Math.sin(phi) * Math.cos(dLng))) + 360) % 360);
        binding.degreeKabah.setText(getString(R.string.qibla_degree, String.format(Locale.ENGLISH, "%.1f", qiblaBearing)));
        // Locale.ENGLISH fixes the grouping comma and the decimal point, so 1234567.8 prints as
        // 1,234,568 whatever the device locale.
        binding.distanceKabah.setText(getString(R.string.qibla_distance,
                String.format(Locale.ENGLISH, "%,.0f", App.distanceBetween(latitude, longitude, KAABA_LAT, KAABA_LNG))));
        binding.qiblaDesc.setText(getString(R.string.qibla_desc));
    }

    /**
     * Only hides the loading indicator; the coordinates and texts from the last loadCity stay
     * shown.
     */
    public void onLocationFailed() {
        binding.loadingLocationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null only when the sensor service is absent, a case the dialog from onCreate already
        // covers.
        if (sensorManager == null) return;
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            // Missing sensors are skipped; with only one registered, the other vector stays zero,
            // getRotationMatrix keeps failing and the compass stays still.
            if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        // Unregisters this listener from every sensor, so no events update the views while the
        // screen is paused.
        if (sensorManager != null) sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] target = event.sensor.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : geomagnetic;
        // Each axis keeps 90 percent of its old value. Starting from zero, a steady 9.8 reading
        // gives 0.98, then 1.862, so the needle settles over several events.
        for (int i = 0; i < 3; i++) target[i] = 0.9f * target[i] + 0.1f * event.values[i];
        float[] rotation = new float[9], orientation = new float[3];
        // Returns false when the vectors cannot define an orientation, such as during the first
        // near-zero readings; the previous rotation is kept.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return;
        SensorManager.getOrientation(rotation, orientation);
        // orientation[0] is the azimuth in radians. Example: a bearing of 58.5 with the device
        // facing 30 degrees rotates the compass by 28.5 degrees so its top points to the qibla.
        binding.containerCompass.setRotation(qiblaBearing - (float) Math.toDegrees(orientation[0]));
    }

    /** A poorly calibrated magnetometer shows the figure-eight hint. */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // SENSOR_STATUS_ACCURACY_LOW and UNRELIABLE are below MEDIUM, so both show the hint;
        // medium or high hides it.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            binding.infinityLayout.setVisibility(accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback for the one-update location request; it writes straight into the activity's
     * coordinate fields.
     */
    public static final class MyLocationListener extends LocationCallback {
        public final ActivityPTimeQibla activity;

        public MyLocationListener(ActivityPTimeQibla activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            // Removes itself first so no further results arrive, even though the request already
            // limits updates to one.
            LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(this);
            Location location = result.getLastLocation();
            // A null location or a closing activity ends here, leaving the stored coordinates
            // untouched.
            if (location == null || activity.isFinishing()) return;
            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
            // The new coordinates go to the city lookup; the qibla figures on screen are not
            // recomputed here.
            new GetCityViaHttpHelper().loadCityViaHttp(activity, activity.latitude, activity.longitude, new CityLoadCallback(activity));
        }
    }
}
