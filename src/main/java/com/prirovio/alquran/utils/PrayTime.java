/*
 * Computes the daily prayer schedule from latitude, longitude and date with no network access.
 * getPrayerTimes turns the date into a Julian day at local midnight for the longitude.
 * computeTimes refines each event twice from rough guesses using sunPosition. Its results, in
 * local solar hours, are shifted into clock time by the zone offset minus longitude/15. The method
 * row, juristic factor and high-latitude rule are fixed at construction.
 */
package com.prirovio.alquran.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.items.Prayer;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Prayer times from the sun's position (low-precision solar coordinates, about a minute of
 * accuracy for 1950-2050). Fajr and isha: the sun the method's angle below the horizon; sunrise and
 * maghrib: 0.833 degrees below (refraction and the sun's radius); dhuhr: transit; asr: an object's
 * shadow equals its noon shadow plus juristic factor (Shafi'i 1, Hanafi 2) times its length.
 * Imsak is 10 minutes before fajr.
 */
public class PrayTime {
    /**
     * typeCalcNew: {fajr angle, isha angle}, a negative isha value is minutes after maghrib.
     * 0 Karachi, 1 Muslim World League, 2 ISNA, 3 Egypt, 4 Umm al-Qura, 5 Kemenag Indonesia.
     */
    private static final double[][] METHODS = {{18, 18}, {18, 17}, {15, 15}, {19.5, 17.5}, {18.5, -90}, {20, 18}};

    /**
     * Index into METHODS; the constructor replaces an out-of-range value with 0.
     */
    private final int calcMethod;
    /** typeJuristic: 0 Shafi'i, 1 Hanafi. */
    private final int asrJuristic;
    /** typeAdjustHighLat: 0 none, 1 middle of the night, 2 one seventh of the night, 3 angle based. */
    private final int adjustHighLats;

    public PrayTime(int calcMethod, int asrJuristic, int adjustHighLats) {
        // For example, a stored method 9 falls back to row 0, which is 18/18.
        this.calcMethod = calcMethod >= 0 && calcMethod < METHODS.length ? calcMethod : 0;
        // Used raw in asrTime's shadow factor asrJuristic + 1, so 0 gives a factor of 1 and 1
        // gives 2.
        this.asrJuristic = asrJuristic;
        this.adjustHighLats = adjustHighLats;
    }

    /**
     * The seven times of the given day, in Prayer type order, in the clock time of the zone the
     * city lookup stored ("usingTimezoneFromAPIV2"), else of the calendar's zone.
     */
    public ArrayList<Prayer> getPrayerTimes(Context context, SharedPreferences prefs, Calendar date, double latitude, double longitude) {
        double timezone = timezone(prefs, date);
        // The Julian date of the calendar day at 0h UT minus longitude/360 is local midnight at
        // that longitude. For example, longitude 90 moves it back a quarter day.
        double[] t = computeTimes(julianDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH)) - longitude / 360, latitude);
        // The array must hold at least seven names: index 0 for imsak and 1 to 6 for the computed
        // times.
        String[] names = context.getResources().getStringArray(R.array.prayer_names);
        ArrayList<Prayer> list = new ArrayList<>();
        // Subtracting longitude/15 turns local solar hours into UTC hours, and adding the zone
        // gives clock hours. For longitude 106.8 in UTC+7, shift = 7 - 7.12 = -0.12 h, about 7
        // minutes earlier.
        double shift = timezone - longitude / 15;
        // Type 1 is imsak. When fajr is NaN, which happens at high latitudes with no adjustment,
        // imsak is NaN too.
        list.add(new Prayer(1, names[0], t[0] - 10 / 60.0 + shift));
        // Types 2 to 7 follow the computeTimes order: fajr, sunrise, dhuhr, asr, maghrib, isha.
        for (int i = 0; i < t.length; i++) list.add(new Prayer(i + 2, names[i + 1], t[i] + shift));
        return list;
    }

    /** Hours from UTC of the times: the zone the city lookup stored, else the calendar's zone. */
    public static double timezone(SharedPreferences prefs, Calendar date) {
        // The stored offset is in hours and may be fractional. The calendar path divides
        // milliseconds by 3600000, so +05:30 gives 5.5, with DST included.
        return prefs.getBoolean("usingTimezoneFromAPIV2", false) ? App.getDouble(prefs, "timezoneFromAPIV2", 0)
                : date.getTimeZone().getOffset(date.getTimeInMillis()) / 3600000.0;
    }

    /** Fajr, sunrise, dhuhr, asr, maghrib, isha in local solar hours for the Julian date of local midnight. */
    private double[] computeTimes(double jd, double lat) {
        double[] m = METHODS[calcMethod];
        // Rough first guesses in hours for each event; the sun's position is first evaluated at
        // these hours.
        double[] t = {5, 6, 12, 13, 18, 18};
        // Two passes: the second takes the sun's position at the first pass's results, so
        // declination and equation of time match each event's own hour rather than the guess.
        for (int i = 0; i < 2; i++) {
            t = new double[]{sunAngleTime(jd, -m[0], t[0], lat, true), sunAngleTime(jd, -0.833, t[1], lat, true),
                    midDay(jd, t[2]), asrTime(jd, t[3], lat), sunAngleTime(jd, -0.833, t[4], lat, false),
                    m[1] > 0 ? sunAngleTime(jd, -m[1], t[5], lat, false) : 0};
            // With a negative entry isha is maghrib plus its minutes, so -90 gives maghrib + 1.5
            // hours.
            if (m[1] < 0) t[5] = t[4] - m[1] / 60;
        }
        if (adjustHighLats != 0) {
            // Night length from sunset to the next sunrise, using today's sunrise. Sunrise 6 and
            // maghrib 18 give 12 hours.
            double night = t[1] + 24 - t[4];
            double fajrPortion = nightPortion(m[0]) * night;
            // Fajr is held to no earlier than sunrise minus the portion, and a NaN fajr is
            // replaced outright. With one seventh of a 12-hour night, the limit is about 1.71
            // hours before sunrise.
            if (Double.isNaN(t[0]) || t[1] - t[0] > fajrPortion) t[0] = t[1] - fajrPortion;
            // A minutes-based isha is never adjusted, since it always has a value.
            if (m[1] > 0) {
                double ishaPortion = nightPortion(m[1]) * night;
                // Isha is held to no later than maghrib plus the portion. With angle-based rule
                // and 18 degrees over a 12-hour night, that is 3.6 hours.
                if (Double.isNaN(t[5]) || t[5] - t[4] > ishaPortion) t[5] = t[4] + ishaPortion;
            }
        }
        return t;
    }

    private double nightPortion(double angle) {
        // Rule 3, and any other nonzero value, takes angle/60 of the night. For example, 18
        // degrees gives 0.3.
        return adjustHighLats == 1 ? 1 / 2.0 : adjustHighLats == 2 ? 1 / 7.0 : angle / 60;
    }

    /** {declination in degrees, equation of time in hours} at Julian date jd. */
    private static double[] sunPosition(double jd) {
        // Days since the J2000.0 epoch; every term below is linear in it.
        double d = jd - 2451545.0;
        // g is the mean anomaly and q the mean longitude, both in degrees. l adds the equation of
        // center to q to give the ecliptic longitude.
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        // Right ascension in hours; atan2 keeps the quadrant of l.
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        // q grows without bound, so the equation of time is wrapped into about -12 to 12 hours by
        // subtracting the nearest multiple of 24.
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt - 24 * Math.round(eqt / 24)};
    }

    private static double midDay(double jd, double t) {
        // Solar noon in local solar hours is 12 minus the equation of time, taken at hour t of the
        // day.
        return 12 - sunPosition(jd + t / 24)[1];
    }

    /** When the sun stands at the given altitude before (morning) or after transit; NaN if never. */
    private static double sunAngleTime(double jd, double altitude, double t, double lat, boolean morning) {
        double decl = Math.toRadians(sunPosition(jd + t / 24)[0]), phi = Math.toRadians(lat);
        // Hour angle from the spherical cosine rule. When the quotient leaves [-1, 1], acos gives
        // NaN, as for an 18-degree angle near the poles in summer.
        double h = Math.toDegrees(Math.acos((Math.sin(Math.toRadians(altitude)) - Math.sin(decl) * Math.sin(phi))
                / (Math.cos(decl) * Math.cos(phi)))) / 15;
        return midDay(jd, t) + (morning ? -h : h);
    }

    private double asrTime(double jd, double t, double lat) {
        double decl = sunPosition(jd + t / 24)[0];
        // The shadow ratio is factor + tan|lat - decl|, so the asr altitude is atan(1/ratio). With
        // lat equal to decl and factor 1, that is atan(1) = 45 degrees.
        double altitude = Math.toDegrees(Math.atan(1 / (asrJuristic + 1 + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return sunAngleTime(jd, altitude, t, lat, false);
    }

    /** Julian date at 0h UT of a Gregorian date. */
    private static double julianDate(int year, int month, int day) {
        // January and February count as months 13 and 14 of the previous year, as the formula
        // requires.
        if (month <= 2) {
            year -= 1;
            month += 12;
        }
        // a and a/4 use integer division for the Gregorian correction 2 - a + a/4. For 2024 that
        // is 2 - 20 + 5 = -13.
        int a = year / 100;
        return Math.floor(365.25 * (year + 4716)) + Math.floor(30.6001 * (month + 1)) + day + 2 - a + a / 4 - 1524.5;
    }
}
