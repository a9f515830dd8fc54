/*
 * Shows a Google map for picking a location, starting from the latitude and longitude stored in
 * the "prayer_time_by_andi" preferences. onCreate applies the theme and fullscreen settings, reads
 * the stored coordinates and requests the map asynchronously. It also wires the save button and a
 * search box that stays hidden until the map arrives. onMapReady stores the map in the googleMap
 * field, centres the camera, registers the camera and my-location listeners and reveals the search
 * box and button layout. A submitted search is geocoded on a background thread, and the camera
 * move or message is posted back to the main thread.
 */
package com.prirovio.alquran;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import unnamed.AppListeners;
import unnamed.CompatExtras;
import unnamed.InsetsHelper;
import unnamed.MapChooseCityListener;
import unnamed.MapCityClickListener;

/**
 * Fields are public, and the activity passes itself to the listener objects it creates
 * (MapCityClickListener, MapChooseCityListener).
 */
public class ActivityPTimeMapChooseCity extends AppCompatActivity implements OnMapReadyCallback {
    public static final int
            NONE = 0x0
    ;

    /**
     * Filled from preferences in onCreate; the pair 0.0/0.0 is what onMapReady treats as no saved
     * location.
     */
    public double latitude, longitude;
    /**
     * Stays null until onMapReady runs, which is why search submission checks it before geocoding.
     */
    public GoogleMap googleMap;
    public SupportMapFragment mapFragment;
    public AppCompatTextView infoMarkerText;
    public RelativeLayout mapsButtonLayout;
    public SearchView searchView;
    public SharedPreferences prefs;
    public ProgressDialog progressDialog;
    /**
     * Starts true and is cleared only when the dark theme is applied; it then picks the search box
     * background colour.
     */
    public boolean lightTheme = true;
    public ActivityPTimeMapChooseCity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings must be loaded before isLightTheme and the fullscreen flag are read, and
        // setTheme must run before super.onCreate and setContentView so the views inflate with the
        // dark style.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            this.setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }
        super.onCreate(savedInstanceState);
        activity = this;

        setContentView(R.layout.activity_ptime_maps_choose_city);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.activity_title_maps));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new AppListeners(17));

        Window window = activity.getWindow();
        // API 30 and above use WindowInsetsController, older versions the FLAG_FULLSCREEN window
        // flag; both branches also handle the non-fullscreen case, so bars hidden earlier are
        // shown again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController winController = window.getInsetsController();
            if (winController != null) {
                if (App.instance.settings.fullscreen) {
                    winController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setTransientSystemBars(winController);
                } else {
                    winController.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                // Clearing with &= ~ removes only the fullscreen bit and keeps the other window
                // flags.
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            window.setAttributes(layoutParams);
        }

        prefs = activity.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        // With no stored value both coordinates default to 0.0, which later gives the zoomed-out
        // world view.
        latitude = App.getDouble(prefs, "latitude", 0.0);
        longitude = App.getDouble(prefs, "longitude", 0.0);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapChoose);
        if (mapFragment != null) {
            // onMapReady is called back later; if the fragment is not found, the map never loads,
            // googleMap stays null and the search box stays invisible.
            mapFragment.getMapAsync(this);
        }

        mapsButtonLayout = findViewById(R.id.layoutButtonMaps);
        infoMarkerText = findViewById(R.id.infoMarker);

        AppCompatButton mapsButtonSave = findViewById(R.id.mapsButtonSave);
        mapsButtonSave.setOnClickListener(new MapCityClickListener(activity, 1));

        searchView = findViewById(R.id.searchView);
        // Made visible in onMapReady, so searches are normally only possible once a map exists.
        searchView.setVisibility(View.INVISIBLE);

        GradientDrawable searchViewBackground = new GradientDrawable();
        // setCornerRadius takes pixels, so 60 gives a rounded, pill-like box whose shape varies
        // with screen density.
        searchViewBackground.setCornerRadius(60f);
        if (lightTheme) {
            searchViewBackground.setColor(Color.WHITE);
        } else {
            searchViewBackground.setColor(ContextCompat.getColor(activity, R.color.darkBgListNormal));
        }
        searchView.setBackground(searchViewBackground);

        searchView.setQueryHint(getString(R.string.maps_search_hint));
        // Not iconified by default keeps the query field expanded instead of collapsing it to a
        // search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(true);
        searchView.setOnClickListener(new MapCityClickListener(activity, 0));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (googleMap != null) {
                    if (Geocoder.isPresent()) {
                        // Geocoder lookups can block on the network, so each submission runs on
                        // its own new thread rather than on the UI thread.
                        Thread thread = new Thread(() -> geocodeQuery(query));
                        thread.start();
                    } else {
                        App.showMessage(activity, activity.getString(R.string.msg_geocoder_not_present));
                    }
                } else {
                    App.showMessage(activity, activity.getString(R.string.msg_maps_notload));
                }
                // Returning false leaves the SearchView free to run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            private void showGeocoderNotPresent() {
                App.showMessage(activity, activity.getString(R.string.msg_geocoder_not_present));
            }

            // Runs on the background thread. On API 33 and above the lookup is delegated to
            // CompatExtras.forwardGeocode with a result callback; below that the blocking
            // getFromLocationName is used, asking for at most one match.
            private void geocodeQuery(String query) {
                try {
                    Geocoder geocoder = new Geocoder(activity);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        CompatExtras.forwardGeocode(geocoder, query, (addressList) -> handleGeocodeResults(addressList));
                    } else {
                        List<Address> results = geocoder.getFromLocationName(query, 1);
                        if (results != null && !results.isEmpty()) {
                            Address address = results.get(0);
                            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            // Camera moves and messages touch the UI, so they are posted to a
                            // Handler on the main Looper instead of running on this worker thread.
                            new Handler(Looper.getMainLooper()).post(() -> zoomToLatLngAfterSearch(latLng));
                        } else {
                            new Handler(Looper.getMainLooper()).post(this::showEmptyGeocoderResultFallback);
                        }
                    }
                } catch (IOException e) {
                    new Handler(Looper.getMainLooper()).post(this::showGeocoderNotPresent);
                }
            }

            // Receives the API 33+ callback results and posts back to the main thread because the
            // thread the callback arrives on is not assumed to be the UI thread.
            private void handleGeocodeResults(List<Address> results) {
                if (results != null && !results.isEmpty()) {
                    Address address = results.get(0);
                    LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                    new Handler(Looper.getMainLooper()).post(() -> zoomToLatLngOnResult(latLng));
                } else {
                    new Handler(Looper.getMainLooper()).post(this::showEmptyGeocoderResult);
                }
            }

            private void zoomToLatLngAfterSearch(LatLng latLng) {
                // Animates to zoom level 12 over 500 ms with no completion callback.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f), 500, null);
            }

            private void showEmptyGeocoderResultFallback() {
                App.showMessage(activity, activity.getString(R.string.msg_geocoder_empty_result));
            }

            private void zoomToLatLngOnResult(LatLng latLng) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f), 500, null);
            }

            private void showEmptyGeocoderResult() {
                App.showMessage(activity, activity.getString(R.string.msg_geocoder_empty_result));
            }
        });
    }

    @Override
    public final void onMapReady(@NonNull GoogleMap googleMap) {
        activity.googleMap = googleMap;
        searchView.setVisibility(View.VISIBLE);

        LatLng coord = new LatLng(latitude, longitude);
        // An exact 0/0 pair is read as no saved location: the camera goes to zoom 1, a whole-world
        // view, while any other stored pair, for example 51.5/-0.1, is shown at zoom 15, street
        // level.
        if (latitude == 0 && longitude == 0) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(coord).zoom(1).bearing(0).build()));
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                    .target(coord).zoom(15).bearing(0).build()));
        }

        googleMap.getUiSettings().setCompassEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        // Either fine or coarse permission is enough. setMyLocationEnabled needs one of them, so
        // without permission the my-location layer, button and its click listener are all left
        // off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setMyLocationEnabled(true);

            googleMap.setOnMyLocationButtonClickListener(new MapChooseCityListener(this));

            // Move the map's view with id 2 to the bottom-left corner
            try {
                // The map fragment's view is looked up at runtime, so each step is null- and
                // type-checked, and any exception is only printed, leaving the default layout in
                // place.
                if (mapFragment.getView() != null) {
                    View mapToolbar = mapFragment.getView().findViewById(2);
                    if (mapToolbar != null && mapToolbar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapToolbar.getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        // Passing 0 as the anchor removes the right and top alignment rules, so
                        // the bottom-left rules are the only ones left.
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                        // 120 dp is converted to pixels with the display density, for example 240
                        // px at density 2.0, and used on all four sides.
                        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                120, getResources().getDisplayMetrics());
                        params.setMargins(margin, margin, margin, margin);
                        mapToolbar.setLayoutParams(params);
                    }
                }
            } catch (Resources.NotFoundException exception) {
                exception.printStackTrace();
            } catch (IllegalStateException illegalStateException) {
                illegalStateException.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        // Registered whether or not location permission was granted, using a separate
        // MapChooseCityListener instance from the my-location one.
        googleMap.setOnCameraIdleListener(new MapChooseCityListener(this));

        // The save button layout is revealed only here, once a map is ready.
        mapsButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
