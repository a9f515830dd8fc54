package com.prirovio.alquran;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.utils.InputFilterMinMax;

import unnamed.Strings;

// Updates the aya hint and input limits when another sura is selected
class ActivityList$3 implements AdapterView.OnItemSelectedListener {

    final ActivityList activity;

    final AppCompatEditText ayaInput;
    final AppCompatTextView infoAya;

    public ActivityList$3(ActivityList activity, AppCompatEditText ayaInput, AppCompatTextView infoAya) {
        this.activity = activity;
        this.ayaInput = ayaInput;
        this.infoAya = infoAya;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Spinner positions start at 0, while sura numbers start at 1.
        int pos = (position + 1);

        if (ayaInput.getText() != null) {
            // Clears the earlier aya so that a number valid only for the previous sura is not
            // kept.
            ayaInput.setText("");
        }

        int ayatMax = App.instance.quran.getSura(pos).ayas;
        infoAya.setText(activity.getResources().getString(R.string.ayat_goto, Strings.withPrefix(ayatMax, "1-")));
        ayaInput.setHint("1-" + ayatMax);
        // The filter limits typed input to this sura's aya count, and the hint shows the range,
        // for example "1-7" for a 7-aya sura.
        ayaInput.setFilters(new InputFilter[] {new InputFilterMinMax(ayatMax)});
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
