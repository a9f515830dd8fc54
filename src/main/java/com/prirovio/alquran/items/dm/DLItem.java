package com.prirovio.alquran.items.dm;

import android.content.Context;

import com.prirovio.alquran.App;
import com.prirovio.alquran.utils.DLUtils;

import java.io.Serializable;
import java.util.Locale;

import unnamed.Strings;

/**
 * Serializable so it can be passed between components; serialVersionUID stays at 1 while the
 * fields remain compatible.
 */
public class DLItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public final String suraName;
        public final int index;
        public final String indexText;
        public int progress = 0;
        public long downloadedBytes = 0;
        public String localPath = null, downloadUrl;
        public boolean paused = false;
        public boolean downloading, selected;
        public String status;
        public boolean failed;
        public DLItem(Context context, String suraName, int index, String serverUrl) {
            this.suraName = suraName;
            this.index = index;
            // Zero-padded to three digits with an English locale, so index 7 becomes "007" and the
            // archive becomes "<serverUrl>007.zip".
            this.indexText = String.format(Locale.ENGLISH, "%03d", index);
            this.downloadUrl = Strings.concatTriple(serverUrl, indexText,".zip");
            this.localPath = DLUtils.zipPath(context, indexText);
            // The result of this check is not stored; downloading is left false here.
            App.isMurattalAvailable(context, index);
            this.selected = false;
        }
}
