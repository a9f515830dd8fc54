/*
 * Lists the most recent last-read positions, up to 100 and newest first, and keeps the list's
 * scroll position across pause and resume. onCreate applies the theme, toolbar, fullscreen state,
 * divider colours and item click handler, but loads no data. Each onResume runs a fresh query,
 * copies the rows into a new LastReadHistoryAdapter and restores the saved scroll position.
 * onPause records the first visible row and its pixel offset, which the next onResume feeds back
 * to setSelectionFromTop.
 */
package com.prirovio.alquran;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.adapters.LastReadHistoryAdapter;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.LastReadItem;

import java.util.ArrayList;

import unnamed.AppListeners;
import unnamed.ItemClickListener;
import unnamed.InsetsHelper;

public class ActivityLastReadHistory extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stays true unless the saved settings choose a dark theme, and is also passed to the adapter.
     */
    public boolean lightTheme = true;

    /**
     * Both fields start at 0, so the first resume after creation shows the top of the list.
     */
    public int savedPosition = 0;
    public int savedOffset = 0;

    public ListView listView;
    public LastReadHistoryAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings have to be loaded before the theme and fullscreen values are read.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lastread_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.activity_title_lastread_history));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        RelativeLayout rootLayout = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new AppListeners(14));

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                if (App.instance.settings.fullscreen) {
                    controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                    InsetsHelper.setTransientSystemBars(controller);
                } else {
                    controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                }
            }
        } else {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (App.instance.settings.fullscreen) {
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            } else {
                attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            window.setAttributes(attrs);
        }

        listView = findViewById(R.id.list);
        listView.setFastScrollEnabled(true);
        listView.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_RIGHT);

        // The light divider colour is the default and is replaced for a dark theme, and the cache
        // colour hint follows the same choice.
        ColorDrawable color = new ColorDrawable(ContextCompat.getColor(this, R.color.bgListDivider));
        listView.setCacheColorHint(ContextCompat.getColor(this, R.color.bgListDivider));
        if (!lightTheme) {
            color = new ColorDrawable(ContextCompat.getColor(this, R.color.darkBgListDivider));
            listView.setCacheColorHint(ContextCompat.getColor(this, R.color.darkBgListDivider));
        }
        listView.setDivider(color);
        // Dividers are drawn 1 pixel high.
        listView.setDividerHeight(1);

        listView.setOnItemClickListener(new ItemClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == android.R.id.home) {
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The adapter and data are rebuilt on every resume, so rows added while another screen was
        // open appear when the user comes back.
        QueryLastRead queryLastRead = new QueryLastRead(this);

        adapter = new LastReadHistoryAdapter(this, lightTheme);
        SQLiteDatabase db = queryLastRead.dbHelper.getReadableDatabase();
        ArrayList<LastReadItem> itemList = new ArrayList<>();
        // Rows are sorted newest first by date_timestamp and capped at 100, so a table of 150 rows
        // shows only its 100 newest entries.
        Cursor cursor = db.rawQuery("SELECT * FROM lastread ORDER BY date_timestamp DESC LIMIT 100", null);
        if (cursor != null) {
            // On an empty table moveToFirst returns false and itemList stays empty.
            if (cursor.moveToFirst()) {
                do {
                    // Each row becomes a LastReadItem built from its id, sura, aya and timestamp
                    // columns.
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    int sura = cursor.getInt(cursor.getColumnIndex("sura"));
                    int aya = cursor.getInt(cursor.getColumnIndex("aya"));
                    long date = cursor.getLong(cursor.getColumnIndex("date_timestamp"));
                    itemList.add(new LastReadItem(id, sura, aya, date));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // All rows are already copied into itemList, so the database can be closed before the
        // adapter is filled.
        db.close();

        for (LastReadItem item : itemList) {
            adapter.items.add(item);
        }
        // The adapter is attached only after it holds every item.
        listView.setAdapter(adapter);

        try {
            adapter.notifyDataSetChanged();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The saved position is restored only when there are rows, so an empty list is left alone.
        if (!itemList.isEmpty()) {
            try {
                listView.setSelectionFromTop(savedPosition, savedOffset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // Any failure while reading the position is printed and the previous saved values are
            // kept.
            savedPosition = listView.getFirstVisiblePosition();
            View view = listView.getChildAt(0);
            // The offset is the first child's top edge less the list padding, so a row scrolled 30
            // px above a list with no padding gives -30 and is restored partly scrolled the same
            // way; with no child the offset is 0.
            savedOffset = (view == null) ? 0 : view.getTop() - listView.getPaddingTop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
