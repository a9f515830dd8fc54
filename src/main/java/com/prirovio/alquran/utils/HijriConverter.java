/*
 * Turns a date into a Hijri date string, first shifting it by the user's day offset plus a remote
 * offset tied to the chosen method. The hijriCalc preference picks the method: 0 uses the Umm
 * converter with the Umm offset, 1 uses the Imkanur converter with its own offset, and any other
 * value, 2 by default, uses the Umm converter with the global offset. The three methods share this
 * selection and differ only in the day they start from.
 */
package com.prirovio.alquran.utils;

import android.content.SharedPreferences;

import com.prirovio.alquran.App;
import com.prirovio.alquran.utils.hijri.HijriImkanurConverter;
import com.prirovio.alquran.utils.hijri.HijriUmmConverter;

import java.util.Calendar;
import java.util.Locale;

public class HijriConverter {

    /** Returns today's date in Hijri, adjusted for the user's setting and the remote offsets. */
    public static String getHijriDate(SharedPreferences sp, SharedPreferences remote) {
        int typeIndex = App.getPrefInt(sp, "hijriCalc", 2);
        int adjustGlobal = sp.getInt("adjustHijrCal", 0);
        int umm       = remote.getInt("adjustHijrRemoteUmm",       0);
        int imkanur   = remote.getInt("adjustHijrRemoteImkanur",   0);
        int global    = remote.getInt("adjustHijrRemoteGlobal",    0);
        int regional  = (typeIndex == 0) ? umm
                : (typeIndex == 1) ? imkanur
                : global;

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        // Example: hijriCalc 2, adjustHijrCal 1 and adjustHijrRemoteGlobal -1 add 0 days, so
        // today's date is converted unchanged.
        cal.add(Calendar.DAY_OF_YEAR, adjustGlobal + regional);

        if (typeIndex == 0) {
            return HijriUmmConverter.toHijriDate(cal);
        }
        if (typeIndex == 1) {
            return HijriImkanurConverter.toHijriDate(cal, false);
        }
        return HijriUmmConverter.toHijriDate(cal);
    }

    /** Returns tomorrow's date in Hijri, adjusted for the user's setting and the remote offsets. */
    public static String getHijriDateTomorrow(SharedPreferences sp, SharedPreferences remote) {
        int typeIndex = App.getPrefInt(sp, "hijriCalc", 2);
        int adjustGlobal = sp.getInt("adjustHijrCal", 0);
        int umm       = remote.getInt("adjustHijrRemoteUmm",       0);
        int imkanur   = remote.getInt("adjustHijrRemoteImkanur",   0);
        int global    = remote.getInt("adjustHijrRemoteGlobal",    0);
        int regional  = (typeIndex == 0) ? umm
                : (typeIndex == 1) ? imkanur
                : global;

        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.add(Calendar.DAY_OF_YEAR, adjustGlobal + regional + 1); // +1 = tomorrow

        if (typeIndex == 0) {
            return HijriUmmConverter.toHijriDate(cal);
        }
        if (typeIndex == 1) {
            return HijriImkanurConverter.toHijriDate(cal, false);
        }
        return HijriUmmConverter.toHijriDate(cal);
    }

    /** The Hijri date of any day with the same method and offsets (the 30-day table). */
    public static String getHijriDate(SharedPreferences sp, SharedPreferences remote, Calendar day) {
        int typeIndex = App.getPrefInt(sp, "hijriCalc", 2);
        // The day is cloned so the caller's Calendar is not shifted by the offset below.
        Calendar cal = (Calendar) day.clone();
        cal.add(Calendar.DAY_OF_YEAR, sp.getInt("adjustHijrCal", 0) + remote.getInt(typeIndex == 0 ? "adjustHijrRemoteUmm"
                : typeIndex == 1 ? "adjustHijrRemoteImkanur" : "adjustHijrRemoteGlobal", 0));
        // Only index 1 selects Imkanur; every other index uses the Umm converter, as in the two
        // methods above.
        return typeIndex == 1 ? HijriImkanurConverter.toHijriDate(cal, false) : HijriUmmConverter.toHijriDate(cal);
    }
}
