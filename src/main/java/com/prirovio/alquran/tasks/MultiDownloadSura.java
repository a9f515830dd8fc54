/*
 * Downloads one sura as a zip archive over HTTP and resumes a partial temp file with a Range
 * request. It then unpacks the archive into the audio folder and reports through the inherited
 * handler. download streams the body into progressItem.tempFile, posting a progress message (what
 * 1) each time the whole-number percentage rises, then calls DLUtils.renameFiles and
 * unzipDownload, which reads progressItem.partFile. unzipDownload checks each entry with
 * validateUnzipPath, renames each extracted file to a flat .dat name, removes the zip, the license
 * file and the sura folder, and ends with notifyFinished (what 2). Failures become error messages
 * (what -1) through sendError, and unzip failures also call deleteDownloadFiles.
 */
package com.prirovio.alquran.tasks;

import android.os.Build;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.HttpClientSingleton;
import com.prirovio.alquran.items.dm.CurrentProgressItem;
import com.prirovio.alquran.items.dm.ErrorOccurredItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;
import com.prirovio.alquran.utils.DLUtils;

import dalvik.system.ZipPathValidator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.net.ssl.SSLException;

import okhttp3.CacheControl;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.io.FileUtils;

/**
 * Relies on the inherited handler for every message and on the inherited cancelRequested flag,
 * which the copy loop polls between reads. The three public fields below are dereferenced without
 * null checks, so they must be set before download runs.
 */
public class MultiDownloadSura extends MultiDownloadRunnable {

    /**
     * Payload of the progress and finish messages, and the holder of the temp and part file paths.
     * Its id, progress and size fields are overwritten in place, so a message still queued sees
     * the latest values rather than a snapshot.
     */
    public CurrentProgressItem progressItem;
    /**
     * Source of the URL, of the name used in the cancel message, and of the id copied into
     * progressItem and used to find the sura folder after unzipping.
     */
    public ToDownloadItem downloadItem;
    /**
     * Used as the Android context for string resources, for the shared HTTP client and for the
     * audio folder path.
     */
    public MultiDownloadService service;

    @Override
    public final void download() throws Exception {

        // The temp file receives the streamed bytes and is also what a later attempt resumes from.
        String originalFilePath = progressItem.tempFile;

        File fileOrigin = new File(progressItem.partFile);
        // When the part file already exists, the network step is skipped and that file is unzipped
        // as it stands.
        if (fileOrigin.exists()) {
            unzipDownload();
            return;
        }

        String suraName = downloadItem.name;

        // FORCE_NETWORK makes OkHttp skip its cache, so the Range header below always reaches the
        // server.
        Request.Builder builder = new Request.Builder()
                .url(downloadItem.url)
                .cacheControl(CacheControl.FORCE_NETWORK); // Force network

        File f = new File(originalFilePath);
        // Example: a temp file of 500 bytes left by an earlier attempt yields the header
        // "bytes=500-", which asks only for the remaining bytes.
        long downloadedBytes = f.exists() ? f.length() : 0;

        if (downloadedBytes > 0) {
            // Resume download
            builder.header("Range", "bytes=" + downloadedBytes + "-");
        }

        Request request = builder.build();
        File fileOutput = new File(originalFilePath);
        // append and progressOrig both start from the temp file's state on disk; both are reset
        // below if the server ignores the range.
        boolean append = fileOutput.exists();
        long progressOrig = (fileOutput.exists() ? fileOutput.length() : 0);

        BufferedOutputStream bufferedOutputStream = null;
        Response response = null;
        try {
            response = HttpClientSingleton.getInstance(service).newCall(request).execute();
            if (!response.isSuccessful()) {
                // A rejected range leaves no usable bytes to resume, so the next attempt starts over
                if (response.code() == 416) {
                    f.delete();
                }
                throw new IOException("Unexpected code " + response);
            }
            // Without a partial-content reply the body is the whole file, so it replaces the temp file.
            if (append && response.code() != HttpURLConnection.HTTP_PARTIAL) {
                append = false;
                progressOrig = 0;
            }

            // Full file size. With 500 bytes on disk and a 206 reply of 1500 bytes it is 2000;
            // after a 200 reply progressOrig is 0, so it is just the body length.
            long totalLengthAndLastOrigin = response.body().contentLength() + progressOrig;

            // With append true the partial file is continued; with false it is truncated, which is
            // needed when the body restarts from byte zero.
            FileOutputStream fileOutputStream = new FileOutputStream(fileOutput, append);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);

            byte[] data = new byte[2048];
            int count, progressTotal;
            long progressInSection;
            // Starting at progressOrig makes the percentage count the bytes already on disk, not
            // just this response.
            long totalRead = progressOrig;
            // Starting at -1 lets the first chunk always post a progress message, even at 0
            // percent.
            int lastPercentage = -1;

            InputStream source = null;
            if (response.body() != null) {
                source = response.body().byteStream();
            } else {
                throw new IOException("Response body is null");
            }
            BufferedInputStream input = new BufferedInputStream(source);

            // The inherited flag is set when the download is stopped
            while ((count = input.read(data)) != -1
                    && !cancelRequested) {
                totalRead += count;

                // Multiplying by 100 in a long before dividing keeps the percentage whole without
                // int overflow. Continuing the example, 1000 of 2000 bytes gives 100000 / 2000 =
                // 50.
                progressInSection = totalRead * 100;
                progressTotal = (int) (progressInSection / totalLengthAndLastOrigin);
                // A message goes out only when the percentage rises, not once per 2 KB chunk,
                // which keeps the handler queue small.
                if (totalLengthAndLastOrigin > 0
                        && progressTotal > lastPercentage) {
                    progressItem.id = downloadItem.id;
                    progressItem.progress = progressTotal;
                    progressItem.size = totalLengthAndLastOrigin;
                    handler.sendMessage(handler.obtainMessage(1, progressItem));
                }
                bufferedOutputStream.write(data, 0, count);

                lastPercentage = progressTotal;
            }

            // Flushing and closing here puts every buffered byte into the temp file before the
            // cancel check and before renameFiles looks at it.
            input.close();
            bufferedOutputStream.flush();
            bufferedOutputStream.close();

            // On cancel the partial temp file stays on disk, so a later attempt can resume it with
            // a Range request. Progress is reported as 0 and the thrown InterruptedException is
            // handled by the catch below.
            if (cancelRequested) {
                progressItem.id = downloadItem.id;
                progressItem.progress = 0; // Set 0
                progressItem.size = totalLengthAndLastOrigin;
                handler.sendMessage(handler.obtainMessage(1, progressItem));
                String msg = service.getResources().getString(R.string.msg_download_exception_cancel, suraName);
                throw new InterruptedException(msg);
            }

            // renameFiles gets progressItem, which carries both paths; unzipDownload then opens
            // progressItem.partFile.
            if (!DLUtils.renameFiles(progressItem)) {
                deleteDownloadFiles();
                // Error, maybe download file success but cannot rename
                throw new Exception(service.getResources().getString(R.string.msg_download_exception_rename));
            }

            unzipDownload();
        } catch (SocketTimeoutException x) {
            sendError(service.getResources().getString(R.string.msg_download_exception_server_timeout));
            x.printStackTrace();
        } catch (SSLException x) {
            sendError(service.getResources().getString(R.string.msg_download_not_support_ssl));
            x.printStackTrace();
        } catch (SecurityException x) {
            sendError("Security not valid: " + x.getMessage());
            x.printStackTrace();
        } catch (InterruptedException x) {
            // Cancel by user
            String msg = service.getResources().getString(R.string.msg_download_exception_cancel, suraName);
            handler.sendMessage(handler.obtainMessage(-1,
                    new ErrorOccurredItem(progressItem.id, progressItem.title, msg, 0)));
            x.printStackTrace();
        } catch (IOException e) {
            // Server not response
            sendError(service.getResources().getString(R.string.msg_download_exception_server_not_response));
            e.printStackTrace();
        } catch (Exception e) {
            sendError(service.getResources().getString(R.string.msg_download_exception_server_not_response));
            e.printStackTrace();
        } finally {
            // Disconnect connection when is finished
            if (response != null) {
                response.close();
            }
            // Close the output file if anything happened above
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException x) {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Pending progress messages are dropped first, so no late progress update arrives after the
     * finished message.
     */
    public final void notifyFinished() {
        handler.removeMessages(1);
        handler.sendMessage(handler.obtainMessage(2, progressItem));
    }

    /**
     * Removes every file a sura download may leave: the part file, the temp file, the license file
     * and the extracted sura folder. This also discards the resumable temp file, so the next
     * attempt starts from byte zero. Each deletion has its own try block, so one failure does not
     * stop the rest.
     */
    public final void deleteDownloadFiles() {
        File destinationFile = new File(progressItem.partFile);
        if (destinationFile.exists()) {
            try {
                destinationFile.delete();
            } catch (SecurityException x) {
                x.printStackTrace();
            } catch (RuntimeException r) {
                r.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File originFile = new File(progressItem.tempFile);
        if (originFile.exists()) {
            try {
                originFile.delete();
            } catch (SecurityException x) {
                x.printStackTrace();
            } catch (RuntimeException r) {
                r.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Delete license file
        String targetPath = App.getAudioFolder(service);
        File fileLicense = new File(targetPath.concat("000_license.dat"));
        if (fileLicense.exists()) {
            try {
                fileLicense.delete();
            } catch (SecurityException x) {
                x.printStackTrace();
            } catch (RuntimeException r) {
                r.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Delete sura folder if exist
        File fileSuraFolder = new File(targetPath + progressItem.id);
        if (fileSuraFolder.exists() && fileSuraFolder.isDirectory()) {
            try {
                FileUtils.deleteDirectory(fileSuraFolder);
            } catch (SecurityException x) {
                x.printStackTrace();
            } catch (RuntimeException r) {
                r.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts what -1 with an ErrorOccurredItem built from progressItem's id and title; the error
     * catches in both download and unzipDownload report through this form.
     */
    public final void sendError(String message) {
        handler.sendMessage(handler.obtainMessage(-1, new ErrorOccurredItem(progressItem.id, progressItem.title, message)));
    }

    /**
     * Extracts progressItem.partFile into the audio folder, then cleans up and reports finish. Any
     * exception thrown out of the main body deletes all download files and sends an error, so an
     * unzip failure forces a full re-download.
     */
    public final void unzipDownload() {
        // Unzip the file downloaded
        try {
            String destinationFilePathZip = progressItem.partFile;
            String targetPath = App.getAudioFolder(service);

            BufferedOutputStream dest;
            FileInputStream fis = new FileInputStream(destinationFilePathZip);
            ZipInputStream zis = new ZipInputStream(fis);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(zis);

            // On Android 14 and later, clearCallback removes the platform's default zip path
            // check, which leaves entry names to be checked by validateUnzipPath below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ZipPathValidator.clearCallback();
            }

            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String fileName = entry.getName();
                // The entry name is resolved against the folder and made canonical inside
                // validateUnzipPath before anything for this entry is written.
                File cksmFile = new File(targetPath, fileName);

                // Validate for fix security
                try {
                    validateUnzipPath(cksmFile, targetPath);
                } catch (Exception e) {
                    sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
                    // A failed check deletes all download files and stops the whole extraction,
                    // not just this entry.
                    deleteDownloadFiles();
                    return;
                }

                if (entry.isDirectory()) {
                    // File need a folder
                    File directory = new File(targetPath + entry.getName());
                    if (!directory.isDirectory()) {
                        directory.mkdirs();
                    }

                    continue;
                }
                FileOutputStream fout = new FileOutputStream(
                        targetPath + entry.getName());
                dest = new BufferedOutputStream(fout);
                int count;
                byte[] data = new byte[1024];
                // Reading until -1 copies exactly one entry, because ZipInputStream reports end of
                // stream at the end of each entry. The shared BufferedInputStream refills from the
                // next entry after getNextEntry.
                while ((count = bufferedInputStream.read(data)) != -1) {
                    dest.write(data, 0, count);
                }
                dest.flush();
                dest.close();
                zis.closeEntry();
                fout.close();

                File originFile = new File(targetPath + entry.getName());
                String extractedPath = targetPath + entry.getName();
                // Moves each extracted file to the top of the audio folder and replaces its
                // extension, using the text between the last '/' and the last '.'. For example,
                // entry "5/005.mp3" becomes targetPath + "005.dat".
                File destFile = new File(targetPath +
                        extractedPath.substring(extractedPath.lastIndexOf('/') + 1,
                                extractedPath.lastIndexOf('.')) + ".dat");

                // Rename the extracted file to the .dat extension
                try {
                    // Errors here send an error and delete the download files, but they do not
                    // leave the loop, so later entries are still read.
                    originFile.renameTo(destFile);
                } catch (NullPointerException e) {
                    sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
                    deleteDownloadFiles();
                } catch (SecurityException e) {
                    sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
                    deleteDownloadFiles();
                } catch (Exception e) {
                    sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
                    deleteDownloadFiles();
                }

            }
            bufferedInputStream.close();
            zis.close();

            // Delete ZIP file
            File originalZip = new File(destinationFilePathZip);
            if (originalZip.exists()) {
                try {
                    originalZip.delete();
                } catch (SecurityException x) {
                    x.printStackTrace();
                } catch (RuntimeException r) {
                    r.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Delete license
            File fileLicense = new File(targetPath + "000_license.dat");
            if (fileLicense.exists()) {
                try {
                    fileLicense.delete();
                } catch (SecurityException x) {
                    x.printStackTrace();
                } catch (RuntimeException r) {
                    r.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Delete sura folder
            File fileSuraFolder = new File(targetPath + downloadItem.id);
            if (fileSuraFolder.exists() && fileSuraFolder.isDirectory()) {
                if (fileSuraFolder.exists() && fileSuraFolder.isDirectory()) {
                    try {
                        FileUtils.deleteDirectory(fileSuraFolder);
                    } catch (SecurityException x) {
                        x.printStackTrace();
                    } catch (RuntimeException r) {
                        r.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Completed
            notifyFinished();
        } catch (IOException e) {
            deleteDownloadFiles();
            String msg;
            // An IOException whose message equals the cannot-dir resource string is reported with
            // that exact string; any other IOException is reported with its localized message.
            if (e.getMessage() != null && e.getMessage().equals(service.getResources().getString(R.string.msg_download_exception_cannot_dir))) {
                msg = service.getResources().getString(R.string.msg_download_exception_cannot_dir);
            } else {
                msg = e.getLocalizedMessage();
            }
            sendError(msg);
            e.printStackTrace();
        } catch (NullPointerException e) {
            deleteDownloadFiles();
            sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
            e.printStackTrace();
        } catch (SecurityException e) {
            deleteDownloadFiles();
            sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
            e.printStackTrace();
        } catch (RuntimeException e) {
            deleteDownloadFiles();
            sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
            e.printStackTrace();
        } catch (Exception e) {
            deleteDownloadFiles();
            sendError(e.getMessage() == null ? "" : e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so an entry such as "../x" fails this
     * prefix test. The test compares strings, so the canonical path must equal the target folder
     * or start with it followed by a separator.
     */
    public static void validateUnzipPath(File file, String targetPath) throws Exception {
        File targetDirectory = new File(targetPath);
        String canonicalPath = targetDirectory.getCanonicalPath();

        String filePath = file.getCanonicalPath();
        // Example with the canonical folder "/data/audio": "/data/audio/005.mp3" passes, "/data/x"
        // from "../x" fails, and "/data/audio2/a" fails because the separator is part of the
        // prefix.
        if (!filePath.equals(canonicalPath) && !filePath.startsWith(canonicalPath + File.separator)) {
            throw new Exception("Unzip security failed, please contact to our email from setting page.");
        }
    }
}
