/*
 * Serializable so it can travel as the "key_multi_download" intent extra; the two-argument form
 * leaves url null and cancel false, which starts a download.
 */
package com.prirovio.alquran.items.dm;

import java.io.Serializable;

/** A sura to download: id "NNN", its name and the zip URL; with cancel set, a request to stop it. */
public class ToDownloadItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String id;
    public final String name;
    public String url;
    /**
     * Checked first by MultiDownloadService: when true, the item only flags a running task and
     * never starts one.
     */
    public boolean cancel;

    public ToDownloadItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Every caller of this form asks to cancel that sura's download. */
    public ToDownloadItem(String id, String name, String url) {
        this(id, name);
        this.url = url;
        this.cancel = true;
    }
}
