/*
 * Shows and keeps current the prayer times of the stored place. onCreate wires the views and
 * listeners, requests ad consent for non-premium users, and starts detection when no place is
 * stored yet. Each onResume recomputes the times with CalcPTimeTask, whose onCalcDone fills the
 * adapter, the dates and a countdown that reposts itself every 30 s until onPause. Both location
 * paths end in onLocationFound, whose city lookup leads to handleLocationResult. latitude,
 * longitude, locationName and prayers are shared state: readLocation and onCalcDone refresh them,
 * and the adapter and countdown read them.
 */
package com.prirovio.alquran;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirovio.alquran.databinding.ActivityPtimeBinding;
import com.prirovio.alquran.databinding.RowPrayerTimeBinding;
import com.prirovio.alquran.databinding.ToolbarPtimeBinding;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.helpers.GetAffiliate;
import com.prirovio.alquran.helpers.GetCityViaHttpHelper;
import com.prirovio.alquran.interfaces.AffiliateInterface;
import com.prirovio.alquran.interfaces.GPSTrackerInterface;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.services.GPSTracker;
import com.prirovio.alquran.services.NotifSholatService;
import com.prirovio.alquran.tasks.CalcPTimeTask;
import com.prirovio.alquran.utils.HijriConverter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityPTimeCallbacks;
import unnamed.ActivityPTimeClickListener;
import unnamed.AppListeners;
import unnamed.DialogClickListener4;
import unnamed.DialogDismissListener3;
import unnamed.LocationUpdateRunnable;
import unnamed.PrayerTimeDialogListener;
import unnamed.SortComparator;

/**
 * Prayer times of the stored location ("prayer_time_by_andi"): today's list with the chosen alert
 * per prayer, the next prayer and the time left, Gregorian and Hijri dates, location detection
 * (fused location, or the device's LocationManager without Play services) and the buttons to the
 * qibla, 30-day, settings and help screens.
 */
public class ActivityPTime extends AppCompatActivity implements CalcPTimeTask.Listener, GPSTrackerInterface {
    /**
     * onActivityResult retries detection when a result with REQUEST_CODE comes back OK.
     */
    public static final int DEFAULT_FLAG = 0, REQUEST_CODE = 2, classInit = 0, defaultMode = 0;

    public ActivityPTime context;
    /**
     * The city lookup gets the application context, which does not hold on to this activity.
     */
    public Context appContext, requestContext;
    public SharedPreferences prefs, remotePrefs;
    public ActivityPtimeBinding binding;
    /**
     * Both at 0.0 together with an empty name is how readLocation recognises that no place is
     * stored.
     */
    public double latitude, longitude;
    public String locationName = "";
    /**
     * Set when the exact-alarm dialog opens, so later resumes do not open it again; this class
     * only sets it.
     */
    public boolean dialogShowing;
    public PrayerAdapter adapter;
    /**
     * Replaced as a whole by onCalcDone; the adapter reads it by position and the countdown by
     * type and time.
     */
    public ArrayList<Prayer> prayers = new ArrayList<>();
    public View loadingView, locationDetailsView, prayerListView, autoLocationButton, manualLocationButton, alarmWarningView;
    public TextView locationNameText, statusMessageText;
    public ActivityResultLauncher<String[]> locationPermissionLauncher;
    public ActivityResultLauncher<String> notificationPermissionLauncher;
    public GPSTracker gpsTracker;
    public GoogleMobileAdsConsentManager consentManager;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    public AdView adView;
    public FrameLayout adContainer;
    public AppCompatImageView adPlaceholder;
    /**
     * ticker calls showNextPrayer, which reposts it every 30 s; onPause removes it, so the
     * countdown runs only while the screen is in front.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable ticker = this::showNextPrayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.instance.settings.load(this);
        // The theme is set before super.onCreate, because it must be in place before any view is
        // inflated.
        if (!App.instance.settings.isLightTheme(this)) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        context = this;
        appContext = getApplicationContext();
        requestContext = this;
        binding = ActivityPtimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ToolbarPtimeBinding toolbar = ToolbarPtimeBinding.bind(findViewById(R.id.toolbarPTime));
        setSupportActionBar(toolbar.toolbarPTime);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.toolbarPTime.setNavigationOnClickListener(new ActivityPTimeClickListener(this, 0));
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(18));
        prefs = getSharedPreferences("prayer_time_by_andi", MODE_PRIVATE);
        remotePrefs = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);

        locationNameText = toolbar.textCityName;
        loadingView = binding.progressSyncLocation;
        locationDetailsView = binding.mainHeaderInfoLayout;
        prayerListView = binding.listPrayerTimes;
        statusMessageText = binding.textLocationNotFound;
        autoLocationButton = binding.buttonLocationNotFoundTryAgain;
        manualLocationButton = binding.buttonLocationNotFoundManual;
        alarmWarningView = binding.containerInfoNotification;
        adContainer = binding.frameAdsLayout;
        adPlaceholder = new AppCompatImageView(this);
        adPlaceholder.setAdjustViewBounds(true);

        // Both launchers are registered in onCreate, since registration has to happen before the
        // activity is started.
        locationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityPTimeCallbacks(this, 1));
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityPTimeCallbacks(this, 2));

        alarmWarningView.setOnClickListener(new ActivityPTimeClickListener(this, 1));
        toolbar.buttonCalendar.setOnClickListener(new ActivityPTimeClickListener(this, 2));
        toolbar.buttonSetting.setOnClickListener(new ActivityPTimeClickListener(this, 3));
        binding.btnQibla.setOnClickListener(new ActivityPTimeClickListener(this, 4));
        toolbar.buttonRefreshLocation.setOnClickListener(new ActivityPTimeClickListener(this, 5));
        autoLocationButton.setOnClickListener(new ActivityPTimeClickListener(this, 6));
        manualLocationButton.setOnClickListener(new ActivityPTimeClickListener(this, 7));

        adapter = new PrayerAdapter(this);
        binding.listPrayerTimes.setLayoutManager(new LinearLayoutManager(this));
        binding.listPrayerTimes.setAdapter(adapter);

        // For premium users neither consent nor the manager is set up, and consentManager stays
        // null.
        if (!App.isPremium(this)) {
            consentManager = GoogleMobileAdsConsentManager.getInstance(this);
            consentManager.requestConsent(this, new ActivityPTimeCallbacks(this, 0));
        }
        // With no stored place, detection starts without user action, so a missing permission
        // leads to the not-found panel rather than a permission request.
        if (!readLocation()) detectLocation(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The times are recomputed on every resume, so a place or setting changed on another
        // screen shows on return. Through onCalcDone this also restarts the ticker that onPause
        // removed.
        if (readLocation()) showTimes();
        // Re-checked on each resume, so the warning disappears once the user has fixed the alarm
        // setting elsewhere.
        alarmWarningView.setVisibility(CreateAlarm.shouldShowAlarmWarning(this) ? View.VISIBLE : View.GONE);
        // On API 31 and up the dialog appears only when alarms are on but exact alarms are not
        // allowed. It cannot be cancelled, so the user must open settings or turn alarms off.
        if (Build.VERSION.SDK_INT >= 31 && !dialogShowing && CreateAlarm.isAlarmActive(this)
                && !((AlarmManager) getSystemService(ALARM_SERVICE)).canScheduleExactAlarms()) {
            dialogShowing = true;
            new MaterialAlertDialogBuilder(this).setCancelable(false).setTitle(getString(R.string.info_dialog))
                    .setMessage(getString(R.string.msg_exact_alarm_permission))
                    .setPositiveButton(getString(R.string.setting), new PrayerTimeDialogListener(this, 1))
                    .setNegativeButton(getString(R.string.alarm_turn_off), new PrayerTimeDialogListener(this, 2)).show();
        }
        // Every resume while the adhan is playing offers to stop it.
        if (NotifSholatService.playing)
            new MaterialAlertDialogBuilder(this).setMessage(getString(R.string.stop_adzan))
                    .setPositiveButton(getString(R.string.stop_adzan), new PrayerTimeDialogListener(this, 3))
                    .setNegativeButton(getString(R.string.close), new DialogDismissListener3(3)).show();
    }

    @Override
    public void onPause() {
        handler.removeCallbacks(ticker);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Only the GPSTracker path registers with the LocationManager; the fused path unregisters
        // itself in MyLocationListener.
        if (gpsTracker != null && gpsTracker.locationManager != null) gpsTracker.locationManager.removeUpdates(gpsTracker);
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    /** Reads the stored location; false when there is none yet. */
    public boolean readLocation() {
        // Missing keys read as 0.0 and an empty name, which the return below treats as no place.
        latitude = App.getDouble(prefs, "latitude", 0.0);
        longitude = App.getDouble(prefs, "longitude", 0.0);
        locationName = prefs.getString("cityName", "");
        // False only when both coordinates are 0.0 and the name is empty; a non-zero coordinate or
        // a stored name alone counts as a place.
        return !(latitude == 0.0 && longitude == 0.0 && locationName.equals(""));
    }

    public void showTimes() {
        locationNameText.setText(locationName);
        String country = prefs.getString("countryName", "");
        // Without a stored country the line shows the city alone, with no trailing comma.
        binding.cityAndCountry.setText(country.isEmpty() ? locationName : locationName + ", " + country);
        // The calculation runs asynchronously and reports back to onCalcDone on this activity.
        new CalcPTimeTask(this, prefs, this).execute(latitude, longitude);
    }

    @Override
    public void onCalcDone(ArrayList<Prayer> list) {
        // The list is swapped before the adapter is notified, so it counts and binds the new
        // items.
        prayers = list;
        adapter.notifyDataSetChanged();
        binding.dateGregorian.setText(DateFormat.format("EEEE, d MMMM yyyy", Calendar.getInstance()));
        // The sixth entry serves as maghrib, so the list needs at least six entries here. Example:
        // at 18:30 with maghrib at 18:05, 1110 > 1085 and tomorrow's Hijri date is shown.
        Calendar now = Calendar.getInstance();
        // the Hijri day begins at maghrib
        binding.dateHijr.setText(now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) > list.get(5).hour * 60 + list.get(5).minute
                ? HijriConverter.getHijriDateTomorrow(prefs, remotePrefs) : HijriConverter.getHijriDate(prefs, remotePrefs));
        showNextPrayer();
    }

    /** The next of the five prayers and the time left to it, refreshed every 30 s while shown. */
    public void showNextPrayer() {
        // Removing first keeps at most one tick pending, even when onCalcDone and the ticker both
        // call this.
        handler.removeCallbacks(ticker);
        // With fewer than seven entries nothing is shown and no tick is reposted, so the countdown
        // stays stopped until the next calculation.
        if (prayers.size() < 7) return;
        ArrayList<Prayer> five = new ArrayList<>();
        // Entries of types 1 and 3, and any whose time is NaN, are left out of the countdown.
        for (Prayer prayer : prayers) if (prayer.type != 1 && prayer.type != 3 && !Double.isNaN(prayer.time)) five.add(prayer);
        if (five.isEmpty()) return;
        five.sort(new SortComparator(2));
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Starts from the first entry after sorting, which is the fallback when every prayer today
        // has passed.
        Prayer next = five.get(0);
        // Fallback: the first entry tomorrow. Example: at 22:00 (1320) with the first at 04:30
        // (270), left = 270 + 1440 - 1320 = 390, shown as -06:30.
        int left = next.hour * 60 + next.minute + 24 * 60 - nowMinutes;
        for (Prayer prayer : five) {
            // Strictly later, so a prayer in the current minute already counts as passed. Example:
            // at 12:10 (730) with the next at 15:20 (920), left = 190, shown as -03:10.
            if (prayer.hour * 60 + prayer.minute > nowMinutes) {
                next = prayer;
                left = prayer.hour * 60 + prayer.minute - nowMinutes;
                break;
            }
        }
        binding.nextPrayerNameInfo.setText(getString(R.string.next_prayer, next.name));
        binding.timeLeft.setText(String.format(java.util.Locale.ENGLISH, "-%02d:%02d", left / 60, left % 60));
        // Times are kept in whole minutes, so a 30 s refresh keeps the countdown at most half a
        // minute behind.
        handler.postDelayed(ticker, 30000);
    }

    /** userAction: a missing permission is asked for; otherwise the not-found panel is shown. */
    public void detectLocation(boolean userAction) {
        // Either fine or coarse permission is enough to go on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (userAction) new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.info_dialog))
                    .setMessage(getString(R.string.msg_request_permission_location))
                    .setPositiveButton(getString(R.string.ok), new PrayerTimeDialogListener(this, 4))
                    .setNegativeButton(getString(R.string.close), new PrayerTimeDialogListener(this, 10)).show();
            else new LocationUpdateRunnable(this, getString(R.string.home_prayer_times), 0).run();
            return;
        }
        // Offline, a stored place is kept as it is; the not-found path runs only when there is
        // none.
        if (!App.isOnline(this)) {
            App.showMessage(this, getString(R.string.msg_no_internet_refresh_location));
            if (!readLocation()) new LocationUpdateRunnable(this, getString(R.string.home_prayer_times), 0).run();
            return;
        }
        // The not-found panel is hidden and the spinner shown while a fix is sought.
        loadingView.setVisibility(View.VISIBLE);
        statusMessageText.setVisibility(View.GONE);
        autoLocationButton.setVisibility(View.GONE);
        manualLocationButton.setVisibility(View.GONE);
        if (App.isPlayServicesAvailable(this)) {
            // High accuracy, 10 s interval and a single update. The device's location settings are
            // checked first: only on success does LocationUpdateStarter get the request, and a
            // failure goes to ActivityPTimeCallbacks kind 3.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000).setMaxUpdates(1).build();
            LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder().addLocationRequest(request).build())
                    .addOnSuccessListener(new LocationUpdateStarter(this, request, 0))
                    .addOnFailureListener(new ActivityPTimeCallbacks(this, 3));
            return;
        }
        // Without Play services the device's LocationManager is used through GPSTracker. A last
        // known fix is used at once; otherwise onGPSTrackerLocationChanged handles the first one
        // to arrive.
        gpsTracker = new GPSTracker(this, this);
        if (!gpsTracker.canGetLocation) {
            loadingView.setVisibility(View.GONE);
            new MaterialAlertDialogBuilder(this).setMessage(getString(R.string.msg_location_service_off))
                    .setPositiveButton(getString(R.string.setting_package_location), new PrayerTimeDialogListener(this, 11))
                    .setNegativeButton(getString(R.string.close), new DialogDismissListener3(4)).show();
            if (!readLocation()) new LocationUpdateRunnable(this, getString(R.string.home_prayer_times), 0).run();
        } else if (gpsTracker.lastLocation != null) onGPSTrackerLocationChanged(gpsTracker.lastLocation);
    }

    @Override
    public void onGPSTrackerLocationChanged(Location location) {
        // Updates are removed at the first fix, so each detection handles only one location.
        gpsTracker.locationManager.removeUpdates(gpsTracker);
        onLocationFound(location);
    }

    /** A fix arrived: look up its city (the lookup stores the place). */
    public void onLocationFound(Location location) {
        // These are overwritten again when handleLocationResult calls readLocation after the
        // lookup.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        new GetCityViaHttpHelper().loadCityViaHttp(appContext, latitude, longitude, new ActivityPTimeCallbacks(this, 4));
    }

    /** End of a city lookup: the times of the new place, or the not-found panel. */
    public void handleLocationResult(String city) {
        // The spinner is hidden whatever the lookup's outcome.
        loadingView.setVisibility(View.GONE);
        // An empty result means the lookup found no city, and the not-found path runs.
        if (city.isEmpty()) {
            new LocationUpdateRunnable(this, getString(R.string.home_prayer_times), 0).run();
            return;
        }
        locationDetailsView.setVisibility(View.VISIBLE);
        prayerListView.setVisibility(View.VISIBLE);
        statusMessageText.setVisibility(View.GONE);
        autoLocationButton.setVisibility(View.GONE);
        manualLocationButton.setVisibility(View.GONE);
        // readLocation picks up the place the lookup stored. Alarms are rescheduled because the
        // times change with the place.
        if (readLocation()) showTimes();
        if (CreateAlarm.isAlarmActive(this)) scheduleAlarms();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled result is ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) detectLocation(true);
    }

    /** Refresh location: detect it or choose it on the map (PrayerTimeDialogListener kind 0). */
    public void onActionClick() {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.refresh_location))
                .setItems(new String[]{getString(R.string.location_detect), getString(R.string.location_on_map)}, new PrayerTimeDialogListener(this, 0))
                .setNegativeButton(getString(R.string.close), new DialogDismissListener3(2)).show();
    }

    public void showMessage(String message) {
        App.showMessage(this, message);
    }

    public boolean hasNotificationPermission() {
        // From API 33 the runtime permission decides; below it, whether the user has blocked the
        // app's notifications.
        if (Build.VERSION.SDK_INT >= 33)
            return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    public boolean isNotificationChannelEnabled() {
        // There are no channels before API 26, so nothing can be blocked at that level.
        if (Build.VERSION.SDK_INT < 26) return true;
        // createChannels runs before the lookups. A channel with importance NONE, which is how a
        // channel blocked by the user appears, makes the whole check false; a channel not found is
        // skipped.
        NotifSholatService.createChannels(this);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        for (String id : NotifSholatService.CHANNELS) {
            NotificationChannel channel = manager.getNotificationChannel(id);
            if (channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) return false;
        }
        return true;
    }

    public void onNotificationPermissionGranted() {
        // Alarms are scheduled only when no channel is blocked; otherwise the dialog asks the user
        // to unblock the prayer channel.
        if (isNotificationChannelEnabled()) scheduleAlarms();
        else showNotificationPermissionDialog(getString(R.string.dlg_notification_permission_desc_sholat_channel));
    }

    public void scheduleAlarms() {
        // Called after a city change and after permission is granted, so alarms follow the current
        // place.
        CreateAlarm.setAlarm(this);
    }

    /** Offers the app's notification settings; closing turns the prayer alerts off. */
    public void showNotificationPermissionDialog(String message) {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.dlg_notification_permission_title)).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.setting), new PrayerTimeDialogListener(this, 6))
                .setNegativeButton(getString(R.string.close), new PrayerTimeDialogListener(this, 7)).show();
    }

    /** The alert kind chooser of one prayer (DialogClickListener4 kind 0). */
    public void chooseNotification(Prayer prayer) {
        // Prayer.KEYS is indexed from type 1, so type 1 reads KEYS[0]. The stored kind defaults to
        // 4, the same default for which the adapter dims the icon.
        String key = "typeNotification" + Prayer.KEYS[prayer.type - 1];
        boolean noAdzan = prayer.type == 1 || prayer.type == 3;
        int stored = prefs.getInt(key, 4);
        // Types 1 and 3 use the list without adhan, and their stored kind is shifted down by one
        // to index into it. Example: a stored 4 checks index 3 of the short list, but index 4 of
        // the full one for the other types.
        new MaterialAlertDialogBuilder(this).setTitle(prayer.name)
                .setSingleChoiceItems(getResources().getStringArray(noAdzan ? R.array.notification_kinds_no_adzan : R.array.notification_kinds),
                        noAdzan ? stored - 1 : stored, new DialogClickListener4(0, key, this, prayer, prayer.name))
                .setNegativeButton(getString(R.string.close), new DialogDismissListener3(6)).show();
    }

    public static final class PrayerAdapter extends RecyclerView.Adapter<PrayerAdapter.Holder> {
        public final ActivityPTime activity;

        public PrayerAdapter(ActivityPTime activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowPrayerTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Prayer prayer = activity.prayers.get(position);
            holder.row.itemPrayerName.setText(prayer.name);
            // typeTimeFormat chooses how the time is printed, defaulting to 0.
            holder.row.itemPrayerTime.setText(prayer.format(App.getPrefInt(activity.prefs, "typeTimeFormat", 0)));
            // Kind 4, which is also the default, dims the alarm icon to a quarter opacity; any
            // other kind shows it at full opacity.
            holder.row.itemPlayerAlarmIcon.setAlpha(activity.prefs.getInt("typeNotification" + Prayer.KEYS[prayer.type - 1], 4) == 4 ? 0.25f : 1f);
            // The listener is set again on each bind, so a recycled row opens the dialog for the
            // prayer it now shows.
            holder.row.rowUtama.setOnClickListener(v -> activity.chooseNotification(prayer));
        }

        @Override
        public int getItemCount() {
            return activity.prayers.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final RowPrayerTimeBinding row;

            public Holder(RowPrayerTimeBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }

    /**
     * Handles one fused location result and then unregisters itself, so later updates are not
     * processed.
     */
    public static final class MyLocationListener extends LocationCallback {
        public final ActivityPTime activity;

        public MyLocationListener(ActivityPTime activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(this);
            Location location = result.getLastLocation();
            // A null fix or a finishing activity is dropped instead of starting a city lookup.
            if (location != null && !activity.isFinishing()) activity.onLocationFound(location);
        }
    }

    /**
     * Banner callback of this screen; unlike the home screen's, a success records nothing.
     */
    public static final class NestedBannerAdLoadCallback implements AdLoadCallback<BannerAd> {
        public final ActivityPTime activity;

        public NestedBannerAdLoadCallback(ActivityPTime activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(BannerAd ad) {
        }

        /** No banner: the affiliate from remote config takes the slot, when there is one. */
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // The affiliate URL is read from remote_config_by_andi, the same file the home screen
            // uses; an empty value leaves the slot as it is.
            String url = activity.remotePrefs.getString("urlAffiliate", "");
            if (!url.isEmpty()) new GetAffiliate().loadAffiliate(activity, url, new NestedLoadAffiliateRunnable(activity));
        }
    }

    /**
     * Receives GetAffiliate's result for this screen; its own GetAffiliate instance is later used
     * to report hits.
     */
    public static final class NestedLoadAffiliateRunnable implements AffiliateInterface {
        public final ActivityPTime activity;
        public final GetAffiliate affiliate = new GetAffiliate();

        public NestedLoadAffiliateRunnable(ActivityPTime activity) {
            this.activity = activity;
        }

        @Override
        public void onAffiliateLoaded(String imageUrl, String targetUrl, String hitUrl) {
            // The view changes are posted to the main thread, where views must be changed.
            activity.runOnUiThread(new AffiliateRunnable(this, imageUrl, affiliate, targetUrl, hitUrl, 1));
        }

        @Override
        public void onAffiliateFailed(String errorMessage) {
        }

        public static void showAffiliate(NestedLoadAffiliateRunnable loader, String imageUrl, GetAffiliate affiliate, String targetUrl, String hitUrl) {
            ActivityPTime activity = loader.activity;
            // Finishing and premium are checked again because either may have changed while the
            // affiliate loaded.
            if (activity.isFinishing() || App.isPremium(activity)) return;
            activity.adContainer.removeAllViews();
            // The container is emptied so the placeholder is its only child, at full width with a
            // height that follows the image through adjustViewBounds.
            activity.adContainer.addView(activity.adPlaceholder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Glide.with(activity).load(imageUrl).listener(new NestedImageRequestListener(loader, affiliate, targetUrl, hitUrl)).into(activity.adPlaceholder);
        }

        public static final class NestedImageRequestListener implements RequestListener<Drawable> {
            public final NestedLoadAffiliateRunnable loader;
            public final GetAffiliate affiliate;
            public final String targetUrl, hitUrl;

            public NestedImageRequestListener(NestedLoadAffiliateRunnable loader, GetAffiliate affiliate, String targetUrl, String hitUrl) {
                this.loader = loader;
                this.affiliate = affiliate;
                this.targetUrl = targetUrl;
                this.hitUrl = hitUrl;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                // The click handler is attached only once the image is ready. Returning false lets
                // Glide set the drawable into the view.
                loader.activity.adPlaceholder.setOnClickListener(new AffiliateClickListener(this, affiliate, targetUrl, hitUrl, 1));
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                // False keeps Glide's normal failure handling; the placeholder stays without a
                // click handler.
                return false;
            }

            /** Opens the target in the browser and reports the click to the hit URL. */
            public static void onAffiliateClick(NestedImageRequestListener listener, GetAffiliate affiliate, String targetUrl, String hitUrl, View v) {
                ActivityPTime activity = listener.loader.activity;
                try {
                    // The hit is reported only after startActivity returns. With no browser both
                    // are skipped and a message is shown instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
                    affiliate.reportAffiliateHit(activity, hitUrl);
                } catch (android.content.ActivityNotFoundException e) {
                    App.showMessage(activity, activity.getString(R.string.msg_browser_not_found));
                }
            }
        }
    }
}
