/*
 * Shows one pager page of the reader. The page works out its first aya from its pager position and
 * the activity's view mode, builds that page's rows on the activity's executor, and hands them to
 * the list adapter back on the main thread. It shares state with ActivityQuran: it reads
 * targetMark, viewMode and the executor, and writes currentSura and openedMark as the user
 * scrolls. A tap on a row opens an action sheet whose listeners rely on the helpers here for text,
 * bookmarks and sharing. Auto-scroll runs a slow smooth scroll toward the end of the list at a
 * speed read from preferences.
 */
package com.prirovio.alquran;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.arabic.TextViewArabic;
import com.prirovio.alquran.bookmarkoffline.QueryBookmark;
import com.prirovio.alquran.bookmarkoffline.QueryLastRead;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.customviews.MyRecyclerView;
import com.prirovio.alquran.customviews.MyWord;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.helpers.FontHelper;
import com.prirovio.alquran.tajweed.MyTajweed;
import com.prirovio.alquran.utils.FontCustomCache;
import com.prirovio.alquran.utils.ReaderFix;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import unnamed.AppListeners;
import unnamed.DatabaseSetupRunnable;
import unnamed.MarkActionClickListener;
import unnamed.MultiClickListener;
import unnamed.QuranDialogClickListener;

/**
 * One page of the reader: the ayas of one sura (PAGING 1) or one juz (PAGING 2), with their
 * transliteration, translation and word-by-word meanings as the settings choose.
 */
public class FragmentAlQuran extends Fragment {

    /** Sajdah ayas as sura * 1000 + aya. */
    public static final int[] SAJDAH = {7206, 13015, 16050, 17109, 19058, 22018, 22077, 25060, 27026, 32015, 38024, 41038, 53062, 84021, 96019};

    /**
     * Set in onAttach from the static instance.
     */
    public App app;
    public ActivityQuran activityQuran;
    public SharedPreferences prefs;
    /** Holds "cloudNeedChange": a local bookmark or last-read change waits for the next sync. */
    public SharedPreferences remoteConfigPrefs;
    /**
     * Copied once in onAttach; row and sheet layouts are chosen from it, so a theme change shows
     * only in rows and sheets created afterwards.
     */
    public boolean isLightTheme = true;
    /** The pager page (0-based). */
    public int position;
    public QueryBookmark queryBookmark;
    public QueryLastRead lastReadData;
    public MyRecyclerView recyclerView;
    public ScrollLayoutManager layoutManager;
    /**
     * Null until the first background load finishes; every reader checks for null, and a reload
     * replaces the whole list instead of changing it in place.
     */
    public ArrayList<Aya> ayaItems;
    /**
     * A pause leaves autoScrollRunning set, which tells a paused scroll from a stopped one.
     */
    public boolean autoScrollRunning, autoScrollPaused;
    /** The aya an add-bookmark waits for while the sync runs first. */
    public MetaData.Mark pendingMark;
    /**
     * dismissProgress checks it for null, so it may be left unset.
     */
    public ProgressDialog progressDialog;

    /** One row: an aya with its texts, loaded off the main thread. */
    public static class Aya extends MetaData.Mark {
        /**
         * Already carries the tajweed colouring, so binding only sets it on the view.
         */
        public CharSequence arabic;
        /**
         * latin holds HTML that is parsed when the row is bound.
         */
        public String latin, translation;
        /**
         * Each entry holds the Arabic word at index 0 and its meaning at index 1; null when
         * word-by-word is off.
         */
        public ArrayList<String[]> words;

        public Aya(int sura, int aya) {
            super(sura, aya);
        }
    }

    /** A list layout whose smooth scroll runs at the auto-scroll speed "spausc" (ms per inch). */
    public static class ScrollLayoutManager extends LinearLayoutManager {
        /**
         * Milliseconds per inch; dividing by densityDpi gives milliseconds per pixel, e.g. 10000
         * at 440 dpi is about 22.7 ms per pixel.
         */
        public float scrollSpeed;

        public ScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int target) {
            // A new scroller on every call, so a changed scrollSpeed applies to the next scroll.
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The stock LinearSmoothScroller uses 25 ms per inch, so the default of 10000
                    // scrolls 400 times slower.
                    return scrollSpeed / displayMetrics.densityDpi;
                }
            };
            scroller.setTargetPosition(target);
            startSmoothScroll(scroller);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException when hosted by any other activity.
        activityQuran = (ActivityQuran) context;
        app = App.instance;
        isLightTheme = app.settings.isLightTheme(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        remoteConfigPrefs = context.getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
        queryBookmark = new QueryBookmark(context);
        lastReadData = new QueryLastRead(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments; a missing
        // "position" reads as 0.
        position = requireArguments().getInt("position");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alquran, container, false);
        recyclerView = view.findViewById(R.id.recyclerQuran);
        layoutManager = new ScrollLayoutManager(activityQuran);
        // Defaults to 10000 ms per inch when the setting was never stored.
        layoutManager.scrollSpeed = prefs.getFloat("spausc", 10000.0f);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new QuranAdapter(this));
        // The sura in view is the one the player and the go-to dialog start from.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // A scroll by the user (drag, fling, auto-scroll or the scroll bar's thumb) leaves the opened aya.
                if (dy != 0 || recyclerView.getFastScrollBar().mDragging) activityQuran.openedMark = null;
                MetaData.Mark mark = visibleMark();
                // Only the page the activity reports as current writes currentSura, so other live
                // pages do not overwrite it.
                if (mark != null && activityQuran.getQuranFragment() == FragmentAlQuran.this) {
                    activityQuran.currentSura = mark.sura;
                }
            }
        });
        // Called after recyclerView is set, because refresh does nothing while it is null.
        refresh();
        return view;
    }

    /** Reloads the page's texts (after the databases open or the settings change). */
    public final void refresh() {
        // A refresh posted by the database setup may arrive after the reader closed its executor.
        if (recyclerView != null && !activityQuran.executor.isShutdown()) {
            // Each refresh starts a fresh load; the view check in updateRecyclerView decides
            // whether its result is shown.
            activityQuran.executor.execute(new NestedLoadSurahRunnable(this));
        }
    }

    /** Builds the rows of one page in the background, then hands them to the list. */
    public static class NestedLoadSurahRunnable implements Runnable {
        public final FragmentAlQuran fragment;
        /**
         * Built on the worker thread and only handed to the fragment on the main thread.
         */
        public final ArrayList<Aya> items = new ArrayList<>();

        public NestedLoadSurahRunnable(FragmentAlQuran fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            App app = App.instance;
            App.Settings s = app.settings;
            ActivityQuran activity = fragment.activityQuran;
            // The page number is 1-based, so pager position 0 asks for page 1.
            MetaData.Mark mark = app.metaData.getJuzStart(activity.viewMode, fragment.position + 1);
            int sura = mark.sura, aya = mark.aya;
            // Walks getPageSize consecutive ayas, crossing into the next sura whenever one ends.
            for (int n = activity.getPageSize(fragment.position); n > 0; n--) {
                Aya item = new Aya(sura, aya);
                // U+2006 ends the verse for the tajweed rules, as in the share text (DialogClickListener).
                String arabic = ReaderFix.fixArabicOrthography(s.arabicType,
                        (s.arabicType == 0 ? app.quranUtsmani : app.quranIndopak).getAya(sura, aya)) + "\u2006";
                // Colouring is done here, off the main thread, so binding stays cheap;
                // isLightTheme is passed along with each enabled rule.
                item.arabic = MyTajweed.applyTajweedColors(activity, arabic, fragment.isLightTheme, s.tajweedIkhfa,
                        s.tajweedIkhfaSyafawi, s.tajweedIdghamWithoutGhunna, s.tajweedGhunna, s.tajweedIdghamWithGhunna,
                        s.tajweedIdghamMimi, s.tajweedIqlab, s.tajweedQalqalah);
                // latinType 1 reads latin and any other value latinEnglish; translationType 1
                // reads translation and any other value tafsirJalalayn.
                item.latin = (s.latinType == 1 ? app.latin : app.latinEnglish).getAya(sura, aya);
                item.translation = (s.translationType == 1 ? app.translation : app.tafsirJalalayn).getAya(sura, aya);
                // Left null when word-by-word is off, which hides the word row when bound.
                item.words = s.showWordByWord ? app.quranWord.getWords(sura, aya) : null;
                items.add(item);
                // If the current sura's count is 7, aya goes from 7 to 8, exceeds it, and the next
                // row is the following sura's aya 1.
                if (++aya > app.metaData.getSura(sura).ayas) {
                    sura++;
                    aya = 1;
                }
            }
            // The recycler view is captured now so the result can be matched against the view that
            // exists when it arrives.
            activity.runOnUiThread(new MultiTaskRunnable(2, this, fragment.recyclerView));
        }

        /** On the main thread: shows the loaded rows, unless the page's view was replaced meanwhile. */
        public static void updateRecyclerView(NestedLoadSurahRunnable runnable, RecyclerView recyclerView) {
            FragmentAlQuran fragment = runnable.fragment;
            // A detached fragment or a recreated view drops the result; the new view's own refresh
            // loads again.
            if (!fragment.isAdded() || fragment.recyclerView != recyclerView) return;
            fragment.ayaItems = runnable.items;
            recyclerView.getAdapter().notifyDataSetChanged();
            // Called only after ayaItems is set, because showTarget needs the loaded rows.
            fragment.showTarget();
        }
    }

    /** Scrolls to the aya the reader was asked to show, once this page holds it and is loaded. */
    public final void showTarget() {
        MetaData.Mark target = activityQuran.targetMark;
        // Does nothing until this page's rows are loaded and the target's juz for the current view
        // mode equals this page's 1-based number, e.g. pager position 1 only handles targets in
        // juz 2.
        if (target == null || ayaItems == null
                || app.metaData.getJuz(activityQuran.viewMode, target.sura, target.aya) != position + 1) return;
        // Offset 0 puts the aya at the top; clearing targetMark stops later reloads from jumping
        // back to it.
        layoutManager.scrollToPositionWithOffset(activityQuran.getAyaPosition(target.sura, target.aya), 0);
        activityQuran.targetMark = null;
    }

    /** The first aya in view, or null before the page is loaded. */
    public final MetaData.Mark visibleMark() {
        // The layout manager is null before onCreateView.
        int first = layoutManager == null ? -1 : layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives -1 when nothing is laid out, and a stale position
        // past the list end also yields null.
        return ayaItems == null || first < 0 || first >= ayaItems.size() ? null : ayaItems.get(first);
    }

    public final void startAutoScroll() {
        if (ayaItems == null) return;
        autoScrollRunning = true;
        autoScrollPaused = false;
        // Re-read on every start, so a changed speed applies without recreating the page.
        layoutManager.scrollSpeed = prefs.getFloat("spausc", 10000.0f);
        // Aims at the end of the list; the slow scroller then moves steadily through every row.
        recyclerView.smoothScrollToPosition(ayaItems.size());
        activityQuran.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public final void pauseAutoScroll() {
        // Stops the motion but keeps autoScrollRunning set.
        recyclerView.stopScroll();
        autoScrollPaused = true;
    }

    public final void stopAutoScroll() {
        // The view may already be gone when this is called.
        if (recyclerView != null) recyclerView.stopScroll();
        autoScrollRunning = false;
        autoScrollPaused = false;
        activityQuran.runOnUiThread(new DatabaseSetupRunnable(activityQuran, 1));
    }

    /** The aya number in Arabic-Indic digits. */
    public final String formatAyaNumber(int aya) {
        StringBuilder sb = new StringBuilder();
        // Each decimal digit d becomes U+0660 + d, so 255 becomes U+0662 U+0665 U+0665.
        for (char c : String.valueOf(aya).toCharArray()) sb.append((char) ('\u0660' + c - '0'));
        return sb.toString();
    }

    /** The aya as plain text: Arabic, then the transliteration and translation shown, then its title. */
    public final String getAyaText(MetaData.Mark mark) {
        App.Settings s = app.settings;
        // Picks the source the same way the loader does, but without tajweed colouring or the
        // U+2006 marker, giving plain text.
        StringBuilder sb = new StringBuilder(ReaderFix.fixArabicOrthography(s.arabicType,
                (s.arabicType == 0 ? app.quranUtsmani : app.quranIndopak).getAya(mark.sura, mark.aya)));
        if (s.showLatin) {
            String latin = (s.latinType == 1 ? app.latin : app.latinEnglish).getAya(mark.sura, mark.aya);
            // fromHtml drops the transliteration's markup, so only its text is appended.
            sb.append("\n\n").append(Html.fromHtml(latin, Html.FROM_HTML_MODE_LEGACY));
        }
        if (s.showTranslation) {
            sb.append("\n\n").append((s.translationType == 1 ? app.translation : app.tafsirJalalayn).getAya(mark.sura, mark.aya));
        }
        // Ends with the title in parentheses, e.g. "(Al-Baqarah 2:255)".
        return sb.append("\n\n(").append(app.getSuraAyaTitle(activityQuran, mark.sura, mark.aya)).append(")").toString();
    }

    public final String buildShareText(MetaData.Mark mark) {
        // The aya text followed by a fixed line from the string resources.
        return getAyaText(mark) + "\n\n" + getString(R.string.msg_share_image_appendlink_on_text);
    }

    /** Asks for the folder: entry 0 creates one, the others are the existing folders. */
    public final void addBookmark(MetaData.Mark mark) {
        ArrayList<BookmarkFolder> folders = queryBookmark.getFolders();
        // Dialog entry i for i of 1 or more is folders.get(i - 1), since entry 0 is the
        // create-folder item.
        String[] names = new String[folders.size() + 1];
        names[0] = getString(R.string.create_folder_title);
        for (int i = 0; i < folders.size(); i++) names[i + 1] = folders.get(i).getName();
        new MaterialAlertDialogBuilder(activityQuran)
                .setTitle(app.getSuraAyaTitle(activityQuran, mark.sura, mark.aya))
                .setItems(names, new QuranDialogClickListener(this, 4, mark, folders))
                .show();
    }

    public final void saveBookmark(int folderId, String name, MetaData.Mark mark) {
        // Opens a writable database for this one insert and closes it right after.
        SQLiteDatabase db = queryBookmark.dbHelper.getWritableDatabase();
        // The creation time is stored as the current epoch milliseconds in string form.
        QueryBookmark.saveItem(db, folderId, mark.sura, mark.aya, String.valueOf(System.currentTimeMillis()), 0, 0, 0);
        db.close();
        // Set before the message so the pending-sync flag is stored even if the message fails.
        AppListeners.putPreference(remoteConfigPrefs, "cloudNeedChange", true);
        App.showMessage(activityQuran, getString(R.string.msg_bookmark_saved,
                app.getSuraAyaTitle(activityQuran, mark.sura, mark.aya), name));
    }

    public final void dismissProgress() {
        // Does nothing when no dialog was created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    public static class QuranAdapter extends RecyclerView.Adapter<QuranAdapter.Holder> {
        public final FragmentAlQuran fragment;

        public QuranAdapter(FragmentAlQuran fragment) {
            this.fragment = fragment;
        }

        public static class Holder extends RecyclerView.ViewHolder {
            final TextView number, latin, translation;
            final TextViewArabic arabic;
            final MyWord words;
            final View sajdah, playing;

            Holder(View v) {
                super(v);
                number = v.findViewById(R.id.aya_number);
                arabic = v.findViewById(R.id.arabic);
                words = v.findViewById(R.id.word_by_word);
                latin = v.findViewById(R.id.latin);
                translation = v.findViewById(R.id.translation);
                sajdah = v.findViewById(R.id.iconSajadah);
                playing = v.findViewById(R.id.iconPlay);
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows until the first load, so the list starts empty.
            return fragment.ayaItems == null ? 0 : fragment.ayaItems.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The layout is chosen by theme when the holder is created, so every holder in one
            // list shares a theme.
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(fragment.isLightTheme ? R.layout.row_aya : R.layout.row_aya_dark, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            Context ctx = fragment.activityQuran;
            App.Settings s = fragment.app.settings;
            Aya item = fragment.ayaItems.get(position);
            h.number.setText(String.valueOf(item.aya));
            h.arabic.setText(item.arabic);
            h.arabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.arabicSize);
            // arabicFontType 0 selects qalammajeed3.ttf and any other value hafs.ttf; the same
            // font is used for the word-by-word cells.
            String arabicFont = s.arabicFontType != 0 ? "hafs.ttf" : "qalammajeed3.ttf";
            FontHelper.applyCustomTypeface(h.arabic, arabicFont, ctx);
            // A recycled holder still has the previous aya's word cells, so they are removed
            // before new ones are added.
            h.words.removeAllViews();
            boolean words = item.words != null && !item.words.isEmpty();
            h.words.setVisibility(words ? View.VISIBLE : View.GONE);
            if (words) {
                LayoutInflater inflater = LayoutInflater.from(ctx);
                for (String[] word : item.words) {
                    // Inflated without attaching, then added explicitly so each word gets its own
                    // cell.
                    View cell = inflater.inflate(fragment.isLightTheme ? R.layout.katademikata : R.layout.katademikata_dark, h.words, false);
                    TextView arabic = cell.findViewById(R.id.arabic);
                    arabic.setText(word[0]);
                    arabic.setTypeface(FontCustomCache.loadFont(ctx, arabicFont));
                    ((TextView) cell.findViewById(R.id.translation)).setText(word[1]);
                    h.words.addView(cell);
                }
            }
            // The text is bound even while hidden, so toggling the setting only needs a rebind.
            h.latin.setVisibility(s.showLatin ? View.VISIBLE : View.GONE);
            h.latin.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.latinSize);
            // Both branches set the same parsed text; latinFontType 1 selects times.ttf and any
            // other value rr.ttf.
            if (s.latinFontType == 1) {
                h.latin.setText(Html.fromHtml(item.latin, Html.FROM_HTML_MODE_LEGACY));
                FontHelper.applyCustomTypeface(h.latin, "times.ttf", ctx);
            } else {
                h.latin.setText(Html.fromHtml(item.latin, Html.FROM_HTML_MODE_LEGACY));
                FontHelper.applyCustomTypeface(h.latin, "rr.ttf", ctx);
            }
            h.translation.setVisibility(s.showTranslation ? View.VISIBLE : View.GONE);
            h.translation.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.translationSize);
            h.translation.setText(item.translation);
            FontHelper.applyCustomTypeface(h.translation, "rrurdu.ttf", ctx);
            boolean sajdah = false;
            // The row's key is sura * 1000 + aya, e.g. 2:255 gives 2255, compared against every
            // entry.
            for (int k : SAJDAH) sajdah |= k == item.sura * 1000 + item.aya;
            h.sajdah.setVisibility(sajdah ? View.VISIBLE : View.GONE);
            // Read from the activity at bind time, so the icon changes only when the row is bound
            // again.
            h.playing.setVisibility(fragment.activityQuran.isPlayingAya(item.sura, item.aya) ? View.VISIBLE : View.GONE);
            // The listener gets code 1, this adapter and the row's aya.
            h.itemView.setOnClickListener(new MultiClickListener(1, this, item));
        }

        /** A tap on an aya opens its action sheet: play from here, bookmark, last read, copy, share. */
        public static void onMarkClick(QuranAdapter adapter, MetaData.Mark mark, View view) {
            FragmentAlQuran fragment = adapter.fragment;
            // A new sheet is built for every tap.
            BottomSheetDialog dialog = new BottomSheetDialog(fragment.activityQuran);
            View sheet = LayoutInflater.from(fragment.activityQuran).inflate(
                    fragment.isLightTheme ? R.layout.bottom_action_aya_light : R.layout.bottom_action_aya_dark, null);
            ((TextView) sheet.findViewById(R.id.actTitle)).setText(
                    fragment.app.getSuraAyaTitle(fragment.activityQuran, mark.sura, mark.aya));
            sheet.findViewById(R.id.actPlay).setOnClickListener(new MarkActionClickListener(fragment, 0, mark, dialog));
            // Share gets the tapped row view in place of a code; the other buttons pass codes 0,
            // 2, 3 and 4.
            sheet.findViewById(R.id.actShare).setOnClickListener(new MarkActionClickListener(fragment, view, mark, dialog));
            sheet.findViewById(R.id.actCopy).setOnClickListener(new MarkActionClickListener(fragment, 2, mark, dialog));
            sheet.findViewById(R.id.actBookmark).setOnClickListener(new MarkActionClickListener(fragment, 3, mark, dialog));
            sheet.findViewById(R.id.actLastRead).setOnClickListener(new MarkActionClickListener(fragment, 4, mark, dialog));
            // Each listener already holds the dialog, so it can close the sheet once its action
            // runs.
            dialog.setContentView(sheet);
            dialog.show();
        }
    }
}
