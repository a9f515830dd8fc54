package com.prirovio.alquran.utils;

import android.os.StatFs;

import java.io.File;

public class AndiUtil {

    // ── Storage helpers ────────────────────────────────────────────────────

    /** Returns free space in megabytes at the given path, or 0 if not found. */
    public static int getFreeSpaceMb(String path) {
        if (new File(path).exists()) {
            StatFs stat = new StatFs(path);
            // The division is on longs and truncates before Math.round, so 1.9 MB of free space
            // reports as 1.
            return Math.round(stat.getAvailableBlocksLong() * stat.getBlockSizeLong() / 1_048_576L);
        }
        return 0;
    }

    // ── String helpers ─────────────────────────────────────────────────────

    /** Strips or abbreviates common province/city prefixes in a region name string. */
    public static String shortenRegionName(String namaWilayah) {
        // Order matters: the longer prefixes go before "Kota ", else "Kota Administrasi X" would
        // leave "Administrasi X".
        return namaWilayah
                .replace("Kota Administrasi ", "")
                .replace("Daerah Khusus Ibukota ", "DKI ")
                .replace("Daerah Istimewa ", "DI ")
                .replace("Kelurahan ", "")
                .replace("Kecamatan ", "")
                .replace("Kabupaten ", "Kab. ")
                .replace("Kota ", "")
                .replace("Provinsi ", "")
                .replace("Province ", "")
                .replace("Wilayah ", "");
    }

    /** Expands the shorthand tokens of an encoded API URL into their full text. */
    public static String restoreApiUrl(String s) {
        return s
                .replace("tppas!",  "https://")
                .replace("rospen!", "api-bdc.io")
                .replace("jspan!",  "api-bdc.net")
                .replace("rgwt!",   "reverse-geocode-with-timezone")
                .replace("rgc!",    "reverse-geocode-client")
                .replace("lltyLang!","localityLanguage")
                .replace("ltd!",    "latitude")
                .replace("lngt!",   "longitude")
                .replace("knc!",    "key");
    }

    // ── File/directory helpers ─────────────────────────────────────────────

    /** Returns the total size of a directory tree in kilobytes. */
    public static long getFolderSizeKb(File directory) {
        long length = 0;
        try {
            if (directory.exists()) {
                File[] files = directory.listFiles();
                if (files != null && files.length > 0) {
                    long bytes = 0;
                    for (File file : files) {
                        // Subfolder sizes come back already truncated to KB and are scaled back to
                        // bytes, so each nested level can lose up to 1023 bytes.
                        bytes += file.isDirectory() ? getFolderSizeKb(file) * 1024L : file.length();
                    }
                    // Integer division truncates, so a tree of 1500 bytes reports 1 KB and
                    // anything under 1024 bytes reports 0.
                    length = Math.round(bytes / 1024L); // bytes to KB
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return length;
    }

    // ── Text normalisation helpers ─────────────────────────────────────────

    /** Splits a string on whitespace; returns an empty array for blank input. */
    public static String[] splitWords(String str) {
        // Blank or whitespace-only input gives an empty array instead of the single empty string
        // split would return.
        return str.trim().equals("") ? new String[0] : str.trim().split("\\s+");
    }

    /**
     * Collapses whitespace to a single space, replaces characters outside U+0020..U+2122
     * with a space and removes backslashes.
     */
    public static String normalizeWhitespace(String str) {
        // Null input throws NullPointerException; the result holds no line breaks, runs of spaces
        // or backslashes, and no leading or trailing space.
        return str
                .replaceAll("\\n",   " ")
                .replaceAll("\n",    " ")
                .replaceAll("\\s",   " ")
                .replaceAll("\\r",   " ")
                .replaceAll("\r",    " ")
                .replaceAll("\\s+",  " ")
                .replaceAll("([^ -\\x{2122}]\\s+|\\s*[^ -\\x{2122}])", " ")
                .replace("\\", "")
                .replaceAll("[\\s\n]+", " ")
                .trim();
    }
}
