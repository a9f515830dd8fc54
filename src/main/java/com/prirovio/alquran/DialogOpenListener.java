/*
 * Handles clicks that open one of two dialogs, chosen by the variant given at construction.
 * Variant 0 and any value other than 0 or 1 build the same jump-to-sura dialog, one inside
 * ActivityQuran and the other inside ActivityList. Each has a sura spinner, an ayah number field
 * and a label, and hands those views to a positive-button listener that reads the choice. Variant
 * 1 acts only while MurattalService reports it is running. It pauses playback if it is playing,
 * then opens a repeat-range dialog whose spinners are filled from saved preferences and read back
 * by ReadingRangeDialogClickListener on OK.
 */
package com.prirovio.alquran;

import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.services.MurattalService;
import com.prirovio.alquran.utils.InputFilterMinMax;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import unnamed.DialogDismissListener2;
import unnamed.DialogDismissListener3;
import unnamed.QuranDialogClickListener;
import unnamed.ReadingRangeDialogClickListener;

/**
 * One instance serves one button. The variant fixes which dialog it opens and which concrete
 * activity type the stored activity must be: each branch casts it, so a mismatched type fails with
 * ClassCastException on click.
 */
public final class DialogOpenListener implements View.OnClickListener {
    public final int variant;
    public final ActivityBase activity;

    public DialogOpenListener(ActivityBase base, int variant) {
        this.variant = variant;
        activity = base;
    }

    @Override
    public void onClick(View v) {
        // 0 is the go-to dialog on ActivityQuran, 1 the repeater dialog, and every other value
        // falls to the go-to dialog on ActivityList.
        switch (variant) {
            case 0:
                final ActivityQuran qu = (ActivityQuran) activity;
                final ViewGroup viewgroup = qu.findViewById(android.R.id.content);
                // Inflating against the content view with attachToRoot false lets the layout's
                // root params resolve while leaving the view unattached, so the dialog can take
                // it.
                final View v1 = qu.getLayoutInflater().inflate(R.layout.dialog_gotosura, viewgroup, false);
                //Now we need an AlertDialog.Builder object
                final MaterialAlertDialogBuilder bu = new MaterialAlertDialogBuilder(qu);
                bu.setView(v1);
                bu.setTitle(qu.getResources().getString(R.string.dialog_title_gotosura));

                final AppCompatSpinner spinnerSura = v1.findViewById(R.id.spinner_sura);
                // Spinner Drop down elements
                final ArrayAdapter<String> adaptersu = new ArrayAdapter<>(qu, R.layout.custom_spinner_item, App.getSuraNames(qu));
                adaptersu.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                spinnerSura.setAdapter(adaptersu);
                // Spinner positions are zero-based while currentSura is one-based, so sura 2
                // selects position 1.
                spinnerSura.setSelection(qu.currentSura - 1);

                final AppCompatTextView info_ayah = v1.findViewById(R.id.info_aya_goto);
                final AppCompatEditText edAyah = v1.findViewById(R.id.edit_aya);

                // The label, hint and input cap all start at a 1 to 7 range; the item-selected
                // listener below receives the field and label so a sura change can act on them.
                info_ayah.setText(qu.getResources().getString(R.string.ayat_goto, (1 + "-" + 7)));
                edAyah.setHint(1 + "-" + 7);
                edAyah.setHintTextColor(ContextCompat.getColor(qu, qu.lightTheme ? R.color.textDisableLight : R.color.textDisableDark));
                // InputFilterMinMax is built with 7 as its only argument, matching the initial
                // hint.
                edAyah.setFilters(new InputFilter[]{new InputFilterMinMax(7)});

                spinnerSura.setOnItemSelectedListener(new ActivityQuran.OnItemSelected(qu,edAyah,info_ayah));

                // On OK, QuranDialogClickListener receives variant 1 plus the spinner and field to
                // read the chosen sura and ayah from; the ActivityList dialog passes 0 instead.
                bu.setPositiveButton(qu.getResources().getString(R.string.ok), new QuranDialogClickListener(qu,1,spinnerSura,edAyah));
                bu.setNegativeButton(qu.getResources().getString(R.string.cancel), new DialogDismissListener3(10));
                final Dialog alert = bu.create();
                alert.show();

                // Focus and the always-visible soft input mode are set after show so the keyboard
                // opens on the ayah field; getWindow is checked because it can return null.
                edAyah.requestFocus();
                if (alert.getWindow() != null) {
                    alert.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                break;

            case 1:
                ActivityQuran q = (ActivityQuran) activity;
                // When the service is not running, the click does nothing.
                if (MurattalService.isRunning) {
                    // Only a PLAYING state is paused here, with the notification and play button
                    // refreshed to match; for any other state this block is skipped and the dialog
                    // still opens.
                    if (MurattalService.state.equals("PLAYING")) {
                        if (MurattalService.mediaPlayer != null) MurattalService.mediaPlayer.pause();
                        MurattalService.state = "PAUSE";
                        MurattalService.isRunning = true;
                        MurattalService.updateNotification(q);
                        q.refreshPlayButton();
                    }
                    final ViewGroup vg = q.findViewById(android.R.id.content);
                    final View dialogView2 = q.getLayoutInflater().inflate(R.layout.dialog_setting_repeater, vg, false);
                    final MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(q);
                    builder2.setView(dialogView2);
                    builder2.setTitle(q.getResources().getString(R.string.repeater_title));
                    // All saved values come from the activity's prefs, with the shown defaults
                    // used when a key is absent; the two latest values fill no spinner and only
                    // pass through to the OK listener.
                    final int sura_s_latest = q.prefs.getInt("uwnsl", 1), ayah_s_latest = q.prefs.getInt("mskdj", 1);
                    final int sura_start = q.prefs.getInt("nldsk", 1), ayah_start = q.prefs.getInt("bisdd", 1);
                    int sura_end = q.prefs.getInt("klsdf", 114), ayah_end = q.prefs.getInt("nsdkj", 6);
                    final int repEachAya = q.prefs.getInt("ldifj", 1);
                    final int repeatall = q.prefs.getInt("dfjnj", 10000);
                    final int speedMurattal = q.prefs.getInt("smrmko", 2);

                    // Spinner element
                    final AppCompatSpinner spinnerSurasStart = dialogView2.findViewById(R.id.spinner_sura_start);
                    // Spinner Drop down elements
                    final ArrayAdapter<String> adapter2 = new ArrayAdapter<>(q, R.layout.custom_spinner_item_left, App.getSuraNames(q));
                    adapter2.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    spinnerSurasStart.setAdapter(adapter2);
                    // Stored sura and ayah values are one-based, so each is reduced by one to form
                    // a spinner position.
                    spinnerSurasStart.setSelection(sura_start - 1);

                    final AppCompatSpinner spinnerAyatStart = dialogView2.findViewById(R.id.spinner_aya_start);

                    // The start sura spinner's listener is given the ayah-start spinner and the
                    // saved start sura and ayah, so it can fill the ayah spinner for the chosen
                    // sura; the end pair below is wired the same way with the end values.
                    spinnerSurasStart.setOnItemSelectedListener(new ActivityQuran.S_SPINNER_START(q,spinnerAyatStart,sura_start,ayah_start));

                    final AppCompatSpinner spinnerSuraEnd = dialogView2.findViewById(R.id.spinner_sura_end);
                    // Spinner Drop down elements
                    final ArrayAdapter<String> adapter3 = new ArrayAdapter<>(q, R.layout.custom_spinner_item_left, App.getSuraNames(q));
                    adapter3.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    spinnerSuraEnd.setAdapter(adapter3);

                    spinnerSuraEnd.setSelection(sura_end - 1);
                    final AppCompatSpinner spinnerAyaEnd = dialogView2.findViewById(R.id.spinner_aya_end);
                    spinnerSuraEnd.setOnItemSelectedListener(new ActivityQuran.S_SPINNER_START(q,spinnerAyaEnd,sura_end,ayah_end));

                    final AppCompatSpinner spinnerRepeatEachAya = dialogView2.findViewById(R.id.spinner_repeat_each_aya);
                    // Spinner Drop down elements
                    final String[] arrRepeatEachAya = q.getResources().getStringArray(R.array.arrRepeatEachAya);
                    // Spinner Drop down elements
                    final ArrayAdapter<String> adapter4 = new ArrayAdapter<>(q, R.layout.custom_spinner_item_right, arrRepeatEachAya);
                    adapter4.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    spinnerRepeatEachAya.setAdapter(adapter4);
                    // With the default of 1, the first entry of arrRepeatEachAya is selected.
                    spinnerRepeatEachAya.setSelection(repEachAya - 1);

                    final AppCompatSpinner spinnerRepeatAll = dialogView2.findViewById(R.id.spinner_repeat_all);
                    // Spinner Drop down elements
                    final String[] arrRepeatAll = q.getResources().getStringArray(R.array.arrRepeatAll);
                    // Spinner Drop down elements
                    final ArrayAdapter<String> adapter5 = new ArrayAdapter<>(q, R.layout.custom_spinner_item_right, arrRepeatAll);
                    adapter5.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    spinnerRepeatAll.setAdapter(adapter5);
                    // 10000 is shown at position 5, while any other count n maps to position n -
                    // 1: a stored 3 selects position 2, and the default 10000 selects position 5.
                    spinnerRepeatAll.setSelection(repeatall == 10000 ? 5 : repeatall - 1);

                    final LinearLayout layoutSpeedMurattal = dialogView2.findViewById(R.id.layoutSpeedMurattal);
                    final AppCompatSpinner spinnerSpeedMurattal = dialogView2.findViewById(R.id.spinner_speed_murattal);
                    // Spinner Drop down elements
                    final String[] arrSpeedMurattal = q.getResources().getStringArray(R.array.arrSpeedMurattal);
                    // Spinner Drop down elements
                    final ArrayAdapter<String> adapter6 = new ArrayAdapter<>(q, R.layout.custom_spinner_item_right, arrSpeedMurattal);
                    adapter6.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                    spinnerSpeedMurattal.setAdapter(adapter6);
                    // Unlike the other spinners, the speed value is used directly as the position,
                    // so the default 2 selects the third entry of arrSpeedMurattal.
                    spinnerSpeedMurattal.setSelection(speedMurattal);

                    // The listener gets every spinner and also the values loaded above, so on OK
                    // it has both the new selections and the values read when the dialog opened.
                    builder2.setPositiveButton(q.getResources().getString(R.string.ok),
                            new ReadingRangeDialogClickListener(q, spinnerSurasStart, spinnerAyatStart,
                                    spinnerSuraEnd, spinnerAyaEnd, spinnerRepeatEachAya, spinnerRepeatAll,
                                    spinnerSpeedMurattal, repEachAya, repeatall, sura_start, ayah_start,
                                    sura_end, ayah_end, sura_s_latest, ayah_s_latest));
                    builder2.setNegativeButton(q.getResources().getString(R.string.cancel), new DialogDismissListener3(9));
                    // The dismiss listener runs however the dialog closes, whether by OK, Cancel
                    // or otherwise.
                    builder2.setOnDismissListener(new DialogDismissListener2(q,3));
                    builder2.show();
                }
                break;

            default:
                // This branch casts to ActivityList and, unlike variant 0, sets no spinner
                // selection, so the sura spinner opens on its first item.
                final ActivityList act = (ActivityList) activity;
                final ViewGroup viewgroup2 = act.findViewById(android.R.id.content);
                final View v2 = act.getLayoutInflater().inflate(R.layout.dialog_gotosura, viewgroup2, false);
                //Now we need an AlertDialog.Builder object
                final MaterialAlertDialogBuilder bu2 = new MaterialAlertDialogBuilder(act);
                bu2.setView(v2);
                bu2.setTitle(act.getResources().getString(R.string.dialog_title_gotosura));

                final AppCompatSpinner spinnerSura2 = v2.findViewById(R.id.spinner_sura);
                // Spinner Drop down elements
                final ArrayAdapter<String> adaptersu2 = new ArrayAdapter<>(act, R.layout.custom_spinner_item, App.getSuraNames(act));
                adaptersu2.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                spinnerSura2.setAdapter(adaptersu2);

                final AppCompatTextView info_ayah2 = v2.findViewById(R.id.info_aya_goto);
                final AppCompatEditText edAyah2 = v2.findViewById(R.id.edit_aya);

                info_ayah2.setText(act.getResources().getString(R.string.ayat_goto, (1 + "-" + 7)));
                edAyah2.setHint(1 + "-" + 7);
                edAyah2.setHintTextColor(ContextCompat.getColor(act, act.lightTheme ? R.color.textDisableLight : R.color.textDisableDark));
                edAyah2.setFilters(new InputFilter[]{new InputFilterMinMax(7)});

                spinnerSura2.setOnItemSelectedListener(new ActivityList.OnItemSelected(act,edAyah2,info_ayah2));

                // QuranDialogClickListener gets variant 0 here, and the cancel listener is built
                // with 1 rather than the 10 used on ActivityQuran.
                bu2.setPositiveButton(act.getResources().getString(R.string.ok),new QuranDialogClickListener(act,0,spinnerSura2,edAyah2));
                bu2.setNegativeButton(act.getResources().getString(R.string.cancel),new DialogDismissListener3(1));
                final Dialog alert2 = bu2.create();
                alert2.show();

                edAyah2.requestFocus();
                if (alert2.getWindow() != null) {
                    alert2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                break;
        }
    }
}
