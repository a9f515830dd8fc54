/*
 * ArrayAdapter that shows each string item with a start-side icon, taken from drawable resource
 * ids kept in a list parallel to the items.
 */
package com.prirovio.alquran.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.R;

import java.util.Arrays;
import java.util.List;

public class ArrayWithIconAdapter extends ArrayAdapter<String> {
    public final List<Integer> icons;

    public ArrayWithIconAdapter(@NonNull Context c, @NonNull String[] items,@NonNull Integer[] icons) {
        super(c, R.layout.dialog_with_icon, items);
        this.icons = Arrays.asList(icons);
    }

    @NonNull
    @Override
    public final View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {

        final View v = super.getView(position, convertView, parent);

        final AppCompatTextView tv = v.findViewById(R.id.textnya);
        // The same position indexes both lists, so icons needs at least as many entries as items
        // or get throws IndexOutOfBoundsException; the zeros leave the other three sides without a
        // drawable.
        tv.setCompoundDrawablesWithIntrinsicBounds(icons.get(position), 0, 0, 0);
        // 12 dp is converted to pixels for the current screen, giving for example 24 px at a
        // density of 2.
        tv.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12,
                getContext().getResources().getDisplayMetrics()));
        return v;
    }
}
