/*
 * Counts whole local days since the Hijri epoch, then peels off 30-year cycles, years and months
 * to reach a day of the month. It formats the result with HijriUmmConverter.format. The calendar's
 * zone and DST offsets decide which local day the instant falls on.
 */
package com.prirovio.alquran.utils.hijri;

import java.util.Calendar;

/**
 * Hijri date for the Imkanur Rukyat (crescent visibility) setting. No visibility tables ship with
 * the app, so this is the arithmetical (tabular) Islamic calendar: 30-year cycle with leap years
 * 2, 5, 7, 10, 13, 16, 18, 21, 24, 26 and 29, months of 30 and 29 days alternating, 1 Muharram 1 AH
 * = 16 July 622 (Julian). The remote "adjustHijrRemoteImkanur" offset corrects it to the sighting.
 */
public class HijriImkanurConverter {
    /** afterMaghrib: the Hijri day starts at sunset, so the evening already belongs to the next day. */
    public static String toHijriDate(Calendar calendar, boolean afterMaghrib) {
        // Adding the zone and DST offsets to UTC millis before flooring gives the local day
        // number; floorDiv keeps instants before 1970 on the right day.
        long localDays = Math.floorDiv(calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET)
                + calendar.get(Calendar.DST_OFFSET), 86400000L);
        // 1948440 is the Julian day number of 1 Muharram 1 AH, 2440588 that of 1 January 1970
        long days = localDays + 2440588 - 1948440 + (afterMaghrib ? 1 : 0);
        // 10631 is the number of days in one 30-year cycle, 19 x 354 + 11 x 355, and year starts
        // at that cycle's first year.
        long year = Math.floorDiv(days, 10631) * 30 + 1;
        days = Math.floorMod(days, 10631);
        while (days >= yearLength(year)) days -= yearLength(year++);
        int month = 0;
        while (days >= monthLength(month, year)) days -= monthLength(month++, year);
        // days is zero-based here, hence the +1, while month stays zero-based to index MONTHS.
        return HijriUmmConverter.format((int) days + 1, month, (int) year);
    }

    private static int yearLength(long year) {
        // Leap test: year 2 gives (14 + 22) % 30 = 6, which is under 11, so 355 days; year 1 gives
        // 25, so 354.
        return (14 + 11 * year) % 30 < 11 ? 355 : 354;
    }

    private static int monthLength(int month, long year) {
        // Month index 0 is Muharram. Even indices have 30 days, and index 11 gains a 30th day in a
        // 355-day year.
        return month % 2 == 0 || (month == 11 && yearLength(year) == 355) ? 30 : 29;
    }
}
