/*
 * Lists every sura from the app metadata in a RecyclerView and opens the reader when one is
 * tapped. The view is a bare FrameLayout whose contents setupRecyclerView discards and rebuilds,
 * both at creation and on configuration changes. The rebuild picks a two-column grid on tablets
 * and a list with dividers otherwise. The adapter maps 0-based row positions to 1-based sura
 * numbers, and on resume the fragment sets which of the host's toolbar buttons are shown.
 */
package com.prirovio.alquran;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Sura tab of ActivityList: the 114 suras; a tap opens the reader paged by sura at its first aya.
 */
import unnamed.AdapterClickListener;

public class FragmentSurah extends Fragment
{
	public App app;
	/**
	 * Set only when the host is an ActivityList; later code uses it without a null check, so the
	 * fragment relies on that host.
	 */
	public ActivityList activity;
	/**
	 * Recomputed on each rebuild, because the isTablet resource can differ between configurations.
	 */
	public boolean isTablet = false;
	/**
	 * Starts true, can only be cleared, and is read once at attach, so a theme change needs a new
	 * fragment.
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
		// Settings are reloaded so the theme check reads the stored value.
		app.settings.load(activity);
		if(!app.settings.isLightTheme(activity)) isLightTheme = false;
	}

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// A plain container lets setupRecyclerView replace its contents without recreating the
		// fragment's view.
		FrameLayout frameLayout = new FrameLayout(activity);
		setupRecyclerView(inflater, frameLayout);
		return frameLayout;
	}

	@Override
	public final void onConfigurationChanged(@NonNull Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// With no view yet, or no host, there is nothing to rebuild.
		if(getView() == null || activity == null) return;
		setupRecyclerView(LayoutInflater.from(activity), (ViewGroup) getView());
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		//ActionBar
		activity.sortButton.setVisibility(View.GONE);
		// The host's toolbar is shared by its tabs, so each time this tab resumes it hides sort
		// and reload-import and shows search, sura and menu.
		activity.reloadImportButton.setVisibility(View.GONE);
		activity.searchButton.setVisibility(View.VISIBLE);
		activity.suraButton.setVisibility(View.VISIBLE);
		activity.menuButton.setVisibility(View.VISIBLE);
	}

	public final void setupRecyclerView(LayoutInflater inflater, ViewGroup container)
	{
		isTablet = getResources().getBoolean(R.bool.isTablet);
		// Clearing the container drops the previous list and its decorations, so a rebuild never
		// stacks a second one.
		container.removeAllViewsInLayout();
		// With attachToRoot true, inflate returns the container itself, so findViewById searches
		// the layout just added inside it.
		View root = inflater.inflate(R.layout.fragment_surah, container, true);
		MyRecyclerView recyclerView = root.findViewById(R.id.recyclerSurah);
		recyclerView.setNestedScrollingEnabled(true);
		recyclerView.setThumbActiveColor(ContextCompat.getColor(activity, isLightTheme ? R.color.fastScrollLight : R.color.fastScrollDark));
		recyclerView.setThumbInactiveColor(ContextCompat.getColor(activity, isLightTheme ? R.color.fastScrollLight : R.color.fastScrollDark));
		// Declared as LinearLayoutManager because GridLayoutManager extends it, so one variable
		// holds either choice.
		LinearLayoutManager layoutManager;
		if(isTablet)
		{
			layoutManager = new GridLayoutManager(activity, 2);
			// On tablets the fast-scroll thumb colors set above are overridden with transparent.
			recyclerView.addItemDecoration(new MyMarginGridRecylerView(getResources().getInteger(R.integer.spacingTabletSuraJuzRow)));
			recyclerView.setThumbActiveColor(ContextCompat.getColor(activity, R.color.transparent));
			recyclerView.setThumbInactiveColor(ContextCompat.getColor(activity, R.color.transparent));
		}
		else
		{
			layoutManager = new LinearLayoutManager(activity);
			// The divider follows the list's orientation, which is vertical by default.
			DividerItemDecoration divider = new DividerItemDecoration(activity, layoutManager.getOrientation());
			divider.setDrawable(ContextCompat.getDrawable(activity, isLightTheme ? R.drawable.divider_light : R.drawable.divider_dark));
			recyclerView.addItemDecoration(divider);
		}
		recyclerView.setAdapter(new SurahAdapter());
		recyclerView.setLayoutManager(layoutManager);
	}

	public class SurahAdapter extends RecyclerView.Adapter<SuraRowHolder>
	{
		@Override
		public int getItemCount()
		{
			// One row per entry of metaData.suras.
			return app.metaData.suras.length;
		}

		@NonNull
		@Override
		public SuraRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
		{
			// The row layout is chosen by theme when the holder is created, so a rebound holder
			// keeps its theme.
			View root = LayoutInflater.from(parent.getContext()).inflate(isLightTheme ? R.layout.root_sura_row : R.layout.root_sura_row_dark, parent, false);
			return new SuraRowHolder(root);
		}

		@Override
		public void onBindViewHolder(@NonNull SuraRowHolder holder, int position)
		{
			// Positions are 0-based while getSura takes sura numbers, so row 0 shows sura 1.
			MetaData.Sura sura = app.metaData.getSura(position + 1);
			if(isTablet) holder.itemView.setBackground(ContextCompat.getDrawable(activity, isLightTheme ? R.drawable.bg_tablet_item_row_light : R.drawable.bg_tablet_item_row_dark));
			holder.suraNumber.setText(String.valueOf(sura.index));
			holder.suraName.setText(App.getSuraName(activity, sura.index));
			// Combines the Meccan or Medinan label with the aya count in one formatted string.
			holder.suraTypeCountAyas.setText(getString(R.string.sura_type_count_ayas,
					getString(sura.type == MetaData.Sura.MECCAN ? R.string.sura_meccan : R.string.sura_medinan), sura.ayas));
			holder.suraImg.setImageResource(sura.img);
			// The listener is replaced on every bind with the current position, so a recycled row
			// opens the sura it now shows.
			holder.itemView.setOnClickListener(new AdapterClickListener(this, position, 1));
		}

		/**
		 * Static entry point that turns a row position back into a sura number; position 0 opens
		 * sura 1.
		 */
		public static void onItemClick(SurahAdapter adapter, int position, View view)
		{
			adapter.openSura(position + 1);
		}

		private void openSura(int sura)
		{
			Intent intent = new Intent(activity, ActivityQuran.class);
			// The extras carry the sura number and aya 1, with PAGING set to 1.
			intent.putExtra("PAGING", 1);
			intent.putExtra("SURA", sura);
			intent.putExtra("AYA", 1);
			startActivity(intent);
		}
	}

	public static class SuraRowHolder extends RecyclerView.ViewHolder
	{
		/**
		 * Looked up once per holder, so binding a row needs no findViewById.
		 */
		AppCompatTextView suraNumber;
		AppCompatTextView suraName;
		AppCompatTextView suraTypeCountAyas;
		AppCompatImageView suraImg;

		public SuraRowHolder(@NonNull View itemView)
		{
			super(itemView);
			suraNumber = itemView.findViewById(R.id.sura_number);
			suraName = itemView.findViewById(R.id.sura_name);
			suraTypeCountAyas = itemView.findViewById(R.id.sura_type_count_ayas);
			suraImg = itemView.findViewById(R.id.sura_img);
			// No action of the row's menu button is known from the code, so it stays hidden.
			itemView.findViewById(R.id.sura_action).setVisibility(View.GONE);
		}
	}
}
