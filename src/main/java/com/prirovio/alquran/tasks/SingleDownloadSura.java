/*
 * Downloads one zipped audio archive over HTTP, resuming from a partial temp file when one exists,
 * then extracts it into the audio folder and reports each stage through the inherited handler.
 * download() writes into progress.tempFile and calls DLUtils.renameFiles; if that succeeds, or if
 * progress.partFile already exists at the start, unzip() reads progress.partFile. Progress goes
 * out as message 1, "downloaded" as 2, "extracted" as 3 and errors as -1, each carrying the same
 * progress object, which is mutated in place between sends. The item, progress and service fields
 * must be set before download() runs.
 */
package com.prirovio.alquran.tasks;

import android.os.Build;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.SingleDownloadService;
import com.prirovio.alquran.utils.DLUtils;

import dalvik.system.ZipPathValidator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;

public class SingleDownloadSura extends SingleDownloadRunnable {

    /**
     * Supplies the id, display name and URL of the archive to fetch.
     */
    public ToDownloadItem item;

    /**
     * Holds the temp and part file paths and is reused as the payload of every handler message, so
     * a receiver sees whatever values were written last.
     */
    public CurrentProgressItem progress;

    /**
     * Used as the Context for string resources, the shared HTTP client and the audio folder path.
     */
    public SingleDownloadService service;

    /**
     * Sends message 2 with progress forced to 100 and size set to total; unzip() calls it first,
     * passing the archive length for both counts.
     */
    public final void sendDownloaded(String id, long part, long total) {
        progress.id = id;
        progress.progress = 100;
        progress.size = total;
        handler.sendMessage(handler.obtainMessage(2, progress));
    }

    /**
     * Drops still-queued progress messages (what 1) so that none can arrive after the
     * extraction-finished message.
     */
    public final void sendExtracted() {
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(3, progress));
    }

    /**
     * Removes every file this download can leave behind: the temp file, the part file,
     * 000_license.dat and the directory named after progress.id. Each step catches its own
     * exceptions, so one failure does not stop the rest, and File.delete results are ignored.
     */
    public final void deleteFiles() {
        File part = new File(progress.partFile);
        if (part.exists()) {
            try {
                part.delete();
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (RuntimeException re) {
                re.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File temp = new File(progress.tempFile);
        if (temp.exists()) {
            try {
                temp.delete();
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (RuntimeException re) {
                re.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Names are appended by plain string concatenation, so they land inside the folder only
        // when the returned path ends with a separator.
        final String dataDir = App.getAudioFolder(service);

        File key = new File(dataDir.concat("000_license.dat"));
        if (key.exists()) {
            try {
                key.delete();
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (RuntimeException re) {
                re.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File dir = new File(dataDir + progress.id);
        if (dir.exists() && dir.isDirectory()) {
            try {
                FileUtils.deleteDirectory(dir);
            } catch (SecurityException se) {
                se.printStackTrace();
            } catch (RuntimeException re) {
                re.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void download() throws Exception {
        final String tempFile = progress.tempFile;

        // A finished archive is already on disk, only extract it
        File fileKey = new File(progress.partFile);
        if (fileKey.exists()) {
            unzip();
            return;
        }

        String name = item.name;

        // offset only builds the Range header; total counts bytes in the temp file so far,
        // starting from what is already on disk.
        long offset = 0, length = 0;
        boolean append = false;
        FileOutputStream fos;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        Response response = null;

        String errorBefore = "";

        Request.Builder req = new Request.Builder()
                .url(item.url)
                .cacheControl(CacheControl.FORCE_NETWORK);

        // Resume a partial download from the bytes already written
        File fileRes = new File(tempFile);
        if (fileRes.exists()) {
            offset = fileRes.length();
        }

        // For example, a 40000-byte temp file produces "Range: bytes=40000-".
        if (offset > 0) {
            req.header("Range", "bytes=" + offset + "-");
        }

        Request request = req.build();

        long total = 0;
        // Starting at -1 makes the first chunk send a progress message even at 0 percent.
        int before = -1;
        File fTemp = new File(tempFile);
        append = fTemp.exists();
        if (append) {
            total = fTemp.length();
        }

        try {
            response = HttpClientSingleton.getInstance(service).newCall(request).execute();

            // A rejected range leaves no usable bytes to resume, so the next attempt starts over.
            if (response.code() == 416) fTemp.delete();
            // A non-2xx status, including the 416 above, becomes an IOException and is reported as
            // the server not responding.
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
            // Without a partial-content reply the body is the whole file, so it replaces the temp file.
            if (append && response.code() != HttpURLConnection.HTTP_PARTIAL) {
                append = false;
                total = 0;
            }
            // With 40000 bytes on disk and a 206 reply whose Content-Length is 60000, length is
            // 100000; on a plain 200, total was reset above, so length is just the body size.
            length = response.body().contentLength() + total;

            fos = new FileOutputStream(fTemp, append);
            out = new BufferedOutputStream(fos);

            ResponseBody body = response.body();
            if (body == null) throw new IOException("Response body is null");
            in = new BufferedInputStream(body.byteStream());

            byte data[] = new byte[2048];
            int numRead;

            // A chunk read after cancel is set is not written, which leaves the temp file in a
            // state that can be resumed.
            while ((numRead = in.read(data)) != -1 && !cancelRequested) {
                total += numRead;
                // For example, 50000 of 100000 bytes gives 50; because before follows each chunk,
                // a message is sent only when the whole percentage rises.
                int percentage = (int) ((total * 100) / length);

                if (length > 0 && (percentage > before)) {
                    progress.id = item.id;
                    progress.progress = percentage;
                    progress.size = length;
                    handler.sendMessage(handler.obtainMessage(1, progress));
                }

                out.write(data, 0, numRead);
                before = percentage;
            }

            // The 100 percent message goes out before the cancel check, so a cancelled download
            // still reports 100 before its error.
            in.close();
            out.flush();
            out.close();
            progress.id = item.id;
            progress.progress = 100;
            progress.size = length;
            handler.sendMessage(handler.obtainMessage(1, progress));

            // Throwing here routes cancellation to the InterruptedException catch, which sends the
            // cancel message with an extra 0 argument, and leaves the partial temp file in place
            // for a later resume.
            if (cancelRequested) {
                java.lang.String message = service.getResources().getString(R.string.msg_download_exception_cancel, name);
                throw new InterruptedException(message);
            }

            // A failed rename wipes every related file, so the next attempt starts from scratch.
            boolean rename = DLUtils.renameFiles(progress);
            if (!rename) {
                deleteFiles();
                String error = service.getResources().getString(R.string.msg_download_exception_rename);
                throw new Exception(error);
            } else {
                unzip();
            }

        } catch (SocketTimeoutException se) {
            sendError(service.getResources().getString(R.string.msg_download_exception_server_timeout));
            se.printStackTrace();
        } catch (SSLException ssl) {
            sendError(service.getResources().getString(R.string.msg_download_not_support_ssl));
            ssl.printStackTrace();
        } catch (SecurityException se) {
            String error = se.getMessage();
            sendError("Security not valid: " + error);
            se.printStackTrace();
        } catch (InterruptedException ie) {
            errorBefore = service.getResources().getString(R.string.msg_download_exception_cancel, name);

            handler.sendMessage(handler.obtainMessage(-1, new ErrorOccurredItem(progress.id, progress.subtitle, errorBefore, 0)));
            ie.printStackTrace();
        } catch (IOException io) {
            sendError(service.getResources().getString(R.string.msg_download_exception_server_not_response));
            io.printStackTrace();
        } catch (Exception e) {
            sendError(service.getResources().getString(R.string.msg_download_exception_server_not_response));
            e.printStackTrace();
        }
        finally {
            // Closing the response also releases its body stream; out is closed again in case the
            // loop threw before its own close.
            if (response != null) response.close();
            try {
                if (out != null) out.close();
            } catch (IOException io) {}
        }
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links. With dir /data/audio, an entry
     * resolving to /data/x.dat fails, and the separator suffix also rejects /data/audio2/x, which
     * shares the plain prefix.
     */
    public static void checkInside(File file, String dir) throws Exception {
        String destDirCanonicalPath = (new File(dir)).getCanonicalPath();
        String canonicalPath = file.getCanonicalPath();

        if (!canonicalPath.equals(destDirCanonicalPath)
                && !canonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception("Unzip security failed, please contact to our email from setting page.");
        }
    }

    /**
     * Extracts each entry of progress.partFile into the audio folder, renames extracted files to
     * "<base name>.dat" at the top of that folder, then deletes the archive and leftovers. Any
     * exception escaping the loop triggers deleteFiles and an error message instead of
     * sendExtracted.
     */
    public final void unzip() {
        String archive = "";

        try {
            File file = new File(progress.partFile);
            long length = file.length();

            sendDownloaded(item.id, length, length);

            final String partFile = progress.partFile;
            final String dataDir = App.getAudioFolder(service);

            FileInputStream fis = new FileInputStream(partFile);
            ZipInputStream zipis = new ZipInputStream(fis);
            // Entry bytes are read through bufIn while getNextEntry and closeEntry advance the
            // shared zipis underneath it.
            BufferedInputStream bufIn = new BufferedInputStream(zipis);

            int buffSize = 1024;
            ZipEntry zipEntry;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and later the platform's default entry-name validation is removed,
                // leaving checkInside as the path check for each entry.
                ZipPathValidator.clearCallback();
            }

            while ((zipEntry = zipis.getNextEntry()) != null) {
                // The check uses File(dataDir, name), while the writes below build paths by string
                // concatenation.
                File fileUnZip = new File(dataDir, zipEntry.getName());

                try {
                    // A rejected entry stops the whole extraction: files are deleted, an error is
                    // sent, and the method returns without sendExtracted.
                    checkInside(fileUnZip, dataDir);
                } catch (Exception e) {
                    String errorBefore = e.getMessage() == null ? "" : e.getLocalizedMessage();
                    sendError(errorBefore);
                    deleteFiles();
                    return;
                }

                if (zipEntry.isDirectory()) {
                    File dir = new File(dataDir + zipEntry.getName());
                    if (!dir.isDirectory()) {
                        dir.mkdirs();
                    }
                } else {
                    // Reading bufIn until -1 copies exactly the current entry's bytes.
                    FileOutputStream fos = new FileOutputStream(dataDir + zipEntry.getName());
                    BufferedOutputStream bufOut = new BufferedOutputStream(fos);
                    byte[] buffer = new byte[buffSize];
                    int numBytesRead;

                    while ((numBytesRead = bufIn.read(buffer)) != -1) {
                        bufOut.write(buffer, 0, numBytesRead);
                    }

                    bufOut.flush();
                    bufOut.close();
                    zipis.closeEntry();

                    fos.close();

                    // Extracted entries are stored as "<base name>.dat"
                    archive = dataDir + zipEntry.getName();
                    File okey = new File(archive);
                    // For example, dataDir + "001/abc.mp3" gives newName "abc", so the file
                    // becomes dataDir + "abc.dat" and its subfolder is dropped.
                    int st = archive.lastIndexOf('/');
                    int en = archive.lastIndexOf('.');
                    String newName = archive.substring(st + 1, en);

                    File nKey = new File(dataDir + newName + ".dat");

                    // renameTo signals an ordinary failure by returning false, which is ignored;
                    // only thrown exceptions reach these catches, and the loop carries on after
                    // them.
                    try {
                        okey.renameTo(nKey);
                    } catch (NullPointerException ex) {
                        String errorBefore = ex.getMessage() == null ? "" : ex.getLocalizedMessage();
                        sendError(errorBefore);
                        deleteFiles();
                    } catch (SecurityException se) {
                        String errorBefore = se.getMessage() == null ? "" : se.getLocalizedMessage();
                        sendError(errorBefore);
                        deleteFiles();
                    } catch (Exception e) {
                        String errorBefore = e.getMessage() == null ? "" : e.getLocalizedMessage();
                        sendError(errorBefore);
                        deleteFiles();
                    }
                }
            }

            bufIn.close();
            zipis.close();

            File zip = new File(partFile);
            if (zip.exists()) {
                try {
                    zip.delete();
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (RuntimeException re) {
                    re.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The license file and the item.id directory are removed, since renamed entries
            // already live at the top of dataDir.
            File fKey = new File(dataDir + "000_license.dat");
            if (fKey.exists()) {
                try {
                    fKey.delete();
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (RuntimeException re) {
                    re.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            File dir = new File(dataDir + item.id);
            if (dir.exists() && dir.isDirectory()) {
                try {
                    FileUtils.deleteDirectory(dir);
                } catch (SecurityException se) {
                    se.printStackTrace();
                } catch (RuntimeException re) {
                    re.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when every entry was processed without an exception escaping.
            sendExtracted();
        } catch (IOException e) {
            deleteFiles();
            String error = e.getMessage();
            // Both branches end up with a localized text; the first keeps the resource string when
            // the message matches it exactly.
            if (error != null && error.equals(service.getResources().getString(R.string.msg_download_exception_cannot_dir))) {
                error = service.getResources().getString(R.string.msg_download_exception_cannot_dir);
            } else {
                error = e.getLocalizedMessage();
            }
            sendError(error);
            e.printStackTrace();
        } catch (SecurityException se) {
            deleteFiles();
            String error = se.getMessage();
            error = (error != null ? se.getLocalizedMessage() : "");
            sendError(error);
            se.printStackTrace();
        } catch (RuntimeException re) {
            deleteFiles();
            String error = re.getMessage();
            error = (error != null ? re.getLocalizedMessage() : "");
            sendError(error);
            re.printStackTrace();
        } catch (Exception e) {
            deleteFiles();
            String error = e.getMessage();
            error = (error != null ? e.getLocalizedMessage() : "");
            sendError(error);
            e.printStackTrace();
        }
    }

    /**
     * Builds the three-argument ErrorOccurredItem from the current progress id and subtitle; the
     * cancel path in download() uses a four-argument form instead.
     */
    public final void sendError(String exception) {

        handler.sendMessage(handler.obtainMessage(-1, new ErrorOccurredItem(
                progress.id,
                progress.subtitle,
                exception
        )));
    }
}
