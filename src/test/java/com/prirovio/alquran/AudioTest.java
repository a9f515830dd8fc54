/*
 * Covers MurattalService playing stored aya files in the order and repeat counts held in
 * preferences, ActivityQuran's player bar following that service, MultiDownloadService fetching
 * and unpacking a sura archive over HTTP, and deleting files from the audio manager opened from
 * settings. Playback runs on Robolectric's ShadowMediaPlayer: each aya gets a one-byte file plus
 * registered media info, and tests move the service on by invoking its completion listener by
 * hand. Downloads run against a local HttpServer serving a zip built in a temp folder. idleUntil
 * pumps the main looper while the download service works on other threads.
 */
package com.prirovio.alquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;
import com.prirovio.alquran.services.MurattalService;
import com.prirovio.alquran.tasks.CheckServerIsOn;
import com.prirovio.alquran.utils.DLUtils;
import com.prirovio.alquran.utils.GzipBaseData;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import server.StandInServer;

/** Recitation playback from the service and the reader, downloads, and the audio manager from settings. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private File ayaFile(int sura, int aya) {
        return new File(App.getAudioFolder(app) + App.getAudioFileName(sura, aya));
    }

    private DataSource source(int sura, int aya) {
        // Built from the same file URI the service is expected to load, so getDataSource
        // comparisons match.
        return DataSource.toDataSource(app, Uri.fromFile(ayaFile(sura, aya)));
    }

    private void addSuraOne() throws Exception {
        for (int aya = 1; aya <= 7; aya++) {
            Files.write(ayaFile(1, aya).toPath(), new byte[]{1});
            // One byte is enough because the shadow player uses the registered MediaInfo (1000 ms
            // duration, no preparation delay), not the file's contents.
            ShadowMediaPlayer.addMediaInfo(source(1, aya), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /** Runs the main looper until done holds (work runs on the app's worker threads). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Idles every 20 ms for up to 20 seconds and returns quietly on timeout, so callers assert
        // the condition afterwards.
        for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsTheRangeWithItsRepeatsThenStops() throws Exception {
        addSuraOne();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // sura 1 ayas 6 to 7, each aya twice, the range once
        prefs.edit().putInt("uwnsl", 1).putInt("mskdj", 6).putInt("nldsk", 1).putInt("bisdd", 6)
                .putInt("klsdf", 1).putInt("nsdkj", 7).putInt("ldifj", 2).putInt("dfjnj", 1).apply();
        // Sura 1 counts as available only once all seven aya files are present.
        assertTrue(App.isMurattalAvailable(app, 1));

        ServiceController<MurattalService> controller = Robolectric.buildService(MurattalService.class).create().startCommand(0, 1);
        // The service must have gone to the foreground with notification id 7.
        assertEquals(7, shadowOf(controller.get()).getLastForegroundNotificationId());
        // Two plays per aya over one pass of 6 to 7 gives 6, 6, 7, 7.
        int[] expected = {6, 6, 7, 7};
        for (int aya : expected) {
            assertTrue(MurattalService.isRunning && MurattalService.mediaPlayer.isPlaying());
            assertEquals(source(1, aya), shadowOf(MurattalService.mediaPlayer).getDataSource());
            // Each completion moves the service to the next play; after the last one the service
            // stops.
            shadowOf(MurattalService.mediaPlayer).invokeCompletionListener();
        }
        assertFalse(MurattalService.isRunning);
        // The mskdj preference reads 7 afterwards, up from 6.
        assertEquals(7, prefs.getInt("mskdj", 0));
    }

    /**
     * The reader, paused on 1:3 in the second play of the second round, sets the range 1:5-1:7 (each
     * aya twice, the range twice): playback starts afresh at 1:5 with fresh counts, and the player
     * bar names each aya as the service moves on, then hides when the range ends.
     */
    @Test
    public void theReaderRestartsAtANewRangeAndFollowsThePlayer() throws Exception {
        addSuraOne();
        assertTrue(GzipBaseData.extractDatabases(app));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("uwnsl", 1).putInt("mskdj", 3).putInt("nldsk", 1).putInt("bisdd", 1).putInt("klsdf", 1)
                .putInt("nsdkj", 7).putInt("ldifj", 2).putInt("ojddl", 2).putInt("dfjnj", 2).putInt("idnfl", 2).apply();
        ActivityQuran reader = Robolectric.buildActivity(ActivityQuran.class, new Intent(app, ActivityQuran.class).putExtra("SURA", 1)).setup().get();
        ActivityQuranTest.settle(reader);
        Robolectric.buildService(MurattalService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The first start resumes at 1:3, taken from the stored preferences.
        assertEquals("Al-Fatihah 1:3", reader.infoPlayer.getText().toString());

        reader.findViewById(R.id.repeaterButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_aya_start)).setSelection(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityQuranTest.settle(reader);
        // Confirming the dialog starts the service with a new intent; the test fetches that intent
        // and runs it with start id 2.
        Robolectric.buildService(MurattalService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 2);
        // Two rounds over ayas 5 to 7, each aya twice, make twelve plays.
        for (int aya : new int[]{5, 5, 6, 6, 7, 7, 5, 5, 6, 6, 7, 7}) {
            assertEquals(source(1, aya), shadowOf(MurattalService.mediaPlayer).getDataSource());
            // Advancing the looper by 50 ms lets the reader receive the service's update before
            // the bar is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertEquals(View.VISIBLE, reader.playerArea.getVisibility());
            assertEquals("Al-Fatihah 1:" + aya, reader.infoPlayer.getText().toString());
            // Rows sit one per aya from position 0, so aya n is at n - 1.
            View row = reader.getQuranFragment().recyclerView.findViewHolderForAdapterPosition(aya - 1).itemView;
            assertEquals(View.VISIBLE, row.findViewById(R.id.iconPlay).getVisibility());
            shadowOf(MurattalService.mediaPlayer).invokeCompletionListener();
        }
        assertFalse(MurattalService.isRunning);
        shadowOf(Looper.getMainLooper()).idle();
        // The bar hides only after the looper has run the service's stop.
        assertEquals(View.GONE, reader.playerArea.getVisibility());
    }

    /** A folder serving sura 1's archive: its seven aya files and a licence file. */
    private static File servedSuraOne() throws Exception {
        File served = Files.createTempDirectory("audio").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(served, "001.zip")))) {
            for (int aya = 1; aya <= 7; aya++) {
                // Entries are named with the three-digit sura then the three-digit aya; the
                // licence entry is left empty.
                zip.putNextEntry(new ZipEntry(String.format("001%03d.mp3", aya)));
                zip.write(new byte[]{(byte) aya});
            }
            zip.putNextEntry(new ZipEntry("000_license.txt"));
        }
        return served;
    }

    private static MultiDownloadService download(ToDownloadItem item) throws InterruptedException {
        MultiDownloadService service = Robolectric.buildService(MultiDownloadService.class,
                new Intent().putExtra("key_multi_download", item)).create().startCommand(0, 1).get();
        // The download runs off the main thread, so the looper is pumped until the service reports
        // it is no longer running.
        idleUntil(() -> !service.isRunning());
        return service;
    }

    @Test
    public void downloadsASuraFromTheMirrorWhenTheMainServerIsDown() throws Exception {
        HttpServer server = StandInServer.start(0, servedSuraOne());
        try {
            String local = "http://localhost:" + server.getAddress().getPort();
            app.getSharedPreferences("remote_config_by_andi", 0).edit()
                    .putString("server_satu", "http://localhost:1/audio/").putString("server_dua", local + "/audio-mirror/").apply();
            assertEquals(2, new CheckServerIsOn(app, "001.zip", null, true).checkServerStatus());

            ToDownloadItem item = new ToDownloadItem("001", "Al-Fatihah");
            // The URL is built on App.mirrorServer, so the download goes to the second address.
            item.url = App.mirrorServer(app) + "001.zip";
            assertFalse(download(item).isRunning());
            assertTrue(App.isMurattalAvailable(app, 1));
            // After unpacking, the archive is removed, and no 000_license.dat is left in the audio
            // folder.
            assertFalse(new File(DLUtils.zipPath(app, "001")).exists());
            assertFalse(new File(App.getAudioFolder(app) + "000_license.dat").exists());
        } finally {
            server.stop(0);
        }
    }

    /** A whole archive left in the temp file before its rename gets a 416 for its range; the retry starts over. */
    @Test
    public void aRetryAfterARejectedRangeDownloadsTheSuraAgain() throws Exception {
        File served = servedSuraOne();
        // The full archive sits at the temp path under the .tmp name, so the first run asks for a
        // range beyond the file's end.
        Files.copy(new File(served, "001.zip").toPath(), new File(DLUtils.zipPath(app, "001") + ".tmp").toPath());
        HttpServer server = StandInServer.start(0, served);
        try {
            ToDownloadItem item = new ToDownloadItem("001", "Al-Fatihah");
            item.url = "http://localhost:" + server.getAddress().getPort() + "/audio/001.zip";
            download(item);
            // Only the state after the second run is asserted: the retry must fetch the archive
            // from its start and unpack it.
            download(item);
            assertTrue(App.isMurattalAvailable(app, 1));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void opensFromSettingsAndDeletesTheSelectedSurasFiles() throws Exception {
        // Files for ayas 0 to 7 are written, so the delete must also remove aya 0's file.
        for (int aya = 0; aya <= 7; aya++) Files.write(ayaFile(1, aya).toPath(), new byte[]{1});
        Files.write(new File(DLUtils.zipPath(app, "001")).toPath(), new byte[]{1});
        MultiDownloadService service = Robolectric.buildService(MultiDownloadService.class).create().get();
        // Binding to MultiDownloadService hands the activity this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MultiDownloadService.class), service.onBind(null));
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        ((FragmentSetting) setting.getSupportFragmentManager().findFragmentById(R.id.content_setting)).findPreference("audioManager").performClick();
        // Clicking the audioManager preference must start ActivityAudioManager.
        Intent started = shadowOf(setting).getNextStartedActivity();
        assertEquals(new ComponentName(app, ActivityAudioManager.class), started.getComponent());
        ActivityAudioManager activity = Robolectric.buildActivity(ActivityAudioManager.class, started).setup().get();
        // The list adapter is set asynchronously, so the test waits for it before clicking.
        idleUntil(() -> activity.listView.getAdapter() != null);
        // Selects the first row, sura 1, for deletion.
        activity.listView.performItemClick(null, 0, 0);
        activity.deleteButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion is taken as finished once the row's selection is cleared.
        idleUntil(() -> !((DLItem) activity.adapter.getItem(0)).selected);
        assertFalse(((DLItem) activity.adapter.getItem(0)).selected);
        for (int aya = 0; aya <= 7; aya++) assertFalse(ayaFile(1, aya).exists());
        assertFalse(new File(DLUtils.zipPath(app, "001")).exists());
    }
}
