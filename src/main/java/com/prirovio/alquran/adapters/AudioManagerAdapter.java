/*
 * Shows a caller-owned list of DLItem rows in a ListView. getView reads each item's selected,
 * downloading, progress, status and failed fields, and deselect and deActionRow change those
 * fields in place. Because the list belongs to the caller, changes made elsewhere appear only
 * after notifyDataSetChanged.
 */
package com.prirovio.alquran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.databinding.RowAudioManagerBinding;
import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;

import java.io.File;
import java.util.ArrayList;

/**
 * The audio manager's 114 sura rows: check box = selected (DLItem.selected), progress bar while
 * queued or downloading (DLItem.downloading), otherwise whether the sura is on disk.
 */
public class AudioManagerAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<DLItem> items;
    /** Time of the last repaint, for the screen's throttling. */
    public long lastRefresh;

    /** The rows take their colours from the theme, so lightTheme needs no handling here. */
    public AudioManagerAdapter(Context context, ArrayList<DLItem> items, boolean lightTheme) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to rows only while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row carries its binding in the tag set just below, so scrolling reuses views
        // instead of inflating a new one per row.
        RowAudioManagerBinding row = convertView == null
                ? RowAudioManagerBinding.inflate(LayoutInflater.from(context), parent, false)
                : (RowAudioManagerBinding) convertView.getTag();
        // The recycling branch above can find the binding only because it is stored here; a view
        // without this tag would give back null.
        row.getRoot().setTag(row);
        DLItem item = items.get(position);
        row.suraNameAudio.setText(item.index + ". " + item.suraName);
        row.checkAUdio.setChecked(item.selected);
        row.progressDownload.setVisibility(item.downloading ? View.VISIBLE : View.GONE);
        row.progressDownload.setProgress(item.progress);
        // The percentage is blanked once a row stops downloading, so a finished row does not keep
        // its last figure.
        row.percentProgress.setText(item.downloading ? item.progress + "%" : "");
        if (item.downloading) {
            row.infoStatus.setText(item.status == null ? "" : item.status);
        } else {
            // The disk check is tested before failed, so a sura on disk reads as downloaded even
            // if an earlier attempt failed.
            row.infoStatus.setText(App.isMurattalAvailable(context, item.index) ? R.string.audio_status_downloaded
                    : item.failed ? R.string.audio_status_failed : R.string.audio_status_not_downloaded);
        }
        return row.getRoot();
    }

    /** Unselects a row; one still downloading (its first aya file missing) is cancelled. */
    public void deselect(int position) {
        DLItem item = items.get(position);
        // The path joins the audio folder and the file name of aya 1 of this sura. Once that file
        // exists, the row is only unselected and the running download goes on.
        if (item.downloading && !new File(App.getAudioFolder(context) + App.getAudioFileName(item.index, 1)).exists()) {
            MultiDownloadService.cancelDownload(context, new ToDownloadItem(item.indexText, item.suraName, item.downloadUrl));
        }
        item.selected = false;
        notifyDataSetChanged();
    }

    /** Resets a row after its files were deleted. */
    public void deActionRow(int position) {
        // Nothing is repainted here; the cleared state appears on the next notifyDataSetChanged.
        DLItem item = items.get(position);
        item.selected = item.downloading = item.failed = false;
        item.progress = 0;
        item.status = null;
    }
}
