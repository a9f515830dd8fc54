package com.prirovio.alquran;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.prirovio.alquran.adapters.SearchAdapter;
import com.prirovio.alquran.data.QuerySearchHistory;
import com.prirovio.alquran.helpers.FontHelper;
import com.prirovio.alquran.items.SearchGroup;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppListeners;
import unnamed.CallbackAdapter;
import unnamed.InsetsHelper;
import unnamed.ItemClickListener;
import unnamed.ScopeCheckListener;
import unnamed.SearchChildClickListener;
import unnamed.SearchClickListener;
import unnamed.SearchRunnable;
import unnamed.SearchViewRunnable;

/**
 * Search screen with a history list, a scope radio pair and an expandable result list; searches
 * run on a single-thread executor so they execute one at a time in submission order.
 */
public class ActivitySearch extends ActivityBase implements SearchView.OnQueryTextListener {

	public static final int DEFAULT_SCOPE = 0;
	public static final int REQUEST_CODE = 0;
	public static final int DEFAULT_FLAG = 0;

	public SearchView searchView;
	public ExecutorService searchExecutor;
	public ExecutorService secondaryExecutor;
	public QuerySearchHistory querySearchHistory;
	public BaseAdapter historyAdapter;
	public GoogleMobileAdsConsentManager consentManager;
	public SearchAdapter searchAdapter;
	public AppCompatImageView notFoundImage;
	public ExpandableListView searchListView;
    public ListView historyListView;
	public AppCompatTextView emptyElementText;
	public AppCompatTextView forceSearchTranslationText;
	public RelativeLayout historyLayout;
	public ActivitySearch activity;

	public ArrayList<HashMap<String, String>> historyList;
	public String currentQuery = "";
	public String lastQuery = "";
	public ProgressDialog searchProgressDialog;
	public boolean lightTheme = true;

	public final ArrayList<SearchGroup> searchList = new ArrayList<>();
	public boolean needsRestart = false;
	public boolean hasSearched = false;
	public int currentScope = 0;

	public final AtomicBoolean searchInProgress = new AtomicBoolean(false);
	public boolean queryDone = false;
	public boolean submitAction = false;
	public boolean noResults = false;
	public int matchedSura = 0;
	// Set by SearchRunnable: the query named a sura, its text also had hits, aya groups were built.
	public boolean queryNamesSura = false;
	public boolean resultsFound = false;
	public boolean ayaMatchesFound = false;
	// True when the activity was opened from the search bar shortcut
	public boolean fromSearchBar = false;

	// Back: restart without animation after a search, otherwise finish.
	public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
		@Override
		public void handleOnBackPressed() {
			if (needsRestart) {
				// Relaunching the same intent rebuilds the screen with empty results and reloaded
				// history instead of leaving the activity.
				Intent i = getIntent();
				i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				finish();
				// overridePendingTransition is called after both finish and startActivity so
				// neither the exit nor the re-entry animates.
				overridePendingTransition(0, 0);
				startActivity(i);
				overridePendingTransition(0, 0);
			} else {
				// A screen opened from the search bar closes without an exit animation, matching
				// how it was opened.
				if (fromSearchBar) {
					finish();
					overridePendingTransition(0, 0);

				} else {
					finish();
				}
			}
		}
	};

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		App.instance.settings.load(this);
	// The dark theme must be set before super.onCreate, or the layout inflates with the light
	// theme.
	if (!App.instance.settings.isLightTheme(this)) {
		setTheme(R.style.AndiThemeNoHeaderDark);
		lightTheme = false;
	}
	super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.activity_search);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(getString(R.string.button_pencarian));
			// Show button back in top bar
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_launcher_back);
		}

		// Apply window insets
ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.rootView), new AppListeners(23));

		// Read before the ad consent check below, which depends on it.
		fromSearchBar = getIntent().getBooleanExtra("ActivityFromBar", false);

		// SearchViewRunnable runs on a plain background thread, so anything it does to views must
		// be posted back to the UI thread.
		SearchViewRunnable setAdapterRunnable = new SearchViewRunnable(this, 4);
		new Thread(setAdapterRunnable).start();
		// Init Search Executor Service
		searchExecutor = Executors.newSingleThreadExecutor();
		secondaryExecutor = Executors.newSingleThreadExecutor();
		// Ads consent is requested only when ads apply and not opened from the search bar
		if (!App.isPremium(this) && !fromSearchBar) {
			consentManager = GoogleMobileAdsConsentManager.getInstance(this);
			consentManager.requestConsent(this, new CallbackAdapter(this, 4));
		}

		// Must run before setUpHistoryListAdapter: it loads historyList and binds historyLayout
		// and emptyElementText, which the adapter setup reads.
		setUpSearchScopeAndListeners();

		// Must run before setUpSearchResultList, which styles historyListView in the dark theme.
		setUpHistoryListAdapter();

		// ===== SETUP EXPANDABLE LIST =====
		setUpSearchResultList();

	}

	/** A ListView adapter for history list */
	private void setUpHistoryListAdapter() {
        historyListView = findViewById(R.id.listHistory);

		int rowLayout = lightTheme ? R.layout.search_row_history : R.layout.search_row_history_dark;

		// The adapter holds historyList by reference, so removing entries from that list and
		// calling notifyDataSetChanged updates the rows.
		historyAdapter = new SimpleAdapter(this, historyList, rowLayout, new String[] { "name" }, new int[] { R.id.history_name }) {
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				View v = super.getView(position, convertView, parent);
				// Link Row Xml
				final AppCompatTextView history_name = v.findViewById(R.id.history_name);
				AppCompatImageButton btn_delete = v.findViewById(R.id.btn_delete_history);

				FontHelper.applyCustomTypefaceCompat(history_name, "rrurdu.ttf", activity);
				// Text size in SP
				history_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
				history_name.setGravity(Gravity.RIGHT);

				// Configure to set delete button
				btn_delete.setOnClickListener(v1 -> {
					// The row text is used as the key: every history row with the same name is
					// deleted from the table, but only this position is removed from the list.
					String deletedHistory = history_name.getText().toString();
					if (!deletedHistory.isEmpty()) {
						// Delete the entry from the history table
						String escapedName = DatabaseUtils.sqlEscapeString(deletedHistory);
						SQLiteDatabase historyDb = querySearchHistory.dbHelper.getWritableDatabase();
						historyDb.delete("history", "name=" + escapedName, null);
						historyDb.close();

						// update history list again
						historyList.remove(position);
						historyAdapter.notifyDataSetChanged();

						// When the last entry is deleted the list is hidden and the empty-history
						// message shown instead.
						if (historyList.size() <= 0) {
							historyLayout.setVisibility(View.GONE);
							emptyElementText.setVisibility(View.VISIBLE);
						} else {
							historyLayout.setVisibility(View.VISIBLE);
							emptyElementText.setVisibility(View.GONE);
						}
					}
				});
				return v;
			}
		};
        historyListView.setAdapter(historyAdapter);

		// Refresh failures are ignored
		try {
			historyAdapter.notifyDataSetChanged();
		} catch (Exception ignored) {
		}
        
		// Set Empty Element If History is empty

		if (historyList.size() <= 0) {
			historyLayout.setVisibility(View.GONE);
			emptyElementText.setVisibility(View.VISIBLE);
		} else {
			historyLayout.setVisibility(View.VISIBLE);
			// Fast scroll is enabled only when there is at least one entry.
			historyListView.setFastScrollEnabled(true);
			emptyElementText.setVisibility(View.GONE);
		}

        historyListView.setOnItemClickListener(new ItemClickListener(this, 3));
	}

	/** Initial setup listener and search scope radio */
	private void setUpSearchScopeAndListeners() {
		RadioGroup scopeRadioGroup = findViewById(R.id.radioScopeGroup);
		MaterialRadioButton scopeRadio1 = findViewById(R.id.radioScopeFirst);
		MaterialRadioButton scopeRadio2 = findViewById(R.id.radioScopeSecond);

		getOnBackPressedDispatcher().addCallback(this, backCallback);

		// Default scope from settings
		if (App.instance.settings.searchScope == 0) {
			currentScope = 0;
			scopeRadio1.setChecked(true);
			scopeRadio2.setChecked(false);
		} else {
			currentScope = 1;
			scopeRadio1.setChecked(false);
			scopeRadio2.setChecked(true);
		}
		scopeRadioGroup.setOnCheckedChangeListener(new ScopeCheckListener(this));
		notFoundImage = findViewById(R.id.imgNotFound);
		emptyElementText = findViewById(R.id.txtEmptyElement);
		forceSearchTranslationText = findViewById(R.id.txtForceSearchTranslation);
		historyLayout = findViewById(R.id.historyContent);

		// to get History data
		querySearchHistory = new QuerySearchHistory(this);
		SQLiteDatabase historyDb = querySearchHistory.dbHelper.getReadableDatabase();
		historyList = new ArrayList<>();
		// Newest entries first, since _id grows with each insert.
		Cursor historyCursor = historyDb.rawQuery("SELECT  _id,name FROM history ORDER BY _id DESC", null);
		// looping through all rows and adding to list
		if (historyCursor.moveToFirst()) {
			do {
				HashMap<String, String> historyItem = new HashMap<>();
				// getColumnIndex returns -1 for a missing column, which makes getString throw;
				// both columns are named in the SELECT above.
				historyItem.put("id", historyCursor.getString(historyCursor.getColumnIndex("_id")));
				historyItem.put("name", historyCursor.getString(historyCursor.getColumnIndex("name")));
				// Adding history to list
				historyList.add(historyItem);
			} while (historyCursor.moveToNext());
		}
		historyCursor.close();
		historyDb.close();

		// Link the clear all History Button to this Activity
		final AppCompatTextView clear_all_history = findViewById(R.id.clearAllHistory);
		clear_all_history.setOnClickListener(new SearchClickListener(this, 2));

	}

	/** To setup search result list */
	private void setUpSearchResultList() {
		searchListView = findViewById(R.id.expandableSearch);
		searchListView.setFastScrollEnabled(true);
		// The adapter starts with an empty query and the scope chosen above, so
		// setUpSearchScopeAndListeners must run first.
		searchAdapter = new SearchAdapter(this, searchList, "", lightTheme, currentScope);
        searchListView.setAdapter(searchAdapter);

        // OnChildItemClick listener
        searchListView.setOnChildClickListener(new SearchChildClickListener(this));
        // Dark theme colours
        if (!lightTheme) {
            RelativeLayout scopeScrollLayout = findViewById(R.id.layoutRadio);
            int darkDividerColor = ContextCompat.getColor(this, R.color.darkBgListDivider);
            ColorDrawable dividerDrawable = new ColorDrawable(darkDividerColor);
            searchListView.setCacheColorHint(ContextCompat.getColor(this, R.color.darkBgListDivider));
            searchListView.setChildDivider(dividerDrawable);
            searchListView.setDivider(dividerDrawable);
            searchListView.setDividerHeight(1);
            historyListView.setDivider(dividerDrawable);
            historyListView.setDividerHeight(1);
            historyListView.setCacheColorHint(ContextCompat.getColor(this, R.color.darkBgListDivider));
            emptyElementText.setTextColor(ContextCompat.getColor(this, R.color.textSecondaryDark));
            forceSearchTranslationText.setTextColor(ContextCompat.getColor(this, R.color.textSecondaryDark));
            notFoundImage.setColorFilter(ContextCompat.getColor(this, R.color.textSecondaryDark), PorterDuff.Mode.SRC_ATOP);
            historyLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.rowOddDark));
            scopeScrollLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.darkBgHeader));
        }

    }

	/**
	 * Opens the Quran reader at the given sura and aya.
	 */
	public final void openQuranAt(final int sura, final int aya) {
		Intent bukaQuran = new Intent(this, ActivityQuran.class);
		// PAGING 1 together with SURA and AYA tells ActivityQuran where to open.
		bukaQuran.putExtra("PAGING", 1);
		bukaQuran.putExtra("SURA", sura);
		bukaQuran.putExtra("AYA", aya);
		startActivity(bukaQuran);
	}

	/**
	 * Shows the progress dialog and runs the search on the search executor.
	 *
	 * @param query user-visible query string to search for
	 */
	public final void startSearch(String query) {
		// Reset flags
		queryDone = false;
		submitAction = false;
		noResults = false;
		matchedSura = 0;
		queryNamesSura = false;
		resultsFound = false;
		ayaMatchesFound = false;

		searchProgressDialog = new ProgressDialog(this, lightTheme ? R.style.AndiDialogProgressLight : R.style.AndiDialogProgressDark);
		searchProgressDialog.setMessage(getResources().getString(R.string.search_progress));
		searchProgressDialog.setIndeterminate(false);
		searchProgressDialog.setCanceledOnTouchOutside(false);
		// Back can dismiss the dialog, but the search task keeps running on the executor.
		searchProgressDialog.setCancelable(true);

		searchProgressDialog.show();

		// Clear previous results
		searchList.clear();

		needsRestart = true;

		// The single-thread executor queues a second submit behind the first rather than running
		// both at once.
		searchExecutor.execute(new SearchRunnable(this, query, 0));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// shutdown lets a queued search finish and rejects new ones; execute after this throws.
		if (searchExecutor != null) {
			searchExecutor.shutdown();
		}
		if (secondaryExecutor != null) {
			secondaryExecutor.shutdown();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			// Same handling as the back callback
			if (needsRestart) {
				Intent intent = getIntent();
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				finish();
				overridePendingTransition(0, 0);
				startActivity(intent);
				overridePendingTransition(0, 0);
				return true;
			}
			if (fromSearchBar) {
				finish();
				overridePendingTransition(0, 0);
				return true;
			}
			finish();
			return true;
		}

		if (id == R.id.action_search) {
			// Already on the search screen
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate menu and set up search view
		getMenuInflater().inflate(R.menu.menu_search, menu);

		// Get the search manager and menu item to set up search view
		SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		MenuItem searchItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchItem.getActionView();

		// Set up search view with search manager
		if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		}
		// Enable search view to expand to fill the entire toolbar
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.post(new SearchViewRunnable(this, 5));
		// Set up search query listener
        searchView.setOnQueryTextListener(this);
		searchView.setOnCloseListener(new AppListeners(24));
		return true;
	}

	@Override
	public final boolean onQueryTextChange(String newText) {
		// Save the current search query text
		currentQuery = newText;
		// Returning false leaves default handling, such as suggestions, to SearchView.
		return false;
	}

	@Override
	public final boolean onQueryTextSubmit(String query) {
		int trimmedLength = 0;
		if (query != null) {
			// Clean up the search query
			query = query.replaceAll("\\s+", " ") // replaces multiple spaces with a single space
					.replaceAll("’", "'") // replaces typographic apostrophe with regular apostrophe
					.replaceAll("‘", "'") // replaces typographic opening apostrophe with regular apostrophe
					.trim(); // removes leading and trailing whitespace

			trimmedLength = query.length();
			// Put the cleaned text back into the search view
			if (searchView != null) searchView.setQuery(query, false);
		}

		// Length is counted after trimming, so "  ab  " (2) is rejected; a null query keeps length
		// 0 and is rejected too.
		if (trimmedLength >= 3) {
			// Query is long enough, submit the search
			startSearch(query);
			// Returns false even when handled, so SearchView still runs its default submit action.
			return false;
		} else {
			// Query is too short, show warning
			App.showToast(activity, getString(R.string.search_minimum_text));
			// After a too-short query, focus work on the search view is posted so it runs after
			// the toast and layout pass.
			if (searchView != null) searchView.post(new SearchViewRunnable(this, 0));

			return false;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Settings are reapplied on every resume because they may have changed on another screen;
		// onPause releases them.
		App.instance.settings.load(this);

		Window window = getWindow();
		// ANDROID 11+ IMMERSIVE MODE
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			WindowInsetsController controller = window.getInsetsController();
			if (controller != null) {
				if (App.instance.settings.fullscreen) {
					// mode immersive + hide bar
					controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
					InsetsHelper.setTransientSystemBars(controller);
				} else {
					controller.show(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				}
			}
		} else {
			// Legacy path for Android 10 and below
			WindowManager.LayoutParams params = window.getAttributes();
			if (App.instance.settings.fullscreen) {
				params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
			} else {
				params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
			}
			window.setAttributes(params);
		}


		// Clearing focus after a search keeps the keyboard from reopening when returning from the
		// reader.
		if ((queryDone || submitAction) && searchView != null) {
			// Clear focus to hide the cursor
            try {
                searchView.clearFocus();
			} catch (Exception ignored) {
			}
		}
	}

	@Override
	public final void onPause() {
		App.instance.settings.save(this);
		super.onPause();
	}

}
