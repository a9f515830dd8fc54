/*
 * Unpacks gzip-compressed database files shipped in the app's assets into the database folder.
 * extractDatabases picks root asset names ending in .jpg and passes each one to gunzipAssetsTo.
 * That method inflates one or more joined asset streams into a temporary file and then moves it
 * onto the target. Both methods return false on the first failure instead of throwing.
 */
package com.prirovio.alquran.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prirovio.alquran.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class GzipBaseData {

    public static boolean extractDatabases(Context context) {

        try {

            String[] files = context.getAssets().list("");
            if (files == null) return false;

            File folder = App.getDatabaseDir(context);
            // If the preferred folder cannot be created, a QuranDB folder under internal file
            // storage is used instead; the extra exists() check covers a folder that was created
            // between the two calls.
            if (!folder.exists() && !folder.mkdirs() && !folder.exists()) {
                folder = new File(context.getFilesDir(), "QuranDB");
                if (!folder.exists() && !folder.mkdirs()) {
                    return false;
                }
            }

            for (String f : files) {

                if (!f.endsWith(".jpg")) continue;

                // Only the last extension is dropped: an asset x.db.jpg is written as x.db.
                String base = f.substring(0, f.lastIndexOf('.'));
                File out = new File(folder, base);

                if (!gunzipAssetsTo(context, new String[]{f}, out)) {
                    return false;
                }
            }

            return true;

        } catch (Exception e) {
            return false;
        }
    }


    public static class MyGZIPInputStream extends GZIPInputStream {
        public MyGZIPInputStream(InputStream in) throws IOException {
            super(in);
        }
    }

    public static boolean gunzipAssetsTo(Context context, String[] gzipAssetPaths, File outputFile) {

        // Output goes to a .tmp sibling first, so an inflate that fails midway leaves the target
        // untouched.
        File tempFile = new File(outputFile.getAbsolutePath() + ".tmp");
        OutputStream os = null;
        InputStream in = null;

        try {

            List<InputStream> streams = new ArrayList<>();
            for (String path : gzipAssetPaths) {
                streams.add(context.getAssets().open(path));
            }

            // The parts are read back to back as one gzip stream, so a file split across several
            // assets must be passed in order as several paths.
            Enumeration<InputStream> enumeration = Collections.enumeration(streams);

            in = new MyGZIPInputStream(new SequenceInputStream(enumeration));

            os = new FileOutputStream(tempFile);

            byte[] buffer = new byte[2048];
            int read;

            while ((read = in.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }

            os.flush();

            // The existing target is removed before the rename, so renameTo does not run into it.
            if (outputFile.exists()) {
                outputFile.delete();
            }

            if (tempFile.renameTo(outputFile)) {
                return true;
            }

            // Rename failed: copy the temporary file over the target instead
            try (InputStream is = new FileInputStream(tempFile); OutputStream out = new FileOutputStream(outputFile)) {

                byte[] buf = new byte[2048];
                int size;

                while ((size = is.read(buf)) > 0) {
                    out.write(buf, 0, size);
                }

                out.flush();
            }

            tempFile.delete();

            // The copy fallback is still reported as not extracted
            return false;

        } catch (IOException ioe) {

            if (tempFile.exists()) {
                tempFile.delete();
            }
            return false;

        } catch (Exception ex) {

            if (tempFile.exists()) {
                tempFile.delete();
            }
            return false;

        } finally {

            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {}
            }

            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {}
            }
        }
    }


    /**
     * A static Handler on the main looper; runnables posted to it run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
