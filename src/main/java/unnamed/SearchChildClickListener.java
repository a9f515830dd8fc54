/*
 * Handles a tap on a search result row by reading its sura and aya numbers and showing a dialog
 * titled from them. The dialog offers two entries labelled from the open_as_sura and open_as_juz
 * strings. Both entries use one icon, picked to match the theme. The choice goes to
 * ExtraIntentDialogClickListener along with an ActivityQuran intent and the two numbers.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.adapters.ArrayWithIconAdapter;
import com.prirovio.alquran.items.QuranItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public final class SearchChildClickListener implements ExpandableListView.OnChildClickListener {
    public final ActivitySearch activity;

    public SearchChildClickListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override // android.widget.ExpandableListView.OnChildClickListener
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        // Indexes the activity's searchList by group, then by child within that group.
        ArrayList<QuranItem> arrayList = activity.searchList.get(groupPosition).items;
        // Numbers are stored as strings, so a non-numeric value makes parseInt throw
        // NumberFormatException before any dialog appears.
        int sura = Integer.parseInt(arrayList.get(childPosition).suraNumber);
        int aya = Integer.parseInt(arrayList.get(childPosition).ayaNumber);
        String[] labels = new String[2];
        labels[0] = activity.getString(R.string.open_as_sura);
        labels[1] = activity.getResources().getString(R.string.open_as_juz);
        Integer[] icons = new Integer[2];
        // The _black drawable is used in the light theme; both list rows share this one value.
        Integer num = Integer.valueOf(activity.lightTheme ? R.drawable.ic_view_lastread_black : R.drawable.ic_view_lastread);
        icons[0] = num;
        icons[1] = num;
        ArrayWithIconAdapter arrayWithIconAdapter = new ArrayWithIconAdapter(activity, labels, icons);
        // Only prepared here; it reaches the dialog listener together with sura and aya.
        Intent intent = new Intent(activity, ActivityQuran.class);
        new MaterialAlertDialogBuilder(activity).setTitle(App.instance.getSuraAyaTitle(activity, sura, aya)).setAdapter(arrayWithIconAdapter, new ExtraIntentDialogClickListener(activity, intent, sura, aya, 1)).show();

        // False reports the click as not handled, leaving the list's own child-click handling in
        // place.
        return false;
    }
}
