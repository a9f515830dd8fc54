/*
 * Main list screen with three tabs, Sura, Juz and Bookmark, paged by a ViewPager2, plus toolbar
 * buttons and a popup menu of four actions. A tab listener and a page-change callback keep the tab
 * strip and the pager on the same position in both directions. On creation, if a stored preference
 * asks for a cloud change and sync is enabled, the device is online and a user is signed in, data
 * is exported through AuthExport. Settings are reloaded and fullscreen reapplied on every resume,
 * and saved on every pause. The nested OnItemSelected limits aya input to the chosen sura's range,
 * and PagerAdapter maps each page position to its fragment.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.prirovio.alquran.bookmarkonline.AuthExport;
import com.prirovio.alquran.utils.InputFilterMinMax;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import unnamed.ActionClickListener;
import unnamed.ActivityListMenuClickListener;
import unnamed.AppListeners;
import unnamed.InsetsHelper;
import unnamed.ListButtonClickListener;
import unnamed.Strings;

public class ActivityList extends ActivityBase {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stays true unless the saved settings choose a dark theme, and then drives the tab colours
     * and divider.
     */
    public boolean lightTheme = true;

    public ViewPager2 viewPager;
    public View darkDivider;

    /**
     * onCreate shows the search, sura and menu buttons and hides the sort and reload-import
     * buttons.
     */
    public AppCompatImageButton suraButton, searchButton, sortButton, menuButton, reloadImportButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Settings must be loaded before the theme check.
        App.instance.settings.load(this);
        if (!App.instance.settings.isLightTheme(this)) {
            setTheme(R.style.AndiThemeNoHeaderDark);
            lightTheme = false;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listsurajuz);
        CoordinatorLayout rootLayout = findViewById(R.id.rootView);
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new AppListeners(15));

        Toolbar toolbar = findViewById(R.id.toolbarCustom);
        toolbar.setNavigationOnClickListener(new ListButtonClickListener(this, 0));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Tab order must match PagerAdapter positions: 0 is Sura, 1 is Juz and 2 is Bookmark.
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_sura)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_juz)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.tab_bookmark)));
        // Tablets get centred, scrollable tabs, and other devices stretch the three tabs to fill
        // the width.
        if (getResources().getBoolean(R.bool.isTablet)) {
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }

        darkDivider = findViewById(R.id.dividerOnlyForDark);
        // A dark theme recolours the tab indicator and text and shows a divider; a light theme
        // leaves these as the layout defines them.
        if (!lightTheme) {
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.accentTwoDark));
            tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.textTranslationDark), ContextCompat.getColor(this, R.color.accentTwoDark));
            darkDivider.setVisibility(View.VISIBLE);
        }

        viewPager = findViewById(R.id.pagerList);
        // The adapter is tied to the activity's fragment manager and lifecycle, so page fragments
        // are created and restored with the activity.
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe selects the matching tab; if that tab is already selected, TabLayout
                // calls onTabReselected, which does nothing.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on a tab moves the pager to the same index, which completes the two-way
                // sync with the page callback above.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        QuickAction quickAction = new QuickAction(this);

        // Each menu entry carries an id from 1 to 4 together with its label and icon.
        ActionItem itemSettings = new ActionItem(1, getResources().getString(R.string.go_to_setting), ContextCompat.getDrawable(ActivityList.this, R.drawable.ic_menu_qc_setting));
        ActionItem itemLastRead = new ActionItem(2, getResources().getString(R.string.go_to_last_read), ContextCompat.getDrawable(ActivityList.this, R.drawable.ic_menu_qc_lastread));
        ActionItem itemRate = new ActionItem(3, getResources().getString(R.string.go_to_rate), ContextCompat.getDrawable(ActivityList.this, R.drawable.ic_menu_qc_rate));
        ActionItem itemInfo = new ActionItem(4, getResources().getString(R.string.go_to_about), ContextCompat.getDrawable(ActivityList.this, R.drawable.ic_menu_qc_info));

        quickAction.addActionItem(itemSettings);
        quickAction.addActionItem(itemLastRead);
        quickAction.addActionItem(itemRate);
        quickAction.addActionItem(itemInfo);

        quickAction.j = new ActivityListMenuClickListener(this);

        searchButton = findViewById(R.id.buttonGoToSearch);
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(new ListButtonClickListener(this, 1));

        suraButton = findViewById(R.id.buttonGoToSura);
        suraButton.setVisibility(View.VISIBLE);
        // The sura button opens a dialog through DialogOpenListener built with 2.
        suraButton.setOnClickListener(new DialogOpenListener(this, 2));

        menuButton = findViewById(R.id.buttonMenu);
        menuButton.setVisibility(View.VISIBLE);
        // The menu button shows the quickAction popup built above.
        menuButton.setOnClickListener(new ActionClickListener(quickAction, 0));

        sortButton = findViewById(R.id.buttonSortBookmark);
        sortButton.setVisibility(View.GONE);

        reloadImportButton = findViewById(R.id.buttonReloadImport);
        reloadImportButton.setVisibility(View.GONE);

        // The flag defaults to false, so a missing key skips the export.
        SharedPreferences sharedPref = getSharedPreferences("remote_config_by_andi", Context.MODE_PRIVATE);
        if (sharedPref.getBoolean("cloudNeedChange", false)) {
            // Export runs only when sync is enabled, the device is online and a user is signed in,
            // and any exception is swallowed so the screen still opens.
            if (App.isSyncEnabled(this) && App.isOnline(this)) {
                try {
                    FirebaseAuth mAuth = FirebaseAuth.getInstance();
                    FirebaseUser currentUser = mAuth.getCurrentUser();
                    if (currentUser != null)
                        new AuthExport().exportData(this, currentUser, false, true, new ActivityListMenuClickListener(this));
                } catch(Exception ignore) {}
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Settings are reloaded here, not only in onCreate, so the stored fullscreen value is
        // reapplied every time the screen returns to the foreground.
        App.instance.settings.load(this);
        Window window = getWindow();
        // API 30 and above toggle the bars through WindowInsetsController, and older versions
        // toggle FLAG_FULLSCREEN.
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
    }

    @Override
    public final void onPause() {
        // Settings are written before the activity is paused.
        App.instance.settings.save(this);
        super.onPause();
    }

    // Updates the aya hint and input limits when another sura is selected
    public static class OnItemSelected implements AdapterView.OnItemSelectedListener {

        /**
         * Supplies the resources used to format the aya range text.
         */
        final ActivityList activity;

        /**
         * ayaInput receives the hint and limit filter, and infoAya shows the allowed range.
         */
        final AppCompatEditText ayaInput;
        final AppCompatTextView infoAya;

        public OnItemSelected(ActivityList activity, AppCompatEditText ayaInput, AppCompatTextView infoAya) {
            this.activity = activity;
            this.ayaInput = ayaInput;
            this.infoAya = infoAya;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // Spinner positions start at 0 and sura numbers at 1, so position 0 is sura 1.
            int pos = (position + 1);

            if (ayaInput.getText() != null) {
                // Clears any earlier entry so an aya number typed for the previous sura is not
                // kept for the new one.
                ayaInput.setText("");
            }

            // For a sura of 7 ayas, the hint becomes "1-7" and the filter caps input at 7.
            int ayatMax = App.instance.metaData.getSura(pos).ayas;
            infoAya.setText(activity.getResources().getString(R.string.ayat_goto, Strings.concatIntString(ayatMax, "1-")));
            ayaInput.setHint("1-" + ayatMax);
            // setFilters replaces the whole filter array, so only the new sura's limit applies.
            ayaInput.setFilters(new InputFilter[] {new InputFilterMinMax(ayatMax)});
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    public static class PagerAdapter extends FragmentStateAdapter {
        public PagerAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
            super(fm, lifecycle);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // An index outside 0 to 2 falls back to the Sura fragment.
            switch (position) {
                case 0:
                    return new FragmentSurah();
                case 1:
                    return new FragmentJuz();
                case 2:
                    return new FragmentBookmark();
                default:
                    return new FragmentSurah();
            }
        }

        @Override
        public int getItemCount() {
            // Must equal the number of tabs added in onCreate, which is three.
            return 3;
        }
    }
}
