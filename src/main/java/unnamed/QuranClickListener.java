/*
 * Single click handler for the reading screen's controls, with the control chosen by the selector
 * fixed at construction. It stops, starts, pauses and changes the speed of auto-scroll, closes the
 * screen, opens settings after an interstitial, and starts, pauses and steps recitation playback.
 * Playback position, range and repeat counters live in the activity's SharedPreferences under
 * short keys. MurattalService's static isRunning, state and mediaPlayer are shared with the
 * service. Auto-scroll and recitation exclude each other: each start path refuses with a toast
 * while the other is active.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.MyInterstitialAd;
import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.ActivitySetting;
import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentAlQuran;
import com.prirovio.alquran.R;
import com.prirovio.alquran.services.MurattalService;

import java.util.Objects;

public final class QuranClickListener implements View.OnClickListener {
    public final int selector;
    public final ActivityQuran activity;

    public QuranClickListener(ActivityQuran activityQuran, int selector) {
        this.selector = selector;
        this.activity = activityQuran;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selectors 0 to 10 have their own cases; any other value takes the default branch, which
        // lowers the scroll speed.
        switch (selector) {
            // Selector 0 stops auto-scroll when the fragment exists; controls and toolbar are
            // refreshed either way so they show the stopped state.
            case 0: {
                int flag = ActivityQuran.QURAN_FLAG;
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null) {
                    fragment.stopAutoScroll();
                }
                activity.updateScrollControls();
                activity.updateToolbarButtons();
                return;
            }
            // Selector 1 closes the reading screen.
            case 1: {
                int flag = ActivityQuran.QURAN_FLAG;
                activity.finish();
                return;
            }
            // Selector 2 asks for an interstitial, and the settings screen is started right after
            // that call in every case.
            case 2: {
                int flag = ActivityQuran.QURAN_FLAG;
                App app = App.instance;
                MyInterstitialAd.showInterstitialAd(activity);
                activity.startActivity(new Intent(activity, ActivitySetting.class));
                return;
            }
            // Selector 3 starts auto-scroll, but only while no recitation runs; otherwise it shows
            // a toast and leaves every control as it was.
            case 3: {
                int flag = ActivityQuran.QURAN_FLAG;
                if (MurattalService.isRunning) {
                    App.showToast(activity.context, activity.getString(R.string.msg_murattal_is_playing));
                    return;
                }
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null) {
                    fragment.startAutoScroll();
                }
                activity.updateScrollControls();
                activity.updateSpeedLabel();
                activity.updateToolbarButtons();
                return;
            }
            // Selector 4 is play. Checks run in this order: running auto-scroll blocks it with a
            // toast; a missing recitation for the current sura leads to a download, started
            // directly when uidfk is true, else offered in a dialog; then missing storage
            // permission, then missing notification permission, are requested before anything
            // plays.
            case 4: {
                int flag = ActivityQuran.QURAN_FLAG;
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null && fragment.autoScrollRunning) {
                    App.showToast(activity.context, activity.getString(R.string.msg_auto_scroll_is_running));
                } else if (App.isMurattalAvailable(activity.context, activity.currentSura)) {
                    if (!activity.hasStoragePermission()) {
                        activity.requestStoragePermission();
                    } else if (activity.hasNotificationPermission()) {
                        // A running service already on the current sura, as stored under uwnsl,
                        // only reveals the controls. One on another sura is stopped and restarted
                        // at aya 1 of the current sura, with the current page saved under jdskj.
                        if (MurattalService.isRunning) {
                            if (activity.currentSura == activity.prefs.getInt("uwnsl", 1)) {
                                activity.showPlayerControls();
                            } else {
                                MurattalService.stopMurattal(activity.context);
                                activity.editor.putInt("jdskj", activity.currentPage);
                                activity.editor.putInt("uwnsl", activity.currentSura);
                                activity.editor.putInt("mskdj", 1);
                                activity.editor.apply();
                                activity.preparePlayer();
                                activity.playMurattal();
                            }
                        } else {
                            // With nothing running, playback starts at aya 1 of the current sura;
                            // jdskj is not written on this path.
                            activity.editor.putInt("uwnsl", activity.currentSura);
                            activity.editor.putInt("mskdj", 1);
                            activity.editor.apply();
                            activity.preparePlayer();
                            activity.playMurattal();
                        }
                    } else {
                        activity.showNotificationPermissionDialog(activity.getString(R.string.dlg_notification_permission_desc_murattal_channel));
                    }
                } else if (activity.prefs.getBoolean("uidfk", false)) {
                    activity.downloadMurattal();
                } else {
                    activity.showDownloadDialog();
                }
                return;
            }
            // Selector 5 steps back one aya. Playback is stopped first. The position in uwnsl and
            // mskdj then moves inside the range from nldsk:bisdd to klsdf:nsdkj, ojddl is set to 1
            // on every path, and playback restarts.
            case 5: {
                int flag = ActivityQuran.QURAN_FLAG;
                if (MurattalService.isRunning) {
                    MurattalService.stopMurattal(activity);
                }
                activity.refreshPlayButton();
                // Defaults cover keys never written: a range from 1:1 to 114:6, a repeat limit of
                // 10000 and a repeat count of 1.
                int repeatLimit = activity.prefs.getInt("dfjnj", 10000);
                int startSura = activity.prefs.getInt("nldsk", 1);
                int startAya = activity.prefs.getInt("bisdd", 1);
                int endSura = activity.prefs.getInt("klsdf", 114);
                int endAya = activity.prefs.getInt("nsdkj", 6);
                int sura = activity.prefs.getInt("uwnsl", 1);
                int aya = activity.prefs.getInt("mskdj", 1);
                int repeatCount = activity.prefs.getInt("idnfl", 1);
                // At the range start the position wraps to the range end; for example, with range
                // 2:1 to 2:5, position 2:1 becomes 2:5.
                if (sura == startSura && aya == startAya) {
                    // Wrap from the first aya of the range back to its last aya
                    int repeat = 1;
                    // The count drops by one unless it equals the limit in dfjnj, when it becomes
                    // 1; a count of 3 becomes 2, and a count of 1 becomes 0.
                    if (repeatLimit != repeatCount) {
                        repeat = repeatCount - 1;
                    }
                    activity.editor.putInt("idnfl", repeat);
                    activity.editor.putInt("ojddl", 1);
                    activity.editor.putInt("uwnsl", endSura);
                    activity.editor.putInt("mskdj", endAya);
                    activity.editor.apply();
                } else {
                    // At aya 1 elsewhere, the position moves to the last aya of the previous sura,
                    // taken from the app's sura metadata; 3:1 becomes 2:N, where N is sura 2's aya
                    // count.
                    if (1 == aya) {
                        activity.editor.putInt("ojddl", 1);
                        int previousSura = sura - 1;
                        activity.editor.putInt("uwnsl", previousSura);
                        activity.editor.putInt("mskdj", App.instance.metaData.getSura(previousSura).ayas);
                    } else {
                        // Otherwise only the aya goes back; 2:5 becomes 2:4.
                        activity.editor.putInt("ojddl", 1);
                        activity.editor.putInt("mskdj", aya - 1);
                    }
                    activity.editor.apply();
                }
                activity.playMurattal();
                activity.refreshPlayerViews();
                return;
            }
            // Selector 6 toggles pause. While state is PLAYING, the shared player is paused and
            // state becomes PAUSE, with isRunning kept true so the service still counts as active.
            // Any other state resumes through playMurattal.
            case 6: {
                int flag = ActivityQuran.QURAN_FLAG;
                if (MurattalService.state.equals("PLAYING")) {
                    MediaPlayer mediaPlayer = MurattalService.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    MurattalService.state = "PAUSE";
                    MurattalService.isRunning = true;
                    MurattalService.updateNotification(activity);
                    activity.refreshPlayButton();
                } else {
                    activity.playMurattal();
                }
                activity.refreshPlayerViews();
                return;
            }
            // Selector 7 mirrors selector 5 going forward: at the range end the position wraps to
            // the range start.
            case 7: {
                int flag = ActivityQuran.QURAN_FLAG;
                if (MurattalService.isRunning) {
                    MurattalService.stopMurattal(activity);
                }
                activity.refreshPlayButton();
                int repeatLimit = activity.prefs.getInt("dfjnj", 10000);
                int startSura = activity.prefs.getInt("nldsk", 1);
                int startAya = activity.prefs.getInt("bisdd", 1);
                int endSura = activity.prefs.getInt("klsdf", 114);
                int endAya = activity.prefs.getInt("nsdkj", 6);
                int sura = activity.prefs.getInt("uwnsl", 1);
                int aya = activity.prefs.getInt("mskdj", 1);
                int repeatCount = activity.prefs.getInt("idnfl", 1);
                if (sura == endSura && aya == endAya) {
                    // Wrap from the last aya of the range back to its first aya
                    int repeat = 1;
                    // The count rises by one unless it already equals the limit, when it resets to
                    // 1; with limit 3, counts go 1, 2, 3, then back to 1.
                    if (repeatLimit != repeatCount) {
                        repeat = repeatCount + 1;
                    }
                    activity.editor.putInt("idnfl", repeat);
                    activity.editor.putInt("ojddl", 1);
                    activity.editor.putInt("uwnsl", startSura);
                    activity.editor.putInt("mskdj", startAya);
                    activity.editor.apply();
                } else if (App.instance.metaData.getSura(sura).ayas == aya) {
                    activity.editor.putInt("ojddl", 1);
                    activity.editor.putInt("uwnsl", sura + 1);
                    activity.editor.putInt("mskdj", 1);
                    activity.editor.apply();
                } else {
                    // Otherwise only the aya advances; 2:4 becomes 2:5.
                    activity.editor.putInt("ojddl", 1);
                    activity.editor.putInt("mskdj", aya + 1);
                    activity.editor.apply();
                }
                activity.playMurattal();
                activity.refreshPlayerViews();
                return;
            }
            // Selector 8 only reveals the player controls.
            case 8: {
                int flag = ActivityQuran.QURAN_FLAG;
                activity.showPlayerControls();
                return;
            }
            // Selector 9 switches between paused and running auto-scroll. The toolbar is refreshed
            // only when the fragment exists; the scroll controls are refreshed always.
            case 9: {
                int flag = ActivityQuran.QURAN_FLAG;
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null) {
                    if (fragment.autoScrollPaused) {
                        fragment.startAutoScroll();
                    } else {
                        fragment.pauseAutoScroll();
                    }
                    activity.updateToolbarButtons();
                }
                activity.updateScrollControls();
                return;
            }
            // Selector 10 raises the stored spausc value by a step that grows with it and caps it
            // at 66000. It then gives the value to the layout manager and restarts the smooth
            // scroll to the end of the list.
            case 10: {
                int flag = ActivityQuran.QURAN_FLAG;
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null) {
                    if (fragment.ayaItems != null) {
                        try {
                            float f = fragment.prefs.getFloat("spausc", 10000.0f);
                            // The step depends on the current value: below 4000 it is 500, from
                            // 4000 up to 6000 it is 1000, from 24000 it is 6000, else 3000. For
                            // example, 10000 becomes 13000, and 64000 becomes 70000, then clamps
                            // to 66000.
                            float f2 = f < 4000.0f ? 500.0f : (f >= 4000.0f && f < 6000.0f) ? 1000.0f : f >= 24000.0f ? 6000.0f : 3000.0f;
                            float f3 = f + f2;
                            if (f3 > 66000.0f) {
                                f3 = 66000.0f;
                            }
                            SharedPreferences.Editor editor5 = fragment.prefs.edit();
                            editor5.putFloat("spausc", f3);
                            editor5.apply();
                            // The speed is set before smoothScrollToPosition starts the new
                            // scroll.
                            fragment.layoutManager.scrollSpeed = f3;
                            RecyclerView recyclerView = fragment.recyclerView;
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            Objects.requireNonNull(adapter);
                            // The item count is one past the last index, so the scroll runs to the
                            // end of the list. requireNonNull turns a missing adapter into a
                            // NullPointerException, caught below.
                            recyclerView.smoothScrollToPosition(adapter.getItemCount());
                            fragment.autoScrollRunning = true;
                        } catch (NullPointerException | IllegalStateException e) {
                            fragment.autoScrollRunning = false;
                            fragment.autoScrollPaused = false;
                        }
                    } else {
                        fragment.autoScrollRunning = false;
                        fragment.autoScrollPaused = false;
                    }
                }
                activity.updateScrollControls();
                activity.updateSpeedLabel();
                activity.updateToolbarButtons();
                return;
            }
            // Any other selector lowers spausc by a similar step, with a floor of 3000 instead of
            // a cap.
            default: {
                int flag = ActivityQuran.QURAN_FLAG;
                FragmentAlQuran fragment = activity.getQuranFragment();
                if (fragment != null) {
                    if (fragment.ayaItems != null) {
                        try {
                            float f4 = fragment.prefs.getFloat("spausc", 10000.0f);
                            // The boundaries differ from raising: up to 4000 the step is 500,
                            // above 4000 through 6000 it is 1000, above 24000 it is 6000, else
                            // 3000. For example, 10000 becomes 7000, and 3200 would fall to 2700,
                            // so it is set to 3000.
                            float f5 = f4 <= 4000.0f ? 500.0f : (f4 < 4000.0f || f4 > 6000.0f) ? f4 > 24000.0f ? 6000.0f : 3000.0f : 1000.0f;
                            if (f4 - f5 < 3000.0f) {
                                f4 = 3000.0f;
                            } else {
                                f4 -= f5;
                            }
                            SharedPreferences.Editor editor6 = fragment.prefs.edit();
                            editor6.putFloat("spausc", f4);
                            editor6.apply();
                            fragment.layoutManager.scrollSpeed = f4;
                            RecyclerView recyclerView2 = fragment.recyclerView;
                            RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                            Objects.requireNonNull(adapter2);
                            recyclerView2.smoothScrollToPosition(adapter2.getItemCount());
                            fragment.autoScrollRunning = true;
                        } catch (NullPointerException | IllegalStateException e) {
                            fragment.autoScrollRunning = false;
                            fragment.autoScrollPaused = false;
                        }
                    } else {
                        fragment.autoScrollRunning = false;
                        fragment.autoScrollPaused = false;
                    }
                }
                activity.updateScrollControls();
                activity.updateSpeedLabel();
                activity.updateToolbarButtons();
                return;
            }
        }
    }
}
