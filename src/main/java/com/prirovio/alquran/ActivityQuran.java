/*
 * Hosts the Quran reader: a ViewPager of FragmentAlQuran pages, 114 by sura or 30 by juz, plus a
 * toolbar, a murattal player bar and auto-scroll controls. onCreate reads the start position,
 * queues database setup on a single-thread executor, wires the buttons to QuranClickListener ids
 * and turns to the requested aya. The pager adapter records the fragment in view, and the other
 * methods reach it through getQuranFragment. Murattal state comes from MurattalService statics and
 * the "uwnsl" and "mskdj" preferences, and every broadcast from the service refreshes the player
 * views. Missing sura audio is fetched by SingleDownloadService, whose progress and result arrive
 * through MsgDownloadInterface once the service is bound.
 */
package com.prirovio.alquran;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.interfaces.MsgDownloadInterface;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.items.dm.GenericItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MurattalService;
import com.prirovio.alquran.services.SingleDownloadService;
import com.prirovio.alquran.utils.InputFilterMinMax;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppListeners;
import unnamed.DatabaseSetupRunnable;
import unnamed.DownloadCancelListener;
import unnamed.QuranClickListener;
import unnamed.QuranNotificationDialogListener;
import unnamed.QuranPermissionCallback;

/**
 * The reading screen. Extras: "PAGING" 1 = one page per sura, 2 = one page per juz; "SURA" and
 * "AYA" = where to open. Also the murattal player bar and the auto-scroll bar.
 */
public class ActivityQuran extends ActivityBase implements MsgDownloadInterface {

    public static int QURAN_FLAG;

    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /** Light theme. */
    public boolean lightTheme;
    /** The PAGING mode: 1 by sura, 2 by juz. */
    public int viewMode;
    /**
     * Zero-based pager index: page n shows juz or sura n + 1.
     */
    public int currentPage;
    /**
     * The sura that the murattal checks, the download dialog and the download itself use.
     */
    public int currentSura;
    /** An aya to scroll to once its page is loaded. */
    public MetaData.Mark targetMark;
    /** The aya opened or gone to, until the list is scrolled or the page turned. */
    public MetaData.Mark openedMark;
    /** The last-read position as stored (null when none is), so leaving saves only a changed position. */
    public MetaData.Mark lastReadMark;
    /** Opens the databases, then loads pages, one task after another. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public MyPagerAdapter pagerAdapter;
    public ViewPager pager;
    public TextView titleBar, infoPlayer;
    public View playerArea, scrollArea, buttonPlay, buttonAutoScroll;
    public AppCompatImageButton playButton, scrollPauseButton;
    public ActivityResultLauncher<String> notificationLauncher;
    public ProgressDialog downloadDialog;
    public SingleDownloadService downloadService;
    /**
     * False until the first onResume, so fragments are refreshed only on later resumes and not
     * right after they were created.
     */
    public boolean resumedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App app = App.instance;
        app.settings.load(this);
        lightTheme = app.settings.isLightTheme(this);
        if (!lightTheme) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        setContentView(lightTheme ? R.layout.activity_alquran : R.layout.activity_alquran_dark);
        context = this;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();
        Bundle extras = getIntent().getExtras();
        // Missing extras, or any PAGING value other than 2, fall back to sura paging.
        viewMode = extras != null && extras.getInt("PAGING", 1) == 2 ? 2 : 1;
        int sura = extras != null ? extras.getInt("SURA", 1) : 1;
        int aya = extras != null ? extras.getInt("AYA", 1) : 1;
        // Loaded before showSuraAya below, which then replaces openedMark with the requested aya.
        refreshLastRead();
        // Queued first on the single-thread executor, so tasks submitted later run only after this
        // one has finished.
        executor.execute(new DatabaseSetupRunnable(this, 0));
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity is started.
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new QuranPermissionCallback(this));

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new AppListeners(7));
        Toolbar toolbar = findViewById(R.id.toolbarCustom);
        toolbar.setNavigationOnClickListener(new QuranClickListener(this, 1));
        titleBar = findViewById(R.id.titleBar);
        buttonPlay = findViewById(R.id.startMP3);
        buttonPlay.setOnClickListener(new QuranClickListener(this, 4));
        buttonAutoScroll = findViewById(R.id.buttonAutoScroll);
        buttonAutoScroll.setOnClickListener(new QuranClickListener(this, 3));
        findViewById(R.id.buttonSetting).setOnClickListener(new QuranClickListener(this, 2));
        findViewById(R.id.buttonGoToSura).setOnClickListener(new DialogOpenListener(this, 0));
        findViewById(R.id.buttonGoToSearch).setOnClickListener(v ->
                startActivity(new Intent(this, ActivitySearch.class).putExtra("ActivityFromBar", true)));
        playerArea = findViewById(R.id.playerArea);
        infoPlayer = findViewById(R.id.infoPlayer);
        playButton = findViewById(R.id.playButton);
        playButton.setOnClickListener(new QuranClickListener(this, 6));
        findViewById(R.id.prevButton).setOnClickListener(new QuranClickListener(this, 5));
        findViewById(R.id.nextButton).setOnClickListener(new QuranClickListener(this, 7));
        findViewById(R.id.stopButton).setOnClickListener(v -> stopMurattal());
        findViewById(R.id.repeaterButton).setOnClickListener(new DialogOpenListener(this, 1));
        scrollArea = findViewById(R.id.autosSrollArea);
        scrollPauseButton = findViewById(R.id.btnScrollPause);
        scrollPauseButton.setOnClickListener(new QuranClickListener(this, 9));
        findViewById(R.id.btnScrollStop).setOnClickListener(new QuranClickListener(this, 0));
        findViewById(R.id.btnScrollMinus).setOnClickListener(new QuranClickListener(this, 10));
        findViewById(R.id.btnScrollPlus).setOnClickListener(new QuranClickListener(this, 11));

        pager = findViewById(R.id.pagerQuran);
        pagerAdapter = new MyPagerAdapter();
        pager.setAdapter(pagerAdapter);
        // On every page turn, this stops auto-scroll on the fragment getQuranFragment returns at
        // that moment. It also drops openedMark, so leaving saves the aya in view, and takes
        // currentSura from the first aya of the new page; in juz mode that is the sura where the
        // juz begins.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                FragmentAlQuran old = getQuranFragment();
                if (old != null && old.autoScrollRunning) old.stopAutoScroll();
                openedMark = null;
                currentPage = position;
                currentSura = App.instance.metaData.getJuzStart(viewMode, position + 1).sura;
                updateTitle();
                updateScrollControls();
                updateToolbarButtons();
            }
        });
        // When the pager has no current fragment yet, only targetMark and the page index are set,
        // and the page scrolls to the target once it loads.
        showSuraAya(viewMode, sura, aya);
        // Set after showSuraAya so the requested sura wins over a page-start sura that a page
        // change may have set; in juz mode the two can differ.
        currentSura = sura;
        updateTitle();
        refreshPlayerViews();
        // Exported so that the service's ACTION_STATE broadcast reaches this receiver. It is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, murattalReceiver, new IntentFilter(MurattalService.ACTION_STATE), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.Settings settings = App.instance.settings;
        settings.load(this);
        // A theme change needs other layouts and styles, so the activity is recreated and the rest
        // of onResume is skipped.
        if (lightTheme != settings.isLightTheme(this)) {
            recreate();
            return;
        }
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Fullscreen hides the status and navigation bars, and a swipe brings them back for a
        // moment.
        if (settings.fullscreen) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars());
        }
        // Back from the settings: the pages follow the new script, texts and sizes.
        if (resumedOnce) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentAlQuran) ((FragmentAlQuran) f).refresh();
            }
        }
        resumedOnce = true;
        refreshPlayerViews();
    }

    /** Leaving the reader keeps the aya opened, or once scrolled the aya in view, as the last read position. */
    @Override
    protected void onPause() {
        super.onPause();
        FragmentAlQuran fragment = getQuranFragment();
        // openedMark wins until the reader scrolls or turns the page. With no fragment in view,
        // nothing is saved.
        MetaData.Mark mark = fragment == null ? null : openedMark != null ? openedMark : fragment.visibleMark();
        // A recreated reader (theme change, rotation) opens where this one was.
        if (mark != null) getIntent().putExtra("SURA", mark.sura).putExtra("AYA", mark.aya);
        // Comparing with lastReadMark skips the database write when the position has not moved. A
        // fresh Mark copy is kept as the new stored value.
        if (mark != null && !mark.equals(lastReadMark)) {
            new QueryLastRead(this).saveLastRead(mark.sura, mark.aya, System.currentTimeMillis());
            lastReadMark = new MetaData.Mark(mark.sura, mark.aya);
        }
    }

    @Override
    protected void onDestroy() {
        // downloadService is set only after binding. The listener is removed before unbinding so
        // the service stops calling into this activity.
        if (downloadService != null) {
            downloadService.listeners.remove(this);
            unbindService(downloadConnection);
        }
        // shutdown lets queued tasks finish but accepts no new ones.
        executor.shutdown();
        unregisterReceiver(murattalReceiver);
        super.onDestroy();
    }

    /** Reads the stored last read (null when none is stored: timestamp "0"); it is also the aya that leaving keeps until the list is scrolled. */
    public final void refreshLastRead() {
        ArrayList<String> lastRead = new QueryLastRead(this).getLastRead();
        // Entries 0 and 1 are parsed as sura and aya, and entry 2 is the timestamp; "0" there
        // means nothing is stored.
        lastReadMark = "0".equals(lastRead.get(2)) ? null : new MetaData.Mark(Integer.parseInt(lastRead.get(0)), Integer.parseInt(lastRead.get(1)));
        openedMark = lastReadMark;
    }

    /** One page per sura or per juz; the page titles fill the tab strip. */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        public FragmentAlQuran current;

        MyPagerAdapter() {
            // With this behaviour only the page in view is resumed, and the other pages stay at
            // most started.
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            // The page count follows the paging mode: 30 juz or 114 suras.
            return viewMode == 2 ? 30 : 114;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment told only its position. The state adapter may destroy
            // and recreate it while paging.
            FragmentAlQuran fragment = new FragmentAlQuran();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getPageName(position);
        }

        @Override
        public void setPrimaryItem(android.view.ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page now in view. The cast holds because getItem creates only
            // FragmentAlQuran instances.
            current = (FragmentAlQuran) object;
        }
    }

    public final String getPageName(int position) {
        // Juz mode gives the juz label and number. Sura mode gives number and name, so position 0
        // is "1. " plus the name of sura 1.
        return viewMode == 2 ? getString(R.string.tab_juz) + " " + (position + 1)
                : (position + 1) + ". " + App.getSuraName(this, position + 1);
    }

    public final void updateTitle() {
        titleBar.setText(getPageName(currentPage));
    }

    /** The fragment of the page in view, or null before the pager has shown one. */
    public final FragmentAlQuran getQuranFragment() {
        return pagerAdapter == null ? null : pagerAdapter.current;
    }

    /** Ayas on a page: from its first aya up to the next page's first aya. */
    public final int getPageSize(int position) {
        MetaData metaData = App.instance.metaData;
        // The last page has no next page, so it ends at 6236, one past the last global index. A
        // page starting at index 100 whose next page starts at 386 holds 286 ayas.
        int end = position + 1 < pagerAdapter.getCount() ? globalIndex(metaData.getJuzStart(viewMode, position + 2)) : 6236;
        return end - globalIndex(metaData.getJuzStart(viewMode, position + 1));
    }

    /** Counts ayas from 1:1 (0) to 114:6 (6235). */
    public static int globalIndex(MetaData.Mark mark) {
        // Adds the aya offset to the sura's first global index: aya 3 of a sura starting at index
        // 7 is index 9.
        return App.instance.metaData.getSura(mark.sura).start + mark.aya - 1;
    }

    /** The row of an aya on the page that holds it. */
    public final int getAyaPosition(int sura, int aya) {
        MetaData metaData = App.instance.metaData;
        // Subtracts the global index of the page's first aya, so an aya at index 107 on a page
        // starting at 100 is row 7.
        return globalIndex(new MetaData.Mark(sura, aya))
                - globalIndex(metaData.getJuzStart(viewMode, metaData.getJuz(viewMode, sura, aya)));
    }

    /** Turns to the page that holds sura:aya and scrolls there once the page is loaded. */
    public final void showSuraAya(int mode, int sura, int aya) {
        targetMark = new MetaData.Mark(sura, aya);
        // getJuz gives a one-based page number while the pager index is zero-based. Turning
        // without animation makes the jump immediate.
        pager.setCurrentItem(App.instance.metaData.getJuz(mode, sura, aya) - 1, false);
        // Set after setCurrentItem because the page-change listener clears openedMark.
        openedMark = targetMark;
        FragmentAlQuran fragment = getQuranFragment();
        if (fragment != null) fragment.showTarget();
    }

    public final void updateScrollControls() {
        FragmentAlQuran fragment = getQuranFragment();
        boolean running = fragment != null && fragment.autoScrollRunning;
        scrollArea.setVisibility(running ? View.VISIBLE : View.GONE);
        // The pause button shows play while auto-scroll is paused and pause in every other case.
        scrollPauseButton.setImageResource(running && fragment.autoScrollPaused ? R.drawable.ic_player_play : R.drawable.ic_scroll_pause);
    }

    /** Shows the auto-scroll speed relative to the default ("spausc" 10000 ms per inch = 1.0x). */
    public final void updateSpeedLabel() {
        // A smaller "spausc" means faster scrolling: 5000 gives 2.0x and 20000 gives 0.5x.
        float speed = 10000.0f / prefs.getFloat("spausc", 10000.0f);
        App.showToast(this, getString(R.string.auto_scroll_speed, String.format(Locale.ENGLISH, "%.1fx", speed)));
    }

    /** Auto-scroll and murattal exclude each other: while one runs, the other's button is hidden. */
    public final void updateToolbarButtons() {
        FragmentAlQuran fragment = getQuranFragment();
        boolean scrolling = fragment != null && fragment.autoScrollRunning;
        buttonPlay.setVisibility(scrolling ? View.GONE : View.VISIBLE);
        // The play button hides only while scrolling runs, but the auto-scroll button also hides
        // while MurattalService runs.
        buttonAutoScroll.setVisibility(scrolling || MurattalService.isRunning ? View.GONE : View.VISIBLE);
    }

    // ---- murattal ----

    public final boolean isPlayingAya(int sura, int aya) {
        // True only while the service runs and the stored sura and aya both match.
        return MurattalService.isRunning && prefs.getInt("uwnsl", 0) == sura && prefs.getInt("mskdj", 0) == aya;
    }

    public final boolean hasStoragePermission() {
        // From API 29 on, the check returns true without asking for this permission.
        return Build.VERSION.SDK_INT >= 29
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestStoragePermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    public final boolean hasNotificationPermission() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /** Explains why notifications are needed; OK asks for the permission (handleDialogClick). */
    public final void showNotificationPermissionDialog(String message) {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.dlg_notification_permission_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), new QuranNotificationDialogListener(this, 1))
                .setNegativeButton(getString(R.string.cancel), null).show();
    }

    /** After a refusal: OK opens the app's notification settings. */
    public final void showPermissionDialog(String message) {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.dlg_notification_permission_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.setting_package_location), new QuranNotificationDialogListener(this, 0))
                .setNegativeButton(getString(R.string.cancel), null).show();
    }

    public final void handleDialogClick() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Before that, notifications
        // can be turned on only in system settings, so the settings dialog is shown instead.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            showPermissionDialog(getString(R.string.dlg_notification_permission_desc_murattal_channel));
        }
    }

    public final void preparePlayer() {
        FragmentAlQuran fragment = getQuranFragment();
        // Auto-scroll and murattal exclude each other, so a running scroll stops before the player
        // shows.
        if (fragment != null && fragment.autoScrollRunning) fragment.stopAutoScroll();
        showPlayerControls();
    }

    public final void showPlayerControls() {
        playerArea.setVisibility(View.VISIBLE);
        refreshPlayerViews();
    }

    /** Plays from the stored position ("uwnsl", "mskdj"), or resumes a paused murattal. */
    public final void playMurattal() {
        // Started as a foreground service, and the views refresh right away from the service's
        // static state.
        ContextCompat.startForegroundService(this, new Intent(this, MurattalService.class));
        refreshPlayerViews();
    }

    /** Plays once notifications are allowed (QuranPermissionCallback) or the repeat range is set. */
    public final void startMurattal() {
        // Returns without playing when the audio is not available for the stored sura, or for
        // currentSura when none is stored.
        if (!App.isMurattalAvailable(this, prefs.getInt("uwnsl", currentSura))) return;
        preparePlayer();
        playMurattal();
    }

    /** "Play from here" (the aya sheet) after it stored the aya: the same checks as the play button. */
    public final void reloadFromPrefs() {
        // Taken from the stored sura so that the download or dialog below names that sura.
        currentSura = prefs.getInt("uwnsl", currentSura);
        if (!App.isMurattalAvailable(this, currentSura)) {
            // "uidfk" is set by the dialog's always-download button, so later misses download
            // without asking.
            if (prefs.getBoolean("uidfk", false)) downloadMurattal();
            else showDownloadDialog();
        } else if (!hasNotificationPermission()) {
            showNotificationPermissionDialog(getString(R.string.dlg_notification_permission_desc_murattal_channel));
        } else {
            preparePlayer();
            playMurattal();
        }
    }

    public final void stopMurattal() {
        MurattalService.stopMurattal(this);
        // Hidden at once, and refreshPlayerViews then sets it again from
        // MurattalService.isRunning.
        playerArea.setVisibility(View.GONE);
        refreshPlayButton();
        refreshPlayerViews();
    }

    public final void refreshPlayButton() {
        // Shows pause while the state is "PLAYING" and play in every other state.
        playButton.setImageResource("PLAYING".equals(MurattalService.state) ? R.drawable.ic_scroll_pause : R.drawable.ic_player_play);
    }

    /** MurattalService started, moved on or stopped: the player views follow it. */
    public final BroadcastReceiver murattalReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPlayerViews();
        }
    };

    /** The player bar names the aya that plays, and hides when none does; the pages mark it. */
    public final void refreshPlayerViews() {
        playerArea.setVisibility(MurattalService.isRunning ? View.VISIBLE : View.GONE);
        // With nothing stored, the label names aya 1 of sura 1.
        infoPlayer.setText(App.instance.getSuraAyaTitle(this, prefs.getInt("uwnsl", 1), prefs.getInt("mskdj", 1)));
        refreshPlayButton();
        updateToolbarButtons();
        // Rebinding every loaded page lets the highlight move to the aya now playing.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentAlQuran && ((FragmentAlQuran) f).recyclerView != null) {
                ((FragmentAlQuran) f).recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /** The repeat range was saved: the player bar shows the new start. */
    public final void reloadSettings() {
        refreshPlayerViews();
    }

    public final void refreshViews() {
        refreshPlayButton();
        refreshPlayerViews();
    }

    public final void showDownloadDialog() {
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.download))
                .setMessage(getString(R.string.murattal_download_desc, App.getSuraName(this, currentSura)))
                .setPositiveButton(getString(R.string.download), (d, w) -> downloadMurattal())
                .setNeutralButton(getString(R.string.murattal_download_always), (d, w) -> {
                    editor.putBoolean("uidfk", true).apply();
                    downloadMurattal();
                })
                .setNegativeButton(getString(R.string.cancel), null).show();
    }

    /** Downloads the current sura's audio zip; cancelling the progress dialog cancels the download. */
    public final void downloadMurattal() {
        // The sura number is zero-padded to three digits, so sura 7 gives "007" and the URL ends
        // in "007.zip".
        String id = String.format(Locale.ENGLISH, "%03d", currentSura);
        String name = App.getSuraName(this, currentSura);
        String url = App.mainServer(this) + id + ".zip";
        downloadDialog = new ProgressDialog(this, lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
        downloadDialog.setMessage(getString(R.string.murattal_downloading, name));
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The cancel listener receives id, name and URL so it can identify this download.
        downloadDialog.setOnCancelListener(new DownloadCancelListener(this, id, name, url));
        downloadDialog.show();
        ToDownloadItem item = new ToDownloadItem(id, name);
        item.url = url;
        // The service is started as well as bound. Binding is only how progress reaches this
        // activity, and it happens once per service connection.
        startService(new Intent(this, SingleDownloadService.class).putExtra("key_single_download", item));
        if (downloadService == null) bindService(new Intent(this, SingleDownloadService.class), downloadConnection, BIND_AUTO_CREATE);
    }

    public final ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            downloadService = ((SingleDownloadService.LocalBinder) binder).getService();
            // From here on, update, successExtract and error are called on this activity.
            downloadService.listeners.add(ActivityQuran.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            downloadService = null;
        }
    };

    @Override
    public void update(GenericItem item) {
        // Progress items are expected to be CurrentProgressItem, and the cast fails on any other
        // type.
        if (downloadDialog != null) downloadDialog.setProgress(((CurrentProgressItem) item).progress);
    }

    @Override
    public void successDownload(GenericItem item) {
    }

    @Override
    public void successExtract(GenericItem item) {
        if (downloadDialog != null) downloadDialog.dismiss();
        // The play button stores no position before a download; "play from here" already did.
        if (prefs.getInt("uwnsl", 0) != currentSura) editor.putInt("uwnsl", currentSura).putInt("mskdj", 1).apply();
        // startMurattal checks availability again, so playback starts only if the extracted audio
        // is now found.
        startMurattal();
    }

    @Override
    public void error(GenericItem item) {
        if (downloadDialog != null) downloadDialog.dismiss();
        // Shows the error detail and leaves the player stopped.
        App.showMessage(this, ((ErrorOccurredItem) item).detail);
    }

    // ---- go-to dialog ----

    /** The go-to dialog's sura spinner: the aya field takes 1..ayas of the chosen sura. */
    public static class OnItemSelected implements AdapterView.OnItemSelectedListener {
        final ActivityQuran activity;
        final AppCompatEditText ayaInput;
        final AppCompatTextView infoAya;

        public OnItemSelected(ActivityQuran activity, AppCompatEditText ayaInput, AppCompatTextView infoAya) {
            this.activity = activity;
            this.ayaInput = ayaInput;
            this.infoAya = infoAya;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Spinner positions are zero-based, while sura numbers are one-based.
            int ayas = App.instance.metaData.getSura(position + 1).ayas;
            // Cleared so that an aya number valid for the previous sura is not left beyond the new
            // range.
            ayaInput.setText("");
            infoAya.setText(activity.getString(R.string.ayat_goto, "1-" + ayas));
            ayaInput.setHint("1-" + ayas);
            // Replaces any earlier filter, so input is limited to the new sura's aya count.
            ayaInput.setFilters(new InputFilter[]{new InputFilterMinMax(ayas)});
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /** The repeat dialog's sura spinners: the aya spinner lists 1..ayas, on the saved aya for the saved sura. */
    public static class S_SPINNER_START implements AdapterView.OnItemSelectedListener {
        final ActivityQuran activity;
        final AppCompatSpinner ayaSpinner;
        final int sura, aya;

        public S_SPINNER_START(ActivityQuran activity, AppCompatSpinner ayaSpinner, int sura, int aya) {
            this.activity = activity;
            this.ayaSpinner = ayaSpinner;
            this.sura = sura;
            this.aya = aya;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            int ayas = App.instance.metaData.getSura(position + 1).ayas;
            String[] numbers = new String[ayas];
            // Labels run from "1" to ayas, so a 7-aya sura gets 7 entries.
            for (int i = 0; i < ayas; i++) numbers[i] = String.valueOf(i + 1);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.custom_spinner_item_left, numbers);
            adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
            ayaSpinner.setAdapter(adapter);
            // Preselects only when the saved sura is chosen and its saved aya is in range: a saved
            // 2:255 at position 1 selects index 254. Otherwise the spinner stays on its first
            // entry.
            if (position + 1 == sura && aya <= ayas) ayaSpinner.setSelection(aya - 1);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
