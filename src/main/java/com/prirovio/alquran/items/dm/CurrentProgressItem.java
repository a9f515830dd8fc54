/*
 * Shared by the download task and the service, which fills in status before passing it on; both
 * file paths are fixed at construction.
 */
package com.prirovio.alquran.items.dm;

import android.content.Context;

import com.prirovio.alquran.utils.DLUtils;

/**
 * Progress of one sura download. title and id hold the sura's "NNN", subtitle its name; tempFile
 * receives the bytes, partFile is the finished zip.
 */
public class CurrentProgressItem extends GenericItem {
    private static final long serialVersionUID = 1L;
    public String id;
    /**
     * Percent from 0 to 100: the service shows it with setProgress(100, progress).
     */
    public int progress;
    /**
     * A byte count, formatted into status on each progress message.
     */
    public long size;
    /** The total size as text, for the audio manager rows. */
    public String status;
    public final String partFile;
    public final String tempFile;

    public CurrentProgressItem(Context context, String id, String name) {
        super(id, name);
        this.id = id;
        this.partFile = DLUtils.zipPath(context, id);
        this.tempFile = partFile + ".tmp";
    }
}
