/*
 * Shows and edits prayer-time options kept in their own SharedPreferences file. The XML rows write
 * that file themselves, and while resumed this fragment listens to it, rebuilds two summaries on
 * every change and re-arms active alarms when a key starting with "type" changes. The Hijri
 * adjustment and adzan volume rows open custom dialogs instead. The volume dialog can play a
 * preview through one MediaPlayer, which is released on completion, failure, dismissal or pause.
 */
package com.prirovio.alquran;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirovio.alquran.databinding.PrefSeekbarpreferenceBinding;
import com.prirovio.alquran.helpers.CreateAlarm;
import com.prirovio.alquran.utils.HijriConverter;

import unnamed.DialogActionClickListener;
import unnamed.DialogClickListener;
import unnamed.PlaybackCompletionListener;

/**
 * Prayer-time settings, stored in "prayer_time_by_andi": calculation method, juristic method,
 * high-latitude rule, time format, Hijri method and adjustment, adzan volume (with a preview),
 * and the prayer-times info page.
 */
public class FragmentSettingPTime extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceClickListener {
    /**
     * Taken from the preference manager after the file name is set, so it points at
     * "prayer_time_by_andi" and not the default file.
     */
    public SharedPreferences prefs;
    /**
     * Holds the Hijri dialog's pending choice, from -3 to 3; picking an entry does not write the
     * stored value.
     */
    public int hijriAdjustment;
    /**
     * At most one preview exists at a time; the field is null when nothing plays.
     */
    public MediaPlayer previewPlayer;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must come before setPreferencesFromResource, otherwise the rows would read and write the
        // default preferences file.
        getPreferenceManager().setSharedPreferencesName("prayer_time_by_andi");
        setPreferencesFromResource(R.xml.settings_ptime, rootKey);
        prefs = getPreferenceManager().getSharedPreferences();
        for (String key : new String[]{"adjustHijrCal", "volumeAdzan", "infoSholat"}) findPreference(key).setOnPreferenceClickListener(this);
        // Fills the summaries once at creation, because the listener only takes over from
        // onResume.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and paired with onPause, so changes made while the
        // fragment is paused do not reach refresh.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        // Leaving the screen also stops any preview that is still playing.
        onPreviewSoundCompleted();
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        onPreferenceChanged(key);
    }

    /** A setting changed: the summaries follow, and alarms are re-armed for the new times. */
    public void onPreferenceChanged(String key) {
        refresh();
        // The key can be null when the file is cleared, hence the check. Alarms are reset only if
        // one is already active, so changing a method never turns alarms on.
        if (key != null && key.startsWith("type") && CreateAlarm.isAlarmActive(requireContext())) CreateAlarm.setAlarm(requireContext());
    }

    /** Summaries of the dialog settings: today's Hijri date with the adjustment, and the volume. */
    public void refresh() {
        // The summary is a signed offset followed by the converted date: 2 gives "+2: ", -1 gives
        // "-1: " and zero gives "0: ". The date reads both this file and "remote_config_by_andi".
        int adjustment = prefs.getInt("adjustHijrCal", 0);
        findPreference("adjustHijrCal").setSummary((adjustment > 0 ? "+" : "") + adjustment + ": " + HijriConverter.getHijriDate(prefs,
                requireContext().getSharedPreferences("remote_config_by_andi", android.content.Context.MODE_PRIVATE)));
        // 100 is used when no volume has been saved yet.
        findPreference("volumeAdzan").setSummary(prefs.getInt("volumeAdzan", 100) + "%");
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        switch (preference.getKey()) {
            case "adjustHijrCal":
                // -3 .. +3 days
                hijriAdjustment = Math.max(-3, Math.min(3, prefs.getInt("adjustHijrCal", 0)));
                new MaterialAlertDialogBuilder(requireContext()).setTitle(preference.getTitle())
                        .setSingleChoiceItems(new String[]{"-3", "-2", "-1", "0", "+1", "+2", "+3"}, hijriAdjustment + 3,
                                (dialog, which) -> hijriAdjustment = which - 3)
                        .setPositiveButton(getString(R.string.save), new DialogActionClickListener(this, 5))
                        .setNegativeButton(getString(R.string.cancel), null).show();
                return true;
            case "volumeAdzan":
                // The dialog reuses the seek-bar row layout, and a max of 100 makes progress a
                // percentage.
                PrefSeekbarpreferenceBinding seek = PrefSeekbarpreferenceBinding.inflate(getLayoutInflater());
                seek.seekBar.setMax(100);
                seek.seekBar.setProgress(prefs.getInt("volumeAdzan", 100));
                // The label follows the bar live, but sound plays only when the drag ends, so
                // sliding does not restart playback at every step.
                seek.seekBarPrefValue.setText(String.valueOf(seek.seekBar.getProgress()));
                seek.seekBarPrefUnitsRight.setText("%");
                seek.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        seek.seekBarPrefValue.setText(String.valueOf(progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                        previewSound(bar.getProgress());
                    }
                });
                new MaterialAlertDialogBuilder(requireContext()).setTitle(preference.getTitle()).setView(seek.getRoot())
                        .setPositiveButton(getString(R.string.save), new DialogClickListener(5, this, seek.seekBar))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setOnDismissListener(dialog -> onPreviewSoundCompleted()).show();
                return true;
            default:
                // Only infoSholat is left among the keys given this listener.
                startActivity(new Intent(requireContext(), ActivityInfoSholat.class));
                return true;
        }
    }

    /** Plays the alert sound at the chosen volume. */
    public void previewSound(int volume) {
        // Releases any earlier preview first, so previews never overlap.
        onPreviewSoundCompleted();
        try {
            previewPlayer = new MediaPlayer();
            // Attributes must be set before setDataSource and prepare to take effect; alarm usage
            // plays the tone as an alarm sound.
            previewPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            previewPlayer.setDataSource(requireContext(), Settings.System.DEFAULT_ALARM_ALERT_URI);
            // The 0 to 100 percentage becomes a 0.0 to 1.0 gain for both channels; 40 gives 0.4f.
            previewPlayer.setVolume(volume / 100f, volume / 100f);
            previewPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));
            // prepare blocks until the system alarm tone is ready; if there is none or any step
            // throws, the catch releases the half-built player.
            previewPlayer.prepare();
            previewPlayer.start();
        } catch (Exception e) {
            onPreviewSoundCompleted();
        }
    }

    public void onPreviewSoundCompleted() {
        // Does nothing when no player exists, so pause, dismissal, completion and failure can all
        // call it.
        if (previewPlayer != null) {
            previewPlayer.release();
            previewPlayer = null;
        }
    }
}
