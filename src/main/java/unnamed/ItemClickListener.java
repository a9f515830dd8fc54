/*
 * Item click handler shared by four screens, chosen by kind. It toggles and can cancel audio
 * downloads in the audio manager (0), and opens the detail view for a chosen background image (1).
 * It offers "open as sura or juz" for a last-read entry (2), and resubmits a past search for any
 * other kind. The activity field is cast to the screen that kind implies.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.ActivityAudioManager;
import com.prirovio.alquran.ActivityImageShareDetail;
import com.prirovio.alquran.ActivityImageShareGrid;
import com.prirovio.alquran.ActivityLastReadHistory;
import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.adapters.ArrayWithIconAdapter;
import com.prirovio.alquran.adapters.AudioManagerAdapter;
import com.prirovio.alquran.bookmarkoffline.models.LastReadItem;
import com.prirovio.alquran.items.dm.DLItem;
import com.prirovio.alquran.items.dm.ToDownloadItem;
import com.prirovio.alquran.services.MultiDownloadService;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;

public final class ItemClickListener
implements AdapterView.OnItemClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ItemClickListener(AppCompatActivity appCompatActivity, int n) {
        this.kind = n;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        switch (this.kind) {
            case 0: {
                ActivityAudioManager activityAudioManager = (ActivityAudioManager)activity;
                AudioManagerAdapter audioManagerAdapter = activityAudioManager.adapter;
                Context context = audioManagerAdapter.context;
                // Position n indexes the adapter's list directly, so the list must match what the
                // AdapterView shows.
                DLItem dLItem = audioManagerAdapter.items.get(n);
                if (dLItem.selected) {
                    // Any exception from the file check or the cancel call is swallowed, so the
                    // item is still deselected below.
                    try {
                        // deselecting an item whose download has not finished cancels it
                        if (dLItem.downloading && !new File(App.getAudioFolder(context).concat(App.getAudioFileName(dLItem.index, 1))).exists()) {
                            MultiDownloadService.cancelDownload(context, new ToDownloadItem(dLItem.indexText, dLItem.suraName, dLItem.downloadUrl));
                            App.showToast(context, context.getResources()
                                    .getString(R.string.msg_download_exception_cancel, ((DLItem)audioManagerAdapter.getItem(n)).suraName));
                        }
                    } catch (Exception e) {}
                    dLItem.selected = false;
                } else {
                    dLItem.selected = true;
                }
                // Refreshing the list and then recomputing the check-all state keeps both in step
                // with the toggled item.
                audioManagerAdapter.notifyDataSetChanged();
                activityAudioManager.updateCheckAll();
                return;
            }
            case 1: {
                ActivityImageShareGrid activityImageShareGrid = (ActivityImageShareGrid)activity;
                // Position n indexes backgroundIds directly, so the grid must list backgrounds in
                // the same order as that array.
                int imgResId = activityImageShareGrid.backgroundIds[n];
                Intent intent = new Intent(activityImageShareGrid, ActivityImageShareDetail.class);
                intent.putExtra("imgResID", imgResId);
                intent.putExtra("arabic", activityImageShareGrid.arabicText);
                intent.putExtra("arabicNumber", activityImageShareGrid.arabicNumber);
                intent.putExtra("latin", activityImageShareGrid.latinText);
                intent.putExtra("translation", activityImageShareGrid.translation);
                intent.putExtra("qs", activityImageShareGrid.queryString);
                activityImageShareGrid.startActivity(intent);
                // Passing 0 for both animations makes the switch to the detail screen instant.
                activityImageShareGrid.overridePendingTransition(0, 0);
                return;
            }
            case 2: {
                // Builds a two-option dialog, open as sura or as juz. Both entries share one icon,
                // picked by the light or dark theme.
                String[] options = new String[2];
                ActivityLastReadHistory history = (ActivityLastReadHistory)activity;
                LastReadItem item = (LastReadItem)history.adapter.items.get(n);
                int sura = item.getSura();
                int aya = item.getAya();
                options[0] = history.getString(R.string.open_as_sura);
                options[1] = history.getString(R.string.open_as_juz);
                int n2;
                if (history.lightTheme) {
                    n2 = R.drawable.ic_view_lastread_black;
                } else {
                    n2 = R.drawable.ic_view_lastread;
                }
                Integer[] arrintegerArray = {n2, n2};
                ArrayWithIconAdapter arrayWithIconAdapter = new ArrayWithIconAdapter(history, options, arrintegerArray);
                Intent intent = new Intent(history, ActivityQuran.class);
                // The title comes from the entry's sura and aya. The listener gets the prepared
                // ActivityQuran intent and the same sura and aya, with kind 0.
                new MaterialAlertDialogBuilder(history).setTitle(App.instance.getSuraAyaTitle(history, sura, aya))
                        .setAdapter(arrayWithIconAdapter, new ExtraIntentDialogClickListener(history, intent, sura, aya, 0)).show();
                return;
            }
            default: {
                ActivitySearch activitySearch = (ActivitySearch)activity;
                int requestCode = ActivitySearch.REQUEST_CODE;
                // Reads the text of the clicked row's history_name view. Passing true to setQuery
                // submits it as a new search right away.
                String query = ((AppCompatTextView)view.findViewById(R.id.history_name)).getText().toString();
                activitySearch.searchView.setQuery(query, true);
                return;
            }
        }
    }
}
