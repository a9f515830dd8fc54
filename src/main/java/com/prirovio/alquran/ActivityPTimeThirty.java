/*
 * Builds a 30-day prayer-time table for the location saved in the "prayer_time_by_andi"
 * preferences, and rebuilds it on create. refreshTimes reads the calculation settings and
 * coordinates, writes one header row, then writes one row per day. Each day row takes its times
 * from PrayTime and its Hijri date from HijriConverter. Each "showItem*" flag in the same
 * preferences decides whether a column appears in both the header and the day rows, so the two
 * stay aligned. The menu's column dialog edits those flags through the listeners it is given.
 */
package com.prirovio.alquran;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.prirovio.alquran.databinding.ActivityPtimeThirtyBinding;
import com.prirovio.alquran.items.Prayer;
import com.prirovio.alquran.utils.HijriConverter;
import com.prirovio.alquran.utils.PrayTime;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppListeners;
import unnamed.BooleanArrayChoiceListener;
import unnamed.DialogClickListener;
import unnamed.DialogDismissListener3;

/** Prayer times of the stored location for the next 30 days, one row a day; the columns shown are chosen from the menu ("showItem*"). */
public class ActivityPTimeThirty extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static int state;
    /** Column keys, in the order of R.array.thirty_columns: Hijri, then the seven prayers. */
    public static final String[] COLUMNS = {"showItemHijr", "showItemImsak", "showItemSubuh", "showItemTerbit", "showItemDzuhur",
            "showItemAshar", "showItemMaghrib", "showItemIsya"};

    public ActivityPtimeThirtyBinding binding;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) setTheme(R.style.AndiThemeNoHeaderDark);
        super.onCreate(savedInstanceState);
        binding = ActivityPtimeThirtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.thirty_days));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, new AppListeners(21));
        // refreshTimes and the column dialog both read this file, for the calculation settings and
        // the column flags, so prefs must be set before refreshTimes runs.
        prefs = getSharedPreferences("prayer_time_by_andi", MODE_PRIVATE);
        refreshTimes();
    }

    /** Rebuilds the table: a header row and 30 day rows from today. */
    public void refreshTimes() {
        binding.progressLoading.setVisibility(View.VISIBLE);
        binding.tableLayout.removeAllViews();
        SharedPreferences remote = getSharedPreferences("remote_config_by_andi", MODE_PRIVATE);
        // Missing settings fall back to 0, 0 and 3, and missing coordinates fall back to 0.0, 0.0.
        PrayTime prayTime = new PrayTime(App.getPrefInt(prefs, "typeCalcNew", 0), App.getPrefInt(prefs, "typeJuristic", 0),
                App.getPrefInt(prefs, "typeAdjustHighLat", 3));
        int timeFormat = App.getPrefInt(prefs, "typeTimeFormat", 0);
        double latitude = App.getDouble(prefs, "latitude", 0.0), longitude = App.getDouble(prefs, "longitude", 0.0);
        String[] titles = getResources().getStringArray(R.array.thirty_columns);
        ArrayList<String> cells = new ArrayList<>();
        cells.add(getString(R.string.date));
        // COLUMNS and R.array.thirty_columns share indexes, so titles[c] heads COLUMNS[c]. A flag
        // that was never stored counts as shown, so at first all eight columns appear after the
        // date.
        for (int c = 0; c < COLUMNS.length; c++) if (prefs.getBoolean(COLUMNS[c], true)) cells.add(titles[c]);
        addRow(cells, true);
        // Starts at the current moment and adds one day per pass. Calendar.add carries over month
        // and year ends, so 31 Dec is followed by 1 Jan.
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 30; i++) {
            ArrayList<Prayer> list = prayTime.getPrayerTimes(this, prefs, day, latitude, longitude);
            // One list is reused for every row. addRow copies each string into its own TextView,
            // so clearing the list does not touch rows already added.
            cells.clear();
            cells.add(DateFormat.format("dd MMM", day).toString());
            if (prefs.getBoolean(COLUMNS[0], true)) cells.add(HijriConverter.getHijriDate(prefs, remote, day));
            // The prayer list is read in COLUMNS order without the Hijri entry, hence c - 1:
            // showItemTerbit at c = 3 reads list.get(2). The flag check is the same as the
            // header's, so each row has as many cells as the header.
            for (int c = 1; c < COLUMNS.length; c++) if (prefs.getBoolean(COLUMNS[c], true)) cells.add(list.get(c - 1).format(timeFormat));
            addRow(cells, false);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        binding.progressLoading.setVisibility(View.GONE);
    }

    /**
     * Adds one TableRow with a centered TextView per string, in list order, and makes header rows
     * bold. Padding values are in pixels.
     */
    private void addRow(ArrayList<String> cells, boolean header) {
        TableRow row = new TableRow(this);
        for (String cell : cells) {
            TextView text = new TextView(this);
            text.setText(cell);
            text.setGravity(Gravity.CENTER);
            text.setPadding(4, 8, 4, 8);
            if (header) text.setTypeface(null, android.graphics.Typeface.BOLD);
            row.addView(text);
        }
        binding.tableLayout.addView(row);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // onOptionsItemSelected checks for item id 1 to open the column dialog.
        menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.thirty_columns_title)).setIcon(R.drawable.ic_action_setting)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == 1) {
            // Seeded from the stored flags with the same default of true as refreshTimes, so the
            // dialog opens matching the table. The same array instance goes to both the choice
            // listener and the OK listener.
            boolean[] checked = new boolean[COLUMNS.length];
            for (int c = 0; c < COLUMNS.length; c++) checked[c] = prefs.getBoolean(COLUMNS[c], true);
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.thirty_columns_title))
                    .setMultiChoiceItems(R.array.thirty_columns, checked, new BooleanArrayChoiceListener(checked))
                    .setPositiveButton(getString(R.string.ok), new DialogClickListener(0, this, checked))
                    .setNegativeButton(getString(R.string.close), new DialogDismissListener3(7)).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
