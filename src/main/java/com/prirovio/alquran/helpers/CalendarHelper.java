/*
 * Formats times and timestamps as display strings. The two 12-hour formatters are identical and
 * add an AM/PM suffix; the 24-hour one pads only its numbers. Padding picks one of four
 * concatenation branches, one per combination of hour and minute below 10.
 */
package com.prirovio.alquran.helpers;

import android.text.format.DateFormat;

import java.util.Date;

public class CalendarHelper {
    public static String formatHourMinuteAmPm(int hourOfDay, int minute) {
        String timeSet;
        if (hourOfDay >= 12) {
            timeSet = " PM";
        } else {
            timeSet = " AM";
        }

        // Maps 0..23 onto 1..12, so hour is never 0: 0 gives 11 % 12 + 1 = 12, 12 gives 12, and 13
        // gives 24 % 12 + 1 = 1; so (14, 5) returns "02:05 PM".
        int hour = (hourOfDay + 11) % 12 + 1;

        if (hour >= 0 && hour <= 9 && minute >= 0 && minute <= 9) {
            return "0" + hour + ":0" + Math.round(minute) + timeSet;
        } else if (hour >= 0 && hour <= 9) {
            return "0" + hour + ":" + Math.round(minute) + timeSet;
        } else if (minute >= 0 && minute <= 9) {
            return "" + hour + ":0" + Math.round(minute) + timeSet;
        } else {
            return "" + hour + ":" + Math.round(minute) + timeSet;
        }
    }

    public static String formatHourMinutePeriod(int hourOfDay, int minute) {
        String timeSet;
        if (hourOfDay >= 12) {
            timeSet = " PM";
        } else {
            timeSet = " AM";
        }

        int hour = (hourOfDay + 11) % 12 + 1;

        if (hour >= 0 && hour <= 9 && minute >= 0 && minute <= 9) {
            return "0" + hour + ":0" + Math.round(minute) + timeSet;
        } else if (hour >= 0 && hour <= 9) {
            return "0" + hour + ":" + Math.round(minute) + timeSet;
        } else if (minute >= 0 && minute <= 9) {
            return "" + hour + ":0" + Math.round(minute) + timeSet;
        } else {
            return "" + hour + ":" + Math.round(minute) + timeSet;
        }
    }

    public static String formatHourMinute(int hour, int minute) {
        // Only values 0..9 get a leading zero; negatives and two-digit values are printed as they
        // are, e.g. (7, 45) gives "07:45" and (13, 5) gives "13:05".
        if (hour >= 0 && hour <= 9 && minute >= 0 && minute <= 9) {
            return "0" + hour + ":0" + Math.round(minute);
        } else if (hour >= 0 && hour <= 9) {
            return "0" + hour + ":" + Math.round(minute);
        } else if (minute >= 0 && minute <= 9) {
            return "" + hour + ":0" + Math.round(minute);
        } else {
            return "" + hour + ":" + Math.round(minute);
        }
    }

    public static String formatDateTime(long dateTime) {
        // The MMM month name follows the default locale, and the kk hour field uses a 24-hour
        // clock with no AM/PM.
        return DateFormat.format("dd MMM yyyy kk:mm", new Date(dateTime)).toString();
    }
}
