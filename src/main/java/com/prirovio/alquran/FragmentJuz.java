/*
 * Shows the juz as a scrolling list, one row for each entry of app.metaData.juzStarts, and opens
 * ActivityQuran at the start of the juz that was tapped. onAttach saves the host activity and the
 * theme before any view exists. onCreateView and onConfigurationChanged both call
 * setupRecyclerView, which empties the container and rebuilds the list, its layout manager and its
 * decorations from the current resources. The inner JuzAdapter reads the fragment's app, activity,
 * isTablet and isLightTheme fields directly, so these must be set before rows are bound.
 */
package com.prirovio.alquran;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.customviews.MyMarginGridRecylerView;
import com.prirovio.alquran.customviews.MyRecyclerView;
import com.prirovio.alquran.data.MetaData;

import unnamed.AdapterClickListener;

public class FragmentJuz extends Fragment
{
	public App app;
	/**
	 * Set only when the attached context is an ActivityList. onResume, the adapter and
	 * setupRecyclerView all dereference it.
	 */
	public ActivityList activity;
	/**
	 * Read again from R.bool.isTablet on every rebuild, so it follows the configuration in effect
	 * at that time.
	 */
	public boolean isTablet = false;
	/**
	 * Starts true and is only ever switched to false, in onAttach. It chooses between the light
	 * and dark layouts, dividers, backgrounds and scroll colors.
	 */
	public boolean isLightTheme = true;

	@Override
	public final void onAttach(@NonNull Context context)
	{
		super.onAttach(context);

		if(context instanceof ActivityList)
		{
			activity = (ActivityList) context;
		}

		app = App.instance;
		// Settings are loaded before the theme is queried from them.
		app.settings.load(activity);
		if(!app.settings.isLightTheme(activity)) isLightTheme = false;
	}

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The fragment's view is a bare FrameLayout, so setupRecyclerView can later empty it and
		// fill it again in place.
		FrameLayout frameLayout = new FrameLayout(activity);
		setupRecyclerView(inflater, frameLayout);
		return frameLayout;
	}

	@Override
	public final void onConfigurationChanged(@NonNull Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		try
		{
			if(getView() == null) return;
			if(activity == null) return;

			// Reuses the fragment's own FrameLayout as the container, so the list is rebuilt
			// without replacing the fragment view. Any exception thrown during the rebuild is
			// swallowed.
			setupRecyclerView(LayoutInflater.from(activity), (ViewGroup) getView());
		}
		catch (Exception ignore) {}
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		//ActionBar
		activity.sortButton.setVisibility(View.GONE);
		activity.reloadImportButton.setVisibility(View.GONE);
		// Search, sura and menu buttons are forced visible each time the fragment resumes.
		activity.searchButton.setVisibility(View.VISIBLE);
		activity.suraButton.setVisibility(View.VISIBLE);
		activity.menuButton.setVisibility(View.VISIBLE);
	}

	public final void setupRecyclerView(LayoutInflater inflater, ViewGroup container)
	{
		isTablet = getResources().getBoolean(R.bool.isTablet);
		// Emptying comes first because the inflate below attaches to the container. Without it,
		// every configuration change would stack another list on top of the old one.
		if(container != null) container.removeAllViewsInLayout();
		// With attachToRoot true, inflate returns the container itself, so findViewById searches
		// the layout that was just added.
		View root = inflater.inflate(R.layout.fragment_juz, container, true);
		MyRecyclerView recyclerView = root.findViewById(R.id.recyclerJuz);
		recyclerView.setNestedScrollingEnabled(true);

		recyclerView.setThumbActiveColor(ContextCompat.getColor(activity, isLightTheme ? R.color.fastScrollLight : R.color.fastScrollDark));
		recyclerView.setThumbInactiveColor(ContextCompat.getColor(activity, isLightTheme ? R.color.fastScrollLight : R.color.fastScrollDark));
		LinearLayoutManager linearLayoutManager;
		// On tablets the list is a two-column grid with spacing between items. The fast-scroll
		// thumb is set to transparent, which overrides the theme colors set just above.
		if(isTablet)
		{
			// GridLayoutManager extends LinearLayoutManager, so one variable can hold either kind
			// of manager.
			linearLayoutManager = new GridLayoutManager(activity, 2);
			recyclerView.addItemDecoration(new MyMarginGridRecylerView(getResources().getInteger(R.integer.spacingTabletSuraJuzRow)));
			recyclerView.setThumbActiveColor(ContextCompat.getColor(activity, R.color.transparent));
			recyclerView.setThumbInactiveColor(ContextCompat.getColor(activity, R.color.transparent));
		}
		else
		{
			linearLayoutManager = new LinearLayoutManager(activity);
			DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, linearLayoutManager.getOrientation());
			dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, isLightTheme ? R.drawable.divider_light : R.drawable.divider_dark));
			recyclerView.addItemDecoration(dividerItemDecoration);
		}
		// Each rebuild creates a new adapter, so rows are bound again with the current theme and
		// isTablet value.
		recyclerView.setAdapter(new JuzAdapter());
		recyclerView.setLayoutManager(linearLayoutManager);
	}

	public class JuzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		@Override
		public int getItemCount()
		{
			// There is one row per juz start, and position p shows juz p + 1.
			return app.metaData.juzStarts.length;
		}

		@NonNull
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			View root = LayoutInflater.from(parent.getContext()).inflate(isLightTheme ? R.layout.root_juz_row : R.layout.root_juz_row_dark, parent, false);
			return new JuzRowHolder(root);
		}

		@SuppressLint("SetTextI18n")
		@Override
		public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position)
		{
			JuzRowHolder holder = (JuzRowHolder) viewHolder;
			// Only tablet rows get this card background. Phone rows keep the background from their
			// layout.
			if(isTablet) holder.rootJuzLayout.setBackground(ContextCompat.getDrawable(activity, isLightTheme ? R.drawable.bg_tablet_item_row_light : R.drawable.bg_tablet_item_row_dark));
			MetaData.Mark juzStart = (MetaData.Mark) getItem(position);
			MetaData.Sura sura = app.metaData.getSura(juzStart.sura);

			// For example, position 0 shows "1" and the tab_juz string followed by " 1".
			holder.juzNumber.setText(String.valueOf(position + 1));
			holder.juzName.setText(getString(R.string.tab_juz) + " " + (position + 1));
			// The aya number is concatenated with an empty string so it is passed to the format as
			// a string.
			String text = getString(R.string.juz_start_from_sura, App.getSuraName(activity, sura.index), juzStart.aya + "");
			holder.suraNameAndStart.setText(text);
			holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 0));
		}
		/**
		 * Looks up the start mark with paging value 2 and the 1-based juz number. openJuz makes
		 * the same call, so the row's label and the screen it opens agree.
		 */
		public Object getItem(int position)
		{
			return app.metaData.getJuzStart(2, position + 1);
		}
		/**
		 * Forwards the click to openJuz of the given adapter instance.
		 */
		public static void onItemClick(JuzAdapter adapter, int position, View view)
		{
			adapter.openJuz(position);
		}
		private void openJuz(int position)
		{
			// Passes ActivityQuran the paging value 2 and the sura and aya where the juz begins.
			Intent intent = new Intent(activity, ActivityQuran.class);
			MetaData.Mark juzStart = app.metaData.getJuzStart(2, position + 1);
			intent.putExtra("PAGING", 2);
			intent.putExtra("SURA", juzStart.sura);
			intent.putExtra("AYA", juzStart.aya);
			startActivity(intent);
		}
	}

	/**
	 * Caches a row's views so binding does not search the layout each time. rootJuzLayout is used
	 * only to set the tablet background.
	 */
	public static class JuzRowHolder extends RecyclerView.ViewHolder
	{
		RelativeLayout rootJuzLayout;
		AppCompatTextView juzNumber;
		AppCompatTextView juzName;
		AppCompatTextView suraNameAndStart;

		public JuzRowHolder(@NonNull View itemView)
		{
			super(itemView);
			rootJuzLayout = itemView.findViewById(R.id.rootJuzLayout);
			juzNumber = itemView.findViewById(R.id.juz_number);
			juzName = itemView.findViewById(R.id.juz_name);
			suraNameAndStart = itemView.findViewById(R.id.sura_name_and_aya);
		}
	}
}
