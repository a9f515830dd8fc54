/*
 * Shows the reading-history entries held in the public items list, one row per entry, numbered
 * from 1 in list order. Each row gets a light or dark layout according to the theme flag, and its
 * text views are cached in a holder stored as the view's tag. The sura and aya label comes from
 * the app-wide metadata and the date from the calendar helper, and the first row alone gets the
 * alternate background.
 */
package com.prirovio.alquran.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.ActivityLastReadHistory;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.LastReadItem;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.helpers.CalendarHelper;

import java.util.ArrayList;

public class LastReadHistoryAdapter extends BaseAdapter {
    /**
     * Nothing in this class adds to it; getView casts each element to LastReadItem, so any other
     * element throws ClassCastException when its row is drawn.
     */
    public final ArrayList items = new ArrayList();

    public final ActivityLastReadHistory activity;
    public final boolean lightTheme;

    public static class ItemRowHolder {
        AppCompatTextView number;
        AppCompatTextView suraName;
        AppCompatTextView date;
    }

    public LastReadHistoryAdapter(ActivityLastReadHistory activity, boolean lightTheme) {
        this.activity = activity;
        this.lightTheme = lightTheme;
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list instead of returning
        // null.
        return this.items.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemRowHolder itemRowHolder;
        int mode;
        Object item = this.items.get(position);
        if (convertView == null) {
            Object service = this.activity.getSystemService("layout_inflater");
            LayoutInflater inflater = (LayoutInflater)service;
            int id = this.lightTheme ? R.layout.row_lastread_history : R.layout.row_lastread_history_dark;
            convertView = inflater.inflate(id, parent, false);
            itemRowHolder = new ItemRowHolder();
            View found = convertView.findViewById(R.id.number);
            itemRowHolder.number = (AppCompatTextView)found;
            View v = convertView.findViewById(R.id.sura_name);
            itemRowHolder.suraName = (AppCompatTextView)v;
            found = convertView.findViewById(R.id.date);
            itemRowHolder.date = (AppCompatTextView)found;
            convertView.setTag(itemRowHolder);
        } else {
            itemRowHolder = (ItemRowHolder)convertView.getTag();
        }

        // the first row gets the alternate background
        if (position == 0) {
            int id = this.lightTheme ? R.drawable.bg_lastreadhistory_light_alternate : R.drawable.bg_lastreadhistory_dark_alternate;
            // Both branches set a background because convertView may be a recycled first row;
            // without the else branch, such a view would keep the alternate background at another
            // position.
            convertView.setBackground(ContextCompat.getDrawable(this.activity, id));
        } else {
            int id = this.lightTheme ? R.drawable.bg_lastreadhistory_light : R.drawable.bg_lastreadhistory_dark;
            convertView.setBackground(ContextCompat.getDrawable(this.activity, id));
        }

        LastReadItem lastRead = (LastReadItem)item;
        MetaData.Sura sura = App.instance.metaData.getSura(lastRead.getSura());
        mode = 2;
        int juz = App.instance.metaData.getJuz(mode, sura.index, lastRead.getAya());
        // The integer addition runs before the string concatenation, so position 0 shows "1. " and
        // position 4 shows "5. ".
        itemRowHolder.number.setText(position+1 + ". ");
        itemRowHolder.suraName.setText(App.instance.getSuraAyaLabel(this.activity, sura.index, lastRead.getAya().intValue(), juz));
        long timestamp = lastRead.getDateTimestamp().longValue();
        String formatDate = CalendarHelper.formatDateTime(timestamp);
        // Every field is rewritten on each call, so a recycled row never shows text from an
        // earlier entry.
        itemRowHolder.date.setText(formatDate);
        return convertView;
    }
}
