/*
 * Holds one process-wide instance, published in onCreate, that owns the reading settings, the
 * Quran metadata, the text and word sources and a sura-name matcher, and offers static helpers the
 * screens share. Settings.load runs in onCreate, so static helpers that read instance.settings or
 * instance.metaData (storage paths, murattal checks, sura lookup) need the application to have
 * been created first. The text sources start unopened; openSearchDatabases opens two of them from
 * the database folder under internal storage. Other helpers read and write preferences: the
 * default file holds settings and purchase flags, and two named files hold prayer-time, Hijri and
 * remote-config values such as the audio server URLs.
 */
package com.prirovio.alquran;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.data.QuranSource;
import com.prirovio.alquran.data.QuranWord;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.util.Locale;

/**
 * The application: one shared instance holding the reading settings, the Quran metadata and the
 * text databases, plus the static helpers the screens share.
 */
public class App extends Application {

    /**
     * Set in onCreate and null before it, so every static helper that goes through it must run
     * after the application has started.
     */
    public static App instance;

    /**
     * Filled from preferences by onCreate; screens read and change these fields directly.
     */
    public final Settings settings = new Settings();
    public final MetaData metaData = new MetaData();
    /**
     * Text sources for each script or language; screens pick one from the settings integers:
     * arabicType 0 reads quranUtsmani and any other value quranIndopak, latinType 1 reads latin,
     * translationType 1 reads translation.
     */
    public final QuranSource quranIndopak = new QuranSource();
    public final QuranSource quranUtsmani = new QuranSource();
    public final QuranSource translation = new QuranSource();
    public final QuranSource tafsirJalalayn = new QuranSource();
    public final QuranSource latin = new QuranSource();
    public final QuranSource latinEnglish = new QuranSource();
    public final QuranWord quranWord = new QuranWord();
    /**
     * A shared matcher; findSura reads the sura names through instance.
     */
    public final SuraMatcher suraMatcher = new SuraMatcher();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before any screen is created, so screens see stored values rather than the field
        // defaults.
        settings.load(this);
    }

    /** Reading settings, kept in the default preferences. */
    public static class Settings {
        /**
         * Most initial values equal the defaults load passes, so an unloaded instance looks like a
         * fresh install; the tajweed flags start false here but load defaults them to true.
         */
        public boolean lightTheme = true;
        public boolean fullscreen;
        public int searchScope;
        public int arabicType;
        public int arabicFontType;
        public int latinType = 1;
        public int latinFontType;
        public int translationType = 1;
        /**
         * Value 1 selects external storage; any other value selects internal storage (see
         * getStoragePath).
         */
        public int storageLocation;
        public int arabicSize = 26, latinSize = 14, translationSize = 16;
        public boolean showLatin = true, showTranslation = true, showWordByWord;
        public boolean tajweedGhunna, tajweedIqlab, tajweedIkhfa, tajweedIkhfaSyafawi, tajweedQalqalah,
                tajweedIdghamWithGhunna, tajweedIdghamWithoutGhunna, tajweedIdghamMimi;

        /**
         * Integer settings go through getPrefInt because a list preference may have stored them as
         * strings, e.g. "1" parses to 1.
         */
        public void load(Context context) {
            SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
            lightTheme = p.getBoolean("lightTheme", true);
            fullscreen = p.getBoolean("fullscreen", false);
            searchScope = getPrefInt(p, "searchScope", 0);
            arabicType = getPrefInt(p, "arabicType", 0);
            arabicFontType = getPrefInt(p, "arabicFontType", 0);
            latinType = getPrefInt(p, "latinType", 1);
            latinFontType = getPrefInt(p, "latinFontType", 0);
            translationType = getPrefInt(p, "translationType", 1);
            storageLocation = getPrefInt(p, "storageLocation", 0);
            arabicSize = getPrefInt(p, "arabicSize", 26);
            latinSize = getPrefInt(p, "latinSize", 14);
            translationSize = getPrefInt(p, "translationSize", 16);
            showLatin = p.getBoolean("showLatin", true);
            showTranslation = p.getBoolean("showTranslation", true);
            showWordByWord = p.getBoolean("showWordByWord", false);
            // Every tajweed rule is on when its key was never stored.
            tajweedGhunna = p.getBoolean("tjwGhunna", true);
            tajweedIqlab = p.getBoolean("tjwIqlab", true);
            tajweedIkhfa = p.getBoolean("tjwIkhfa", true);
            tajweedIkhfaSyafawi = p.getBoolean("tjwIkhfaSyafawi", true);
            tajweedQalqalah = p.getBoolean("tjwQalqalah", true);
            tajweedIdghamWithGhunna = p.getBoolean("tjwIdghamWithGhunna", true);
            tajweedIdghamWithoutGhunna = p.getBoolean("tjwIdghamWithoutGhunna", true);
            tajweedIdghamMimi = p.getBoolean("tjwIdghamMimi", true);
        }

        public void save(Context context) {
            // apply returns at once and writes in the background; ints are stored with putInt,
            // which getPrefInt reads on its first try.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putBoolean("lightTheme", lightTheme)
                    .putBoolean("fullscreen", fullscreen)
                    .putInt("arabicType", arabicType)
                    .putInt("arabicFontType", arabicFontType)
                    .putInt("latinType", latinType)
                    .putInt("latinFontType", latinFontType)
                    .putInt("translationType", translationType)
                    .putInt("storageLocation", storageLocation)
                    .putInt("arabicSize", arabicSize)
                    .putInt("latinSize", latinSize)
                    .putInt("translationSize", translationSize)
                    .putBoolean("showLatin", showLatin)
                    .putBoolean("showTranslation", showTranslation)
                    .putBoolean("showWordByWord", showWordByWord)
                    .apply();
        }

        public boolean isLightTheme(Context context) {
            // Returns the loaded field; preferences are not read again here.
            return lightTheme;
        }
    }

    /** Finds the sura a search query names, by its name in any spelling of hyphens and case. */
    public static class SuraMatcher {
        /**
         * Returns the 1-based sura number, or 0 when nothing matches. The query is lower-cased, a
         * leading word such as "surah" plus its spaces is dropped, then every character outside
         * a-z is removed. Each name is tried twice: with only non-letters removed, and with a
         * leading "a" plus one or two letters and a hyphen also removed. "Surah Al-Baqarah"
         * becomes "albaqarah" and matches "Al-Baqarah" by the first form; "baqarah" matches by the
         * second, since "al-baqarah" loses "al-".
         */
        public int findSura(String query) {
            // "surah yasin" names the sura as "yasin" does
            String key = query.toLowerCase(Locale.ROOT).replaceAll("^(?:surah|sura|surat|chapter|sourate)\\s+", "").replaceAll("[^a-z]", "");
            // Reads through the static instance, so this only works once the application exists.
            String[] names = getSuraNames(instance);
            // The first match wins, so when two names reduce to the same key the lower sura number
            // is returned.
            for (int i = 0; i < names.length; i++) {
                String name = names[i].toLowerCase(Locale.ROOT);
                if (key.equals(name.replaceAll("[^a-z]", "")) || key.equals(name.replaceAll("^a[a-z]{1,2}-|[^a-z]", ""))) {
                    return i + 1;
                }
            }
            return 0;
        }
    }

    public static String[] getSuraNames(Context context) {
        // Index i of this array names sura i + 1.
        return context.getResources().getStringArray(R.array.sura_names);
    }

    public static String getSuraName(Context context, int sura) {
        // sura is 1-based; 0 or a number past the array length throws
        // ArrayIndexOutOfBoundsException.
        return getSuraNames(context)[sura - 1];
    }

    /** "Al-Baqarah 2:255". */
    public CharSequence getSuraAyaTitle(Context context, int sura, int aya) {
        return getSuraName(context, sura) + " " + sura + ":" + aya;
    }

    /** The title plus the juz, for list rows. */
    public CharSequence getSuraAyaLabel(Context context, int sura, int aya, int juz) {
        return getSuraAyaTitle(context, sura, aya) + ", Juz " + juz;
    }

    public String getLastReadTitle(Context context, int sura, int aya, int juz) {
        return context.getString(R.string.go_to_last_read) + ": " + getSuraAyaLabel(context, sura, aya, juz);
    }

    /** Opens the search databases for the translation choice the search reads. */
    public void openSearchDatabases(Context activity) {
        // Both files sit in the database folder under internal storage, whatever storageLocation
        // says.
        translation.open(new File(getDatabaseDir(activity), "terjemahan.db").toString());
        tafsirJalalayn.open(new File(getDatabaseDir(activity), "jalalayn.db").toString());
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Reads an int preference that a list preference may have stored as a String. */
    public static int getPrefInt(SharedPreferences prefs, String key, int defValue) {
        try {
            // A value stored as an int is read directly; a String makes getInt throw
            // ClassCastException and is parsed instead, and a non-numeric string throws
            // NumberFormatException to the caller.
            return prefs.getInt(key, defValue);
        } catch (ClassCastException e) {
            return Integer.parseInt(prefs.getString(key, String.valueOf(defValue)));
        }
    }

    /** Reads a double stored as a String (or a float). */
    public static double getDouble(SharedPreferences prefs, String key, double defValue) {
        try {
            // The string form is tried first; a stored float makes getString throw
            // ClassCastException, and the float is read instead.
            return Double.parseDouble(prefs.getString(key, String.valueOf(defValue)));
        } catch (ClassCastException e) {
            return prefs.getFloat(key, (float) defValue);
        }
    }

    /** Great-circle distance in km. */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula: a is the squared half-chord between the points, and 6371 km is the
        // Earth's mean radius; two equal points give a = 0 and 0 km.
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Automatic Hijri method ("autoHijri") by the stored country: 0 Umm al-Qura, 1 Imkanur Rukyat, 2 global. */
    public static void updateHijriAdjustment(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE);
        // An empty code when none is stored, which falls through to method 2.
        String country = prefs.getString("countryCode", "");
        int method = 2;
        // "SA" gives 0; "ID", "MY", "BN" or "SG" gives 1 unless the remote-config flag
        // hijrAsianForceGlobal is true, which makes it 2; every other code gives 2.
        if (country.equals("SA")) method = 0;
        else if (country.matches("ID|MY|BN|SG") && !context.getSharedPreferences("remote_config_by_andi",
                Context.MODE_PRIVATE).getBoolean("hijrAsianForceGlobal", false)) method = 1;
        // Stored as a String, the form a list preference keeps.
        prefs.edit().putString("hijriCalc", String.valueOf(method)).apply();
    }

    /** A city lookup stored another country. */
    public static void onCountryCodeChanged(Context context) {
        // With autoHijri turned off the stored hijriCalc stays as it is; the flag counts as on
        // when never stored.
        if (context.getSharedPreferences("prayer_time_by_andi", Context.MODE_PRIVATE).getBoolean("autoHijri", true))
            updateHijriAdjustment(context);
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the capabilities are null and the result is false; having the
        // internet capability does not prove that the network reaches a server.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isPlayServicesAvailable(Context context) {
        // Any result other than SUCCESS, such as missing, outdated or disabled services, counts as
        // unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** Bookmark sync needs Google sign-in, which needs Play services. */
    public static boolean isSyncEnabled(Context context) {
        return isPlayServicesAvailable(context);
    }

    /** Premium once the billing code has stored an acknowledged purchase. */
    public static boolean isPremium(Context context) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
        // Any one of the three purchase flags is enough.
        return p.getBoolean("oneMonthPurchased", false) || p.getBoolean("oneYearPurchased", false)
                || p.getBoolean("lifetimePurchased", false);
    }

    public static String getInternalStoragePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The removable card's app folder when there is one, else the shared one. */
    public static String getExternalStoragePath(Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        // Entry 0 of getExternalFilesDirs is the primary shared storage and later entries are
        // removable volumes, which can be null when unmounted; when both are missing the internal
        // path is used.
        File dir = dirs.length > 1 && dirs[1] != null ? dirs[1] : dirs[0];
        return dir != null ? dir.getAbsolutePath() : getInternalStoragePath(context);
    }

    public static String getStoragePath(Context context) {
        // Reads the current setting on every call, so a storage change affects only paths asked
        // for afterwards.
        return instance.settings.storageLocation == 1 ? getExternalStoragePath(context) : getInternalStoragePath(context);
    }

    /** The murattal folder under the chosen storage. */
    public static String getMurottalPath(Context context) {
        return getStoragePath(context) + File.separator + "QuranMurottal";
    }

    /** The murattal folder with a trailing separator; created when missing. */
    public static String getAudioFolder(Context context) {
        File dir = new File(getMurottalPath(context));
        // Does nothing when the folder already exists.
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }

    /** One aya's audio file, e.g. sura 2 aya 255 is "002255.dat". */
    public static String getAudioFileName(int sura, int aya) {
        // Each number is zero-padded to three digits, so sura 1 aya 7 is "001007.dat".
        return String.format(Locale.ENGLISH, "%03d%03d.dat", sura, aya);
    }

    /** True when every aya of the sura is in the audio folder. */
    public static boolean isMurattalAvailable(Context context, int sura) {
        String folder = getAudioFolder(context);
        // Counts down from the sura's last aya and stops at the first missing file, so a sura with
        // any gap gives false; getAudioFolder creates the folder as a side effect.
        for (int aya = instance.metaData.getSura(sura).ayas; aya >= 1; aya--) {
            if (!new File(folder + getAudioFileName(sura, aya)).exists()) return false;
        }
        return true;
    }

    /** Where the audio goes (location 1 = external storage) and how much room is left there. */
    public static String storageInfo(Context context, int storageLocation) {
        // The path is built without creating the folder; free space is measured on its parent, the
        // storage root.
        String path = (storageLocation == 1 ? getExternalStoragePath(context) : getInternalStoragePath(context))
                + File.separator + "QuranMurottal";
        return context.getString(R.string.audio_storage_info, path,
                Formatter.formatShortFileSize(context, new File(path).getParentFile().getUsableSpace()));
    }

    /** Audio server base URLs (ending in "/"), from the remote config; built-in ones until it has run. */
    public static String mainServer(Context context) {
        // Each server reads one key from the remote-config file, and the built-in URL applies
        // until that key is stored.
        return server(context, "server_satu", "https://server1.murottal.example/audio/");
    }

    public static String mirrorServer(Context context) {
        return server(context, "server_dua", "https://server2.murottal.example/audio/");
    }

    public static String backupServer(Context context) {
        return server(context, "server_tiga", "https://server3.murottal.example/audio/");
    }

    private static String server(Context context, String key, String defValue) {
        return context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE).getString(key, defValue);
    }

    /** Where the first run unpacks the Quran databases. */
    public static File getDatabaseDir(Context context) {
        // Always under internal storage, unlike the audio, which follows storageLocation.
        return new File(getInternalStoragePath(context), "databases");
    }

    public static void openContact(Context context) {
        // ACTION_SENDTO with a mailto URI is answered only by mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app-homepage.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.info_app));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(context, context.getString(R.string.msg_browser_not_found));
        }
    }
}
