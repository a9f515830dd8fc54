/*
 * Formats the Hijri date of a calendar instant as day, month name, year and "H". It uses ICU's Umm
 * al-Qura calculation where available and the tabular converter before API 24. Both paths share
 * format, which expects a zero-based month.
 */
package com.prirovio.alquran.utils.hijri;

import android.icu.util.IslamicCalendar;
import android.os.Build;

import java.util.Calendar;

/**
 * Hijri date by the Umm al-Qura calendar of Saudi Arabia (ICU's table, API 24+); below API 24 the
 * arithmetical (tabular) Islamic calendar, which may differ by a day or two.
 */
public class HijriUmmConverter {
    private static final String[] MONTHS = {"Muharram", "Safar", "Rabi' al-Awwal", "Rabi' al-Thani", "Jumada al-Ula",
            "Jumada al-Akhirah", "Rajab", "Sha'ban", "Ramadan", "Shawwal", "Dhu al-Qa'dah", "Dhu al-Hijjah"};

    /** E.g. "1 Ramadan 1445 H". */
    public static String toHijriDate(Calendar calendar) {
        // Older devices use the tabular calendar with no after-sunset shift.
        if (Build.VERSION.SDK_INT < 24) return HijriImkanurConverter.toHijriDate(calendar, false);
        IslamicCalendar hijri = new IslamicCalendar();
        hijri.setCalculationType(IslamicCalendar.CalculationType.ISLAMIC_UMALQURA);
        // The zone is copied by ID, so the day boundary follows the source calendar's zone rather
        // than the device default.
        hijri.setTimeZone(android.icu.util.TimeZone.getTimeZone(calendar.getTimeZone().getID()));
        hijri.setTimeInMillis(calendar.getTimeInMillis());
        // ICU's MONTH is zero-based, which matches the MONTHS index.
        return format(hijri.get(IslamicCalendar.DAY_OF_MONTH), hijri.get(IslamicCalendar.MONTH), hijri.get(IslamicCalendar.EXTENDED_YEAR));
    }

    static String format(int day, int month, int year) {
        // month must be 0 to 11, otherwise the array lookup throws ArrayIndexOutOfBoundsException.
        return day + " " + MONTHS[month] + " " + year + " H";
    }
}
