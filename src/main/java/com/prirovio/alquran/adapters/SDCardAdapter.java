/*
 * Lists storage locations in a dialog-style list, each row showing a title, a summary and a check
 * mark set only on the row at selectedIndex. The titles array passed to the superclass sets the
 * row count. getView ignores the superclass layout, inflates its own row and reuses a holder
 * stored in the view's tag.
 */
package com.prirovio.alquran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.R;

public class SDCardAdapter extends ArrayAdapter<String> {

    public static class ViewHolder {
        private AppCompatTextView titleTextView;
        private AppCompatTextView summaryTextView;
        private AppCompatCheckedTextView checkedTextView;
    }

    /**
     * Read at the same position as titles, so it needs at least as many entries, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String[] summaries;
    /**
     * Any value outside 0 to titles.length - 1, such as -1, leaves every row unchecked.
     */
    public final int selectedIndex;
    public final String[] titles;
    public final Context context;

    public SDCardAdapter(Context context, String[] titles, String[] summaries, int selectedIndex) {
        super(context, android.R.layout.select_dialog_item, titles);
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.titles = titles;
        this.summaries = summaries;
    }

    @NonNull
    @Override
    public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView;

        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.sdcard_item, parent, false);

            ViewHolder viewHolder = new ViewHolder();
            viewHolder.titleTextView = view.findViewById(R.id.storage_label);
            viewHolder.summaryTextView = view.findViewById(R.id.available_free_space);
            viewHolder.checkedTextView = view.findViewById(R.id.checked_text_view);
            view.setTag(viewHolder);
        }

        ViewHolder vh = (ViewHolder) view.getTag();
        vh.titleTextView.setText(titles[position]);
        vh.summaryTextView.setText(summaries[position]);
        // Cleared so the checked view shows only its check state, while the title and summary
        // views carry the text.
        vh.checkedTextView.setText(null);
        // Set on every call because a recycled row may still be checked from another position.
        vh.checkedTextView.setChecked(position == this.selectedIndex);
        return view;
    }
}
