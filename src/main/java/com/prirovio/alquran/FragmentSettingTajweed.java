/*
 * Builds the tajweed settings screen, with one row for each of eight rules. Each row has an HTML
 * explanation in a WebView, an on/off switch bound to a stored preference, an Arabic sample with a
 * highlighted range in that rule's color, and a play button. onAttach runs first and captures the
 * host ActivitySetting, loads app.settings, fixes the theme flag and gets the default
 * SharedPreferences, all of which onCreateView reads afterwards. The switches share one
 * SharedPreferences.Editor through PreferenceToggleListener, and the play buttons hand this
 * fragment and an index to TajweedClickListener. playTajweedSound holds one MediaPlayer at a time
 * in the player field, and onDestroy releases it and restores the action bar title that onResume
 * changed.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.prirovio.alquran.helpers.FontHelper;
import com.google.android.material.switchmaterial.SwitchMaterial;

import unnamed.PreferenceToggleListener;
import unnamed.TajweedClickListener;
import unnamed.Strings;

public class FragmentSettingTajweed extends Fragment {

    /**
     * Shared application object taken from App.instance in onAttach; its settings field supplies
     * the saved tajweed flags and the theme.
     */
    public App app;
    public SharedPreferences prefs;
    /**
     * Assigned only when the host context is an ActivitySetting. Every later use goes through this
     * reference, including colors, fonts, MediaPlayer.create and the action bar.
     */
    public ActivitySetting activity;
    /**
     * Current sound. It is null until the first playTajweedSound call, is replaced on each later
     * call, and is released in onDestroy.
     */
    public MediaPlayer player = null;
    /**
     * Starts true and is cleared in onAttach only when the settings report a dark theme. It
     * selects the text color for the examples, the play icons and the HTML pages.
     */
    public boolean isLightTheme = true;
    
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivitySetting) {
            activity = (ActivitySetting) context;
        }
        app = App.instance;
        // Settings are loaded before the theme check below. Because onAttach precedes onCreateView
        // in the fragment lifecycle, they are also loaded before onCreateView reads the tajweed
        // flags to preset the switches.
        app.settings.load(activity);
        if (! app.settings.isLightTheme(activity)) {
            isLightTheme = false;
        }
        // The default SharedPreferences file; the single editor handed to every switch listener is
        // taken from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // Inflated with attachToRoot false, so the container does not receive the view here; the
        // fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_setting_tajweed, container, false);
        
        // Each info panel shows a string resource wrapped in the themed HTML page that
        // loadInfoHtml builds.
        WebView infoGhunna = view.findViewById(R.id.infoGhunna);
        loadInfoHtml(infoGhunna, getString(R.string.tjw_info_ghunna));
        
        WebView infoIdghamWithGhunna = view.findViewById(R.id.infoIdghamWithGhunna);
        loadInfoHtml(infoIdghamWithGhunna, getString(R.string.tjw_info_idgham_with_ghunna));
        
        WebView infoIdghamWithoutGhunna = view.findViewById(R.id.infoIdghamWithoutGhunna);
        loadInfoHtml(infoIdghamWithoutGhunna, getString(R.string.tjw_info_idgham_without_ghunna));
        
        WebView infoIdghamMimi = view.findViewById(R.id.infoIdghamMimi);
        loadInfoHtml(infoIdghamMimi, getString(R.string.tjw_info_idgham_mimi));
        
        WebView infoIqlab = view.findViewById(R.id.infoIqlab);
        loadInfoHtml(infoIqlab, getString(R.string.tjw_info_iqlab));
        
        WebView infoIkhfa = view.findViewById(R.id.infoIkhfa);
        loadInfoHtml(infoIkhfa, getString(R.string.tjw_info_ikhfa));
        
        WebView infoIkhfaSyafawi = view.findViewById(R.id.infoIkhfaSyafawi);
        loadInfoHtml(infoIkhfaSyafawi, getString(R.string.tjw_info_ikhfa_syafawi));
        
        WebView infoQalqalah = view.findViewById(R.id.infoQalqalah);
        loadInfoHtml(infoQalqalah, getString(R.string.tjw_info_qalqalah));
        
        // The second listener argument selects which tajweed preference the switch writes
        final SharedPreferences.Editor editor = prefs.edit();
        
        // The same editor instance is passed to all eight switch listeners. Their codes do not
        // follow screen order: Ghunna 0, Iqlab 1, Ikhfa 2, IkhfaSyafawi 3, Qalqalah 4,
        // IdghamWithGhunna 5, IdghamWithoutGhunna 6, IdghamMimi 7. A changed code must therefore
        // match the listener's mapping, not the row position.
        final SwitchMaterial switchGhunna = view.findViewById(R.id.switchGhunna);
        // setChecked runs before the listener is attached, so presetting the stored value does not
        // fire a change callback or write the value back.
        switchGhunna.setChecked(app.settings.tajweedGhunna);
        switchGhunna.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 0));
        
        final SwitchMaterial switchIdghamWithGhunna = view.findViewById(R.id.switchIdghamWithGhunna);
        switchIdghamWithGhunna.setChecked(app.settings.tajweedIdghamWithGhunna);
        switchIdghamWithGhunna.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 5));
        
        final SwitchMaterial switchIdghamWithoutGhunna = view.findViewById(R.id.switchIdghamWithoutGhunna);
        switchIdghamWithoutGhunna.setChecked(app.settings.tajweedIdghamWithoutGhunna);
        switchIdghamWithoutGhunna.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 6));
        
        final SwitchMaterial switchIdghamMimi = view.findViewById(R.id.switchIdghamMimi);
        switchIdghamMimi.setChecked(app.settings.tajweedIdghamMimi);
        switchIdghamMimi.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 7));
        
        final SwitchMaterial switchIqlab = view.findViewById(R.id.switchIqlab);
        switchIqlab.setChecked(app.settings.tajweedIqlab);
        switchIqlab.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 1));
        
        final SwitchMaterial switchIkhfa = view.findViewById(R.id.switchIkhfa);
        switchIkhfa.setChecked(app.settings.tajweedIkhfa);
        switchIkhfa.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 2));
        
        final SwitchMaterial switchIkhfaSyafawi = view.findViewById(R.id.switchIkhfaSyafawi);
        switchIkhfaSyafawi.setChecked(app.settings.tajweedIkhfaSyafawi);
        switchIkhfaSyafawi.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 3));
        
        final SwitchMaterial switchQalqalah = view.findViewById(R.id.switchQalqalah);
        switchQalqalah.setChecked(app.settings.tajweedQalqalah);
        switchQalqalah.setOnCheckedChangeListener(new PreferenceToggleListener(editor, 4));
        
        SpannableString coloredArabic;
        
        AppCompatTextView exampleGhunna = view.findViewById(R.id.exampleGhunna);
        // The base text color follows the theme; the ForegroundColorSpans below override it only
        // inside their ranges.
        exampleGhunna.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        // Every example uses qalammajeed3.ttf, the same font name the HTML pages load from the
        // assets fonts folder.
        FontHelper.applyCustomTypefaceCompat(exampleGhunna, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u062b\u064f\u0645\u0651\u064e \u0644\u064e\u062a\u064e\u0631\u064e\u0648\u064f\u0646\u0651\u064e\u0647\u064e\u0627 \u0639\u064e\u064a\u0652\u0646\u064e \u0627\u0644\u0652\u064a\u064e\u0642\u0650\u064a\u0652\u0646\u0650");
        // Span bounds are char offsets into the string, with the start inclusive and the end
        // exclusive, so 2,5 colors indices 2, 3 and 4. Each escape is one char, diacritics
        // included, so any edit to the sample text means recounting every offset after it.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidGhunna)), 2,5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second span colors indices 14 to 16 in the same rule color; several spans of one color
        // may sit in a single sample.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidGhunna)), 14,17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleGhunna.setText(coloredArabic);
        
        AppCompatTextView exampleIdghamWithGhunna = view.findViewById(R.id.exampleIdghamWithGhunna);
        exampleIdghamWithGhunna.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIdghamWithGhunna, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0641\u064e\u0645\u064e\u0646\u0652 \u064a\u0651\u064e\u0639\u0652\u0645\u064e\u0644\u0652 \u0645\u0650\u062b\u0652\u0642\u064e\u0627\u0644\u064e \u0630\u064e\u0631\u0651\u064e\u0629\u064d \u062e\u064e\u064a\u0652\u0631\u064b\u0627 \u064a\u0651\u064e\u0631\u064e\u0647\u0657");
        // The range 4,10 covers six chars and 39,46 covers seven, so ranges within one sample need
        // not match in length.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIdghamWithGhunna)), 4,10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIdghamWithGhunna)), 39,46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIdghamWithGhunna.setText(coloredArabic);
        
        AppCompatTextView exampleIdghamWithoutGhunna = view.findViewById(R.id.exampleIdghamWithoutGhunna);
        exampleIdghamWithoutGhunna.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIdghamWithoutGhunna, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0648\u064e\u064a\u0652\u0644\u064c \u0644\u0651\u0650\u0640\u0643\u064f\u0644\u0651\u0650 \u0647\u064f\u0645\u064e\u0632\u064e\u0629\u064d \u0644\u0651\u064f\u0645\u064e\u0632\u064e\u0629\u064d");
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIdghamWithoutGhunna)), 4,10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary out of the span. The
        // sample is set once and never edited, so the flag has no visible effect here.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIdghamWithoutGhunna)), 23,29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIdghamWithoutGhunna.setText(coloredArabic);
        
        AppCompatTextView exampleIdghamMimi = view.findViewById(R.id.exampleIdghamMimi);
        exampleIdghamMimi.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIdghamMimi, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0631\u064e\u0627\u0646\u064e \u0639\u064e\u0644\u0670\u0649 \u0642\u064f\u0644\u064f\u0648\u0652\u0628\u0650\u0647\u0650\u0645\u0652 \u0645\u0651\u064e\u0627 \u0643\u064e\u0627\u0646\u064f\u0648\u0652\u0627 \u064a\u064e\u0643\u0652\u0633\u0650\u0628\u064f\u0648\u0652\u0646\u064e");
        // This sample has a single span; 22,28 colors the six chars at indices 22 to 27.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIdghamMimi)), 22,28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIdghamMimi.setText(coloredArabic);
        
        AppCompatTextView exampleIqlab = view.findViewById(R.id.exampleIqlab);
        exampleIqlab.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIqlab, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0627\u064e\u0644\u0650\u064a\u0652\u0645\u064c\u2005\u0628\u06e2\u0650\u0645\u064e\u0627 \u0643\u064e\u0627 \u0646\u064f\u0648\u0652\u0627 \u064a\u064e\u0643\u0652\u0630\u0650\u0628\u064f\u0648\u0652\u0646\u064e");
        // The offsets count every char before the span, spaces and separators included, so
        // changing any char before index 6 shifts this range.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIqlab)), 6,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIqlab.setText(coloredArabic);
        
        AppCompatTextView exampleIkhfa = view.findViewById(R.id.exampleIkhfa);
        exampleIkhfa.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIkhfa, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0648\u064e\u0643\u064f\u0646\u0652\u062a\u064f\u0645\u0652 \u0627\u064e\u0645\u0652\u0648\u064e\u0627 \u062a\u064b\u0627 \u0641\u064e\u0627\u064e \u062d\u0652\u064a\u064e\u0627 \u06a9\u064f\u0645\u0652");
        // Two spans, 4,8 for four chars and 19,25 for six, both in the Ikhfa color.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIkhfa)), 4,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIkhfa)), 19,25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIkhfa.setText(coloredArabic);
        
        AppCompatTextView exampleIkhfaSyafawi = view.findViewById(R.id.exampleIkhfaSyafawi);
        exampleIkhfaSyafawi.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleIkhfaSyafawi, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0644\u064e\u0640\u0633\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0628\u0650\u0645\u064f\u0635\u064e\u064a\u0652\u0637\u0650\u0631\u0652");
        // One span, 16,21, colors five chars near the end of the sample.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidIkhfaSyafawi)), 16,21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleIkhfaSyafawi.setText(coloredArabic);
        
        AppCompatTextView exampleQalqalah = view.findViewById(R.id.exampleQalqalah);
        exampleQalqalah.setTextColor(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark));
        FontHelper.applyCustomTypefaceCompat(exampleQalqalah, "qalammajeed3.ttf", activity);
        coloredArabic = new SpannableString("\u0627\u0650\u0642\u0652\u0631\u064e\u0623\u0652 \u0628\u0650\u0627\u0633\u0652\u0645\u0650 \u0631\u064e\u0628\u0651\u0650\u0643\u064e \u0627\u0644\u0651\u064e\u0630\u0650\u064a\u0652 \u062e\u064e\u0644\u064e\u0642\u064e\u06da");
        // Two spans of two chars each, at indices 2 to 3 and 38 to 39.
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidQalqalah)), 2,4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        coloredArabic.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.tajwidQalqalah)), 38,40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exampleQalqalah.setText(coloredArabic);
        
        // TajweedClickListener receives this fragment and an index from 0 to 7 in screen order,
        // which differs from the switch codes above; that listener decides what each index means.
        final AppCompatImageButton playGhunna = view.findViewById(R.id.playGhunna);
        playGhunna.setOnClickListener(new TajweedClickListener(this, 0));
        // SRC_ATOP tints only the opaque pixels of the icon with the theme text color, so the icon
        // keeps its shape and matches the example text.
        playGhunna.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIdghamWithGhunna = view.findViewById(R.id.playIdghamWithGhunna);
        playIdghamWithGhunna.setOnClickListener(new TajweedClickListener(this, 1));
        playIdghamWithGhunna.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIdghamWithoutGhunna = view.findViewById(R.id.playIdghamWithoutGhunna);
        playIdghamWithoutGhunna.setOnClickListener(new TajweedClickListener(this, 2));
        playIdghamWithoutGhunna.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIdghamMimi = view.findViewById(R.id.playIdghamMimi);
        playIdghamMimi.setOnClickListener(new TajweedClickListener(this, 3));
        playIdghamMimi.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIqlab = view.findViewById(R.id.playIqlab);
        playIqlab.setOnClickListener(new TajweedClickListener(this, 4));
        playIqlab.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIkhfa = view.findViewById(R.id.playIkhfa);
        playIkhfa.setOnClickListener(new TajweedClickListener(this, 5));
        playIkhfa.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playIkhfaSyafawi = view.findViewById(R.id.playIkhfaSyafawi);
        playIkhfaSyafawi.setOnClickListener(new TajweedClickListener(this, 6));
        playIkhfaSyafawi.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        final AppCompatImageButton playQalqalah = view.findViewById(R.id.playQalqalah);
        playQalqalah.setOnClickListener(new TajweedClickListener(this, 7));
        playQalqalah.setColorFilter(ContextCompat.getColor(activity, isLightTheme ?R.color.textPrimaryLight :R.color.textPrimaryDark), PorterDuff.Mode.SRC_ATOP);
        
        return view;
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs each time the fragment becomes visible, so the title is set again after
        // the user returns from another screen.
        String title = getString(R.string.tjw_title_bar);
        // getSupportActionBar is null when the host has no action bar; the check keeps setTitle
        // from being called on null.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }
    
    @Override
    public final void onDestroy() {
        try {
            // player is still null here if no sound was ever played.
            if (player != null) {
                player.release();
            }
        } catch (IllegalStateException e) {
            // A failure while releasing is only logged, so the title reset and super.onDestroy
            // below still run.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // Puts back the general settings title that onResume replaced.
        String title = getString(R.string.setting);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
        super.onDestroy();
    }
    
    /**
     * Plays the clip for a rule name. Names are case-sensitive and must match a case label
     * exactly, otherwise no new clip is created. A null action makes the String switch throw
     * NullPointerException, which the catch below logs.
     */
    public final void playTajweedSound(String action) {
        try {
            if (player != null) {
                // The previous player is reset and then released before a new one is created, so
                // its playback stops and its native resources are freed before the next clip
                // starts.
                player.reset();
                player.release();
            }
            switch (action) {
                case "Ghunna":
                    // On success MediaPlayer.create returns a player that is already prepared, so
                    // start can follow directly. On failure it returns null, and the
                    // NullPointerException that start then throws is caught below.
                    player = MediaPlayer.create(activity, R.raw.tjw_ghunna);
                    player.start();
                    break;
                case "Ikhfa":
                    player = MediaPlayer.create(activity, R.raw.tjw_ikhfa);
                    player.start();
                    break;
                case "IkhfaSyafawi":
                    player = MediaPlayer.create(activity, R.raw.tjw_ikhfa_syafawi);
                    player.start();
                    break;
                case "IdghamWithGhunna":
                    player = MediaPlayer.create(activity, R.raw.tjw_idgham_bighunna);
                    player.start();
                    break;
                case "IdghamWithoutGhunna":
                    player = MediaPlayer.create(activity, R.raw.tjw_idgham_billaghunna);
                    player.start();
                    break;
                case "Iqlab":
                    player = MediaPlayer.create(activity, R.raw.tjw_iqlab);
                    player.start();
                    break;
                case "Qalqalah":
                    player = MediaPlayer.create(activity, R.raw.tjw_qalqalah);
                    player.start();
                    break;
                case "IdghamMimi":
                    player = MediaPlayer.create(activity, R.raw.tjw_idgham_mimi);
                    player.start();
                    break;
            }
        } catch (IllegalStateException e) {
            // An invalid player state is logged, and the method returns without playing anything.
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Wraps a resource string in a full HTML page with inline CSS and loads it into the given
     * WebView. The string is inserted as markup, so it can use the arabic and arabicRa classes to
     * show Arabic words in qalammajeed3 at 16px and 18px.
     */
    public final void loadInfoHtml(WebView webView, String text) {
        // Strings.concatTriple receives the style header in three pieces, with the theme text
        // color as the middle one: #595959 for a light theme and #E0E0E0 for a dark one. The
        // resource text and the closing tags are appended to its result.
        String htmlPage = Strings.concatTriple(
                "<html><head><style type='text/css'>" +
                
                "@font-face {font-family: qalammajeed3;src: url('file:///android_asset/fonts/qalammajeed3.ttf')}" +
                
                "body {background: transparent;text-align: left; margin: 0.6em 1.2em 0.6em 1.2em; line-height: 22px; font-size: 12px; color:",
                isLightTheme ?"#595959" :"#E0E0E0",
                "}" +
                
                "body .arabic{font-family: qalammajeed3; font-size: 16px;}" +
                
                "body i .arabic{font-style: normal;}" +
                
                "body .arabicRa{font-family: qalammajeed3; font-size: 18px;}" +
                
                "</style></head>" +
                "<body>")
                + text + "</body></html>";
        
        // Scrollbars and the scroll container are turned off so the page appears as a static block
        // inside the settings layout.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollContainer(false);
        webView.loadDataWithBaseURL("file:///android_asset/", htmlPage, "text/html", "UTF-8", null);
        // A transparent WebView background, together with the transparent body CSS, lets the
        // fragment's own background show through behind the text.
        webView.setBackgroundColor(Color.TRANSPARENT);
    }
    
}
