/*
 * Value object for one prayer: the fractional hour from the calculation, plus an hour and minute
 * derived from it once in the constructor, which format prints.
 */
package com.prirovio.alquran.items;

import com.prirovio.alquran.helpers.CalendarHelper;

/**
 * One prayer time of a day. type is 1 Imsak, 2 Subuh, 3 Terbit (sunrise), 4 Dzuhur, 5 Ashar,
 * 6 Maghrib, 7 Isya; time is in hours (e.g. 12.5 = 12:30), NaN when the sun never reaches the
 * angle that day.
 */
public class Prayer {
    /** Suffix of the per-prayer preference keys ("typeNotification" + KEYS[type - 1]). */
    public static final String[] KEYS = {"Imsak", "Subuh", "Terbit", "Dzuhur", "Ashar", "Maghrib", "Isya"};

    public final int type;
    public final String name;
    public final double time;
    public final int hour, minute;

    public Prayer(int type, String name, double time) {
        this.type = type;
        this.name = name;
        this.time = time;
        // Rounds to the nearest minute and wraps into one day. 12.5 gives 12:30, 24.2 gives 1452
        // minutes and so 00:12, and -0.25 gives 23:45.
        int minutes = (int) Math.floor(time * 60 + 0.5);
        this.hour = Math.floorMod(Math.floorDiv(minutes, 60), 24);
        this.minute = Math.floorMod(minutes, 60);
    }

    /** typeTimeFormat 0 is 24 h ("04:35"), any other value 12 h ("04:35 AM"). */
    public String format(int typeTimeFormat) {
        // A NaN time casts to 0 minutes, so hour and minute read 00:00; this check keeps that
        // value off the screen.
        if (Double.isNaN(time)) return "--:--";
        return typeTimeFormat == 0 ? CalendarHelper.formatHourMinute(hour, minute) : CalendarHelper.formatHourMinuteAmPm(hour, minute);
    }
}
