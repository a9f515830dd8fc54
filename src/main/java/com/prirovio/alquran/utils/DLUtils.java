/*
 * Builds download file paths by appending a sura id and an extension to the app's audio folder,
 * and finalises a download by renaming its temp file.
 */
package com.prirovio.alquran.utils;

import android.content.Context;

import com.prirovio.alquran.App;
import com.prirovio.alquran.items.dm.CurrentProgressItem;

import java.io.File;

/** Paths of a sura's download files, all in the audio folder; nnn is the sura as "%03d". */
public class DLUtils {

    /** The sura's audio as one file. */
    public static String audioPath(Context context, String nnn) {
        // nnn is appended directly with no separator added, so the folder string carries its own
        // trailing separator.
        return App.getAudioFolder(context) + nnn + ".dat";
    }

    /** The downloaded zip. */
    public static String zipPath(Context context, String nnn) {
        return App.getAudioFolder(context) + nnn + ".zip";
    }

    /** Turns the finished temp file into the zip; false when that fails. */
    public static boolean renameFiles(CurrentProgressItem item) {
        // The source is item.tempFile and the target item.partFile. File.renameTo reports a failed
        // move only through its return value.
        return new File(item.tempFile).renameTo(new File(item.partFile));
    }
}
