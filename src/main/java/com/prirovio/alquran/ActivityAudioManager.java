/*
 * Shows the download state of the 114 sura recitations, lets the user select rows, and downloads
 * or deletes their audio. On start it binds to MultiDownloadService. Once connected, it registers
 * itself as a listener. If a download is running, it reuses the items the service saved; otherwise
 * it builds a fresh list on a background executor. A download first probes a server with the first
 * selected sura; onCheckServerIsDone then picks a server URL and sends each sura not yet on the
 * device to the service. Progress, success and error callbacks from the service update row flags
 * and the buttons. On stop the activity unbinds, hands its current rows back to the service and
 * removes itself as a listener.
 */
package com.prirovio.alquran;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.adapters.AudioManagerAdapter;
import com.prirovio.alquran.interfaces.CheckServerInterface;
import com.prirovio.alquran.interfaces.MsgDownloadInterface;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.items.dm.GenericItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;
import com.prirovio.alquran.tasks.CheckServerIsOn;
import com.prirovio.alquran.utils.DLUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppListeners;
import unnamed.AudioManagerClickListener;
import unnamed.CallbackAdapter;
import unnamed.DialogActionClickListener;
import unnamed.DialogDismissListener3;
import unnamed.InsetsHelper;
import unnamed.ItemClickListener;

public class ActivityAudioManager extends AppCompatActivity implements CheckServerInterface, MsgDownloadInterface {

    /**
     * Base offset for sura numbering: LoadingInitList starts at defaultIndex + 1, so the first row
     * carries sura number 1.
     */
    public static final int defaultIndex = 0;
    public ListView listView;
    public AudioManagerAdapter adapter;
    public AppCompatCheckBox checkAll;
    public AppCompatImageButton downloadButton;
    public AppCompatImageButton deleteButton;
    /**
     * Self reference for inner classes and callbacks that need the activity as a context; it is
     * assigned in onCreate, so it is null before that runs.
     */
    public ActivityAudioManager activity;
    /**
     * Sura numbers of the rows that were selected when a download began. downloadSelected fills it
     * and onCheckServerIsDone reads it, so the server check must follow a call to
     * downloadSelected.
     */
    public ArrayList<Integer> selectedSuras;
    /**
     * Only meaningful while bound is true; it is assigned when the connection arrives and left as
     * is after unbinding.
     */
    public MultiDownloadService downloadService;
    public boolean bound = false;
    /**
     * Set to false in onCreate when settings choose the dark theme; passed to both adapters and
     * used to pick the dialog styles.
     */
    public boolean lightTheme = true;
    // cached receiver instance
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!((ActivityAudioManager) context).isFinishing()) {
                updateButtons();
            }
        }
    };
    /**
     * Created as a field initializer so registration happens before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackAdapter(this, 0));
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only for the service's own local binder, which is what binding to
            // MultiDownloadService in the same process returns.
            MultiDownloadService.LocalBinder binder = (MultiDownloadService.LocalBinder) service;
            downloadService = binder.getService();
            bound = true;
            // Joining the service's listener list is what routes update, successDownload and error
            // callbacks to this activity.
            downloadService.listeners.add(ActivityAudioManager.this);

            // When a download is already running, the rows saved by unregisterListener are shown
            // again, so progress and selection flags survive leaving and returning to the screen.
            if (downloadService.isRunning()) {
                try {
                    // load last list items
                    adapter = new AudioManagerAdapter(ActivityAudioManager.this, downloadService.savedItems, lightTheme);
                    try {
                        adapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                    listView.setAdapter(adapter);

                    if (adapter != null) {
                        // Scrolls to the first selected row.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            DLItem item = (DLItem) adapter.getItem(i);
                            if (item.selected) {
                                listView.setSelection(i);
                                break;
                            }
                        }
                    }
                } catch (Exception ignored) {}
            } else {
                // With no download running, the default 114 rows are built off the main thread
                // while a spinner is shown.
                LoadingInitList loading = new LoadingInitList(activity);
                loading.start();
            }
            // Called after either branch so the download button shows the stop icon whenever the
            // service reports it is running.
            updateButtons();
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // This callback only fires when the service connection is lost unexpectedly; a normal
            // unbind is handled in onStop instead.
            bound = false;
            unregisterListener();
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings are loaded and the dark theme is applied before super.onCreate, so the layout
        // inflated below picks up the chosen theme.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_audio_manager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.audio_manager));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        RelativeLayout rootView = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new AppListeners(3));
        // Sembunyikan status bar
        Window window = getWindow();
        // API 30 and above use the insets controller for both bar types; older versions fall back
        // to the window fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (App.instance.settings.fullscreen) {
                    // Sembunyikan status bar dan navigation bar
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    // Tampil kembali saat swipe dari edge
                    InsetsHelper.setTransientSystemBars(controller);
                } else {
                    controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            // Backwards compat untuk API di bawah 30
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                // OR sets the fullscreen bit and the AND with its complement clears it, leaving
                // every other window flag unchanged.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            }
            //noinspection deprecation
            window.setAttributes(attrs);
        }

        App.getAudioFolder(this);

        checkAll = findViewById(R.id.checkAll);
        downloadButton = findViewById(R.id.buttonDownload);
        deleteButton = findViewById(R.id.buttonDelete);
        AppCompatTextView infoDesc = findViewById(R.id.textInfoDesc);
        // Shows storage details for the location currently chosen in settings.
        infoDesc.setText(App.storageInfo(activity, App.instance.settings.storageLocation));

        listView = findViewById(R.id.list);
        listView.setFastScrollEnabled(true);
        listView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);
        listView.setOnItemClickListener(new ItemClickListener(this, 0));

        // The three controls share one listener class, told apart by the integer passed in: 0 for
        // check-all, 1 for download, 2 for delete.
        checkAll.setOnClickListener(new AudioManagerClickListener(this, 0));
        downloadButton.setOnClickListener(new AudioManagerClickListener(this, 1));
        deleteButton.setOnClickListener(new AudioManagerClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Paired with the registration in onResume; both run on every foreground cycle.
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // ContextCompat.registerReceiver takes the exported flag explicitly; each matching
        // broadcast refreshes the buttons.
        if (receiver != null)
            ContextCompat.registerReceiver(this, receiver, new IntentFilter("qDScom.andi.alquran.urdu"), ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE creates the service if needed; this bind is paired with the unbind in
        // onStop.
        Intent intent = new Intent(ActivityAudioManager.this, MultiDownloadService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onStop() {
        // The bound guard keeps unbindService from running without a live connection, which would
        // throw IllegalArgumentException. Listener cleanup is done here because
        // onServiceDisconnected is not called on a normal unbind.
        if (bound) {
            unbindService(serviceConnection);
            bound = false;
            unregisterListener();
        }
        super.onStop();
    }

    @Override
    public final void update(GenericItem item) {
        if (!activity.isFinishing()) {
            updateButtons();
        }
        // Progress for a row sets both downloading and selected, which keeps the row selected and
        // marked in progress. The list is repainted right away at 100 percent, otherwise at most
        // once every 200 ms, so rapid updates do not flood the adapter.
        if (item instanceof CurrentProgressItem i) {
            // update current progress
            for (int pos = 0; pos < adapter.getCount(); pos++) {
                DLItem row = (DLItem) adapter.getItem(pos);
                if (row.indexText.equals(i.title)) {
                    row.progress = i.progress;
                    row.status = i.status;
                    row.downloading = true;
                    row.selected = true;
                    if (i.progress >= 100) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            // For example, with lastRefresh at 1000 ms a callback at 1150 ms skips the repaint,
            // while one at 1201 ms repaints and moves lastRefresh to 1201.
            if (System.currentTimeMillis() - adapter.lastRefresh > 200L) {
                adapter.lastRefresh = System.currentTimeMillis();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void successDownload(GenericItem item) {
        for (int pos = 0; pos < adapter.getCount(); pos++) {
            DLItem row = (DLItem) adapter.getItem(pos);
            if (row.indexText.equals(item.title)) {
                row.downloading = false;
                row.selected = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
        if (!activity.isFinishing()) {
            updateButtons();
        }
    }

    @Override
    public final void successExtract(GenericItem item) {
        // just ignore on audio manager
    }

    @Override
    public final void error(GenericItem item) {
        // A cancel updates the row without a toast.
        if (item instanceof ErrorOccurredItem i) {
            if (!i.cancelled)
                App.showToast(activity, i.detail);
        }

        for (int pos = 0; pos < adapter.getCount(); pos++) {
            DLItem row = (DLItem) adapter.getItem(pos);
            if (row.indexText.equals(item.title)) {
                row.downloading = false;
                row.failed = true;
                row.selected = false;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCheckServerIsDone(int status) {
        // Returning early while finishing keeps a closing screen from starting downloads.
        if (activity.isFinishing()) return;

        int index;
        String server;

        if (status == 2) {
            server = App.mirrorServer(activity);
        } else if (status == 3) {
            server = App.backupServer(activity);
        } else {
            server = App.mainServer(activity);
        }

        // Each sura's URL is the chosen server plus the row's indexText plus .zip, and the URL is
        // also stored on the row.
        for (index = 0; index < selectedSuras.size(); index++) {
            // selectedSuras holds 1-based sura numbers from DLItem.index, so 1 is subtracted
            // to get the adapter position. For example, sura 2 maps to row 1.
            DLItem item = (DLItem) adapter.getItem(selectedSuras.get(index) - 1);
            if (item != null) {
                String fileOfZip = item.indexText;
                String remoteUrl = server + fileOfZip + ".zip";
                item.downloadUrl = remoteUrl;
                item.downloading = true;
                // Suras whose audio is already on the device are not sent to the service; instead
                // their row is deselected and not marked as downloading.
                if (!App.isMurattalAvailable(activity, item.index)) {
                    ToDownloadItem todown = new ToDownloadItem(fileOfZip, item.suraName);
                    todown.url = remoteUrl;
                    try {
                        Intent intent = new Intent(activity, MultiDownloadService.class);
                        intent.putExtra("key_multi_download", todown);
                        activity.startService(intent);
                    } catch (Exception ignored) {
                    }
                } else {
                    item.selected = false;
                    item.downloading = false;
                }
            }
        }

        try {
            adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }

        // The rows that were deselected above can change whether every row is still selected, so
        // the check-all box is recomputed.
        updateCheckAll();
    }

    /**
     * While the bound service is running, the download button shows a stop icon and delete is
     * hidden; otherwise the download icon returns and delete is shown.
     */
    public final void updateButtons() {
        if (bound && downloadService != null && downloadService.isRunning()) {
            downloadButton.setImageResource(R.drawable.ic_menu_stop_download);
            deleteButton.setVisibility(View.GONE);
        } else {
            downloadButton.setImageResource(R.drawable.ic_action_download);
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The positive button goes to DialogActionClickListener with code 1, and cancel only dismisses
     * the dialog.
     */
    public final void showPermissionDialog(String msg) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.dlg_notification_permission_title));
        // set dialog message
        alertDialogBuilder.setMessage(msg)
                .setPositiveButton(getResources().getString(R.string.ok), new DialogActionClickListener(this, 1))
                .setNegativeButton(getResources().getString(R.string.cancel), new DialogDismissListener3(0));
        // show it
        alertDialogBuilder.show();
    }

    /**
     * Three checks run before any network work: at least one selected row, a connection, and
     * external storage reported as mounted. A read-only mount also passes the storage check.
     */
    public final void downloadSelected() {
        int countSelected = countSelected();
        if (countSelected < 1) {
            App.showToast(activity, getResources().getString(R.string.no_item_selected));
            return;
        }

        if (App.isOnline(activity)) {
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && !Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                App.showToast(activity, getResources().getString(R.string.msg_sdcard_not_mounted_download));
                return;
            }
            selectedSuras = new ArrayList<>();
            for (DLItem item : adapter.items) {
                if (item.selected) {
                    selectedSuras.add(item.index);
                }
            }

            // Only the first selected sura's zip is probed; for example, sura 7 gives "007.zip".
            // The result arrives in onCheckServerIsDone.
            Integer suffix = selectedSuras.get(0);
            String urlConDition = String.format(Locale.ENGLISH, "%03d", suffix) + ".zip";
            CheckServerIsOn checkServer = new CheckServerIsOn(activity, urlConDition, this, lightTheme);
            checkServer.execute();
        } else {
            App.showToast(activity, getResources().getString(R.string.msg_not_online));
        }
    }

    /**
     * Counts over adapter.items directly, so it reflects every row regardless of what the list
     * view is displaying.
     */
    public final int countSelected() {
        int count = 0;
        for (DLItem item : adapter.items) {
            if (item.selected) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * The box is ticked only when every row is selected; with 114 rows, 113 selected leaves it
     * clear.
     */
    public final void updateCheckAll() {
        int count = adapter.getCount();
        checkAll.setChecked(countSelected() == count);
    }

    /**
     * Stores the current rows on the service, so the next connection during a running download can
     * restore them. If the adapter is null, the NullPointerException is swallowed and savedItems
     * stays unchanged.
     */
    public final void unregisterListener() {
        // pass current items to service
        try {
            downloadService.savedItems = adapter.items;
        } catch (Exception ignored) {
        }
        if (downloadService.listeners.indexOf(ActivityAudioManager.this) >= 0) {
            downloadService.listeners.remove(ActivityAudioManager.this);
        }
        super.onPause();
    }

    /**
     * Deletes the audio for chosen suras on its own single-thread executor behind a spinner, then
     * resets rows on the UI thread. The executor is shut down after one run, so each instance
     * serves one delete.
     */
    public class DeleteMultiFiles {
        private ProgressDialog dialogDelete;
        private final Context context;
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public DeleteMultiFiles(Context c) {
            this.context = c;
        }

        /**
         * Each sura number becomes a three-digit suffix, so 5 gives "005". For each sura it
         * removes the full audio file, every per-aya file and the zip, skipping files that do not
         * exist.
         */
        private void deleteFiles(ArrayList<Integer> suras) {
            for (int i = 0; i < suras.size(); i++) {
                int sura = suras.get(i);
                String suffix = String.format(Locale.ENGLISH, "%03d", sura);
                String mp3 = DLUtils.audioPath(context, suffix);

                // delete audio file
                File audio = new File(mp3);
                if (audio.exists()) {
                    audio.delete();
                }
                // delete per aya files
                int ayas = App.instance.metaData.getSura(sura).ayas;
                // The bound is inclusive and starts at 0, so a sura with 7 ayas checks 8 file
                // names, 0 through 7.
                for (int j = 0; j <= ayas; j++) {
                    try {
                        String aya = App.getAudioFileName(sura, j);
                        File perSura = new File(App.getAudioFolder(context) + aya);
                        if (perSura.exists()) {
                            perSura.delete();
                        }
                    } catch (NullPointerException e) {
                        break;
                    }
                }
                // delete zip file, if exists
                String zip = DLUtils.zipPath(context, suffix);
                File audioZip = new File(zip);
                if (audioZip.exists()) {
                    audioZip.delete();
                }
            }
        }

        /**
         * The dialog is posted to the UI thread and the deletion is queued on the executor; the
         * two are not ordered against each other.
         */
        public void startDelete(ArrayList<Integer> fileNeedToDelete) {
            runOnUiThread(this::showDeleteDialog);

            executor.execute(() -> deleteInBackground(fileNeedToDelete));
        }

        private void showDeleteDialog() {
            dialogDelete = !lightTheme ? new ProgressDialog(context, R.style.AndiDialogProgressDark) : new ProgressDialog(context, R.style.AndiDialogProgressLight);
            String msg = context.getResources().getString(R.string.dialog_desc_delete);
            dialogDelete.setMessage(msg);
            dialogDelete.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialogDelete.setCancelable(false);
            dialogDelete.show();
        }

        /**
         * Runs on the UI thread after deletion. The dialog is dismissed only while the activity is
         * not finishing, then every row is reset and the list repainted.
         */
        private void refreshAfterDelete() {
            if (!((ActivityAudioManager) context).isFinishing()) {
                try {
                    if (dialogDelete != null) {
                        if (dialogDelete.isShowing()) dialogDelete.dismiss();
                    }
                } catch (final Exception e) {
                }
            }

            // un-check all
            checkAll.setChecked(false);
            // re-calculate
            for (int i = 1; i <= adapter.getCount(); i++) {
                adapter.deActionRow(i - 1);
            }
            // refresh
            try {
                adapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
        }

        /**
         * The finally block shuts down the executor even if deletion throws; in that case the
         * refresh is not posted.
         */
        void deleteInBackground(ArrayList<Integer> fileNeedToDelete) {
            try {
                deleteFiles(fileNeedToDelete);
                runOnUiThread(this::refreshAfterDelete);
            } finally {
                executor.shutdown();
            }
        }
    }

    /**
     * Builds the 114 default rows on a single-thread executor behind a spinner, then attaches them
     * to the list on the UI thread.
     */
    public class LoadingInitList {
        private ProgressDialog dialogInitList;
        private final Context ctx;
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        LoadingInitList(Context c) {
            this.ctx = c;
        }

        private void loadItems() {
            try {
                ArrayList<DLItem> baseItems = new ArrayList<>();
                String[] chapters = App.getSuraNames(ctx);
                // Numbering starts at 1, so row i holds sura i + 1; onCheckServerIsDone subtracts
                // 1 to get back to the row position.
                int index = defaultIndex + 1;
                for (int i = 0; i < 114; i++) {
                    // Every row starts with the main server; onCheckServerIsDone later replaces
                    // the URL with the server picked by the check.
                    baseItems.add(new DLItem(ctx, chapters[i], index, App.mainServer(ctx)));
                    index++;
                }

                // The adapter field is replaced here, but it reaches the list only when
                // dismissDialog runs on the UI thread.
                adapter = new AudioManagerAdapter(ctx, baseItems, lightTheme);
                runOnUiThread(this::dismissDialog);
            } finally {
                executor.shutdown();
            }
        }

        private void showDialog() {
            dialogInitList = !lightTheme ? new ProgressDialog(ctx, R.style.AndiDialogProgressDark) : new ProgressDialog(ctx, R.style.AndiDialogProgressLight);
            String msg = ctx.getString(R.string.dialog_desc_download_empty);
            dialogInitList.setMessage(msg);
            dialogInitList.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialogInitList.setCancelable(false);
            dialogInitList.show();
        }

        /**
         * The adapter is attached even while finishing; only the dismissal is skipped in that
         * case.
         */
        private void dismissDialog() {
            // set adapter
            listView.setAdapter(adapter);

            if (!((ActivityAudioManager) ctx).isFinishing()) {
                try {
                    if (dialogInitList != null) {
                        if (dialogInitList.isShowing()) dialogInitList.dismiss();
                    }
                } catch (final Exception e) {
                }
            }
        }

        /**
         * Both steps are posted, so start can be called from the service callback without blocking
         * it.
         */
        private void start() {
            runOnUiThread(this::showDialog);
            executor.execute(this::loadItems);
        }
    }
}
