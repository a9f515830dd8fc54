/*
 * Mirrors the shared App.Settings object into the preference rows and back again. onAttach loads
 * the stored values, and onCreatePreferences copies them into each row and registers this fragment
 * as the change or click listener. Every change writes one field and then saves the whole object.
 * Clicks open dialogs, another activity, or a sub-page placed in the same container.
 * changeStoragePath switches the murattal location and moves existing files on a worker thread.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

import unnamed.SettingsDialogClickListener;

/**
 * The settings screen (R.xml.settings) hosted by ActivitySetting: theme, full screen, the Arabic
 * script, font and size, transliteration and translation, word by word, murattal storage, the audio
 * manager, and the tajweed and about pages. Every row reads and writes App.settings.
 */
public class FragmentSetting extends PreferenceFragmentCompat
        implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Set in onAttach and read by every later call, so the fragment must be attached before any of
     * them run.
     */
    public Context context;
    /**
     * Holds App.instance.settings itself rather than a copy, so writes here change the app-wide
     * object and save persists them.
     */
    public App.Settings settings;
    /**
     * Kept so changeStoragePath can refresh its summary after the location changes.
     */
    public Preference storagePreference;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        settings = App.instance.settings;
        // Reloading here means the rows below show the stored values, not whatever the in-memory
        // object last held.
        settings.load(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Every key looked up below must exist in R.xml.settings, because the casts and listener
        // calls use the found row without a null check.
        setPreferencesFromResource(R.xml.settings, rootKey);
        ((TwoStatePreference) bind("lightTheme")).setChecked(settings.lightTheme);
        ((TwoStatePreference) bind("fullscreen")).setChecked(settings.fullscreen);
        ((TwoStatePreference) bind("showWordByWord")).setChecked(settings.showWordByWord);
        ((TwoStatePreference) bind("showLatin")).setChecked(settings.showLatin);
        ((TwoStatePreference) bind("showTranslation")).setChecked(settings.showTranslation);
        ((ListPreference) bind("arabicType")).setValue(String.valueOf(settings.arabicType));
        ((ListPreference) bind("arabicFontType")).setValue(String.valueOf(settings.arabicFontType));
        ((ListPreference) bind("latinType")).setValue(String.valueOf(settings.latinType));
        ((ListPreference) bind("latinFontType")).setValue(String.valueOf(settings.latinFontType));
        ((ListPreference) bind("translationType")).setValue(String.valueOf(settings.translationType));
        ((SeekBarPreference) bind("arabicSize")).setValue(settings.arabicSize);
        ((SeekBarPreference) bind("latinSize")).setValue(settings.latinSize);
        ((SeekBarPreference) bind("translationSize")).setValue(settings.translationSize);
        // The storage row reacts to clicks, not changes, so it is looked up without bind; its
        // summary comes from App.storageInfo for the current location index.
        storagePreference = findPreference("storageLocation");
        storagePreference.setSummary(App.storageInfo(context, settings.storageLocation));
        // Only these five keys get a click listener, which is why onPreferenceClick can send every
        // unmatched key to the about page.
        for (String key : new String[]{"storageLocation", "audioManager", "tajweed", "rate", "about"}) {
            findPreference(key).setOnPreferenceClickListener(this);
        }
    }

    /**
     * Every value row passes through here, so each one reports its changes to onPreferenceChange;
     * the row is returned for the cast and the initial value.
     */
    private Preference bind(String key) {
        Preference preference = findPreference(key);
        preference.setOnPreferenceChangeListener(this);
        return preference;
    }

    @Override
    public boolean onPreferenceChange(@NonNull Preference preference, Object value) {
        // List rows deliver a String and seek bars an Integer, hence parseInt for the type keys
        // and a plain cast for the sizes; choosing entry "2" sets arabicType to 2. Any key not
        // matched falls to default and is written as translationSize.
        String key = preference.getKey();
        switch (key) {
            case "lightTheme": settings.lightTheme = (Boolean) value; break;
            case "fullscreen": settings.fullscreen = (Boolean) value; break;
            case "showWordByWord": settings.showWordByWord = (Boolean) value; break;
            case "showLatin": settings.showLatin = (Boolean) value; break;
            case "showTranslation": settings.showTranslation = (Boolean) value; break;
            case "arabicType": settings.arabicType = Integer.parseInt((String) value); break;
            case "arabicFontType": settings.arabicFontType = Integer.parseInt((String) value); break;
            case "latinType": settings.latinType = Integer.parseInt((String) value); break;
            case "latinFontType": settings.latinFontType = Integer.parseInt((String) value); break;
            case "translationType": settings.translationType = Integer.parseInt((String) value); break;
            case "arabicSize": settings.arabicSize = (Integer) value; break;
            case "latinSize": settings.latinSize = (Integer) value; break;
            default: settings.translationSize = (Integer) value;
        }
        // Saved before the recreate below so the new activity instance loads the changed value.
        settings.save(context);
        // The host picks the theme and the bars when it is created.
        if (key.equals("lightTheme") || key.equals("fullscreen")) requireActivity().recreate();
        // Returning true accepts the change, so the row also updates its own shown state.
        return true;
    }

    @Override
    public boolean onPreferenceClick(@NonNull Preference preference) {
        switch (preference.getKey()) {
            case "storageLocation":
                // The checked entry is settings.storageLocation, so index 0 means internal and 1
                // means external, the same numbering changeStoragePath writes.
                new MaterialAlertDialogBuilder(context).setTitle(getString(R.string.pref_storage))
                        .setSingleChoiceItems(new String[]{getString(R.string.storage_internal), getString(R.string.storage_external)},
                                settings.storageLocation, new SettingsDialogClickListener(this, 0))
                        .setNegativeButton(getString(R.string.cancel), null).show();
                break;
            case "rate":
                new MaterialAlertDialogBuilder(context).setTitle(getString(R.string.pref_rate))
                        .setMessage(getString(R.string.msg_give_rating))
                        .setPositiveButton(getString(R.string.ok), new SettingsDialogClickListener(this, 1))
                        .setNegativeButton(getString(R.string.cancel), null).show();
                break;
            // The audio manager leaves this screen for its own activity, while tajweed and about
            // stay inside the settings container.
            case "audioManager":
                startActivity(new Intent(context, ActivityAudioManager.class));
                break;
            case "tajweed":
                open(new FragmentSettingTajweed());
                break;
            default:
                open(new FragmentSettingAbout());
        }
        return true;
    }

    private void open(Fragment page) {
        // Replacing R.id.content_setting and adding the step to the back stack lets Back return to
        // this list instead of closing the host.
        getParentFragmentManager().beginTransaction().replace(R.id.content_setting, page).addToBackStack(null).commit();
    }

    /** Keeps the murattal under the storage whose root is path, moving what was downloaded. */
    public final void changeStoragePath(String path) {
        // The old path must be read before storageLocation changes, since App.getMurottalPath is
        // computed from the current setting; to is read after the save and gives the new one.
        File from = new File(App.getMurottalPath(context));
        // Only an exact match with the external root selects 1; any other path selects 0.
        settings.storageLocation = path.equals(App.getExternalStoragePath(context)) ? 1 : 0;
        settings.save(context);
        File to = new File(App.getMurottalPath(context));
        // The summary updates at once, before any files have moved.
        storagePreference.setSummary(App.storageInfo(context, settings.storageLocation));
        // The move runs off the main thread and nothing waits for it, so the new location is
        // already in effect while files are still arriving.
        new Thread(() -> {
            try {
                // With nothing downloaded yet there is nothing to move. The delete runs only after
                // the whole copy succeeds, and an IOException from either step is only printed, so
                // a failed copy leaves the old directory in place.
                if (from.exists()) {
                    FileUtils.copyDirectory(from, to);
                    FileUtils.deleteDirectory(from);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
