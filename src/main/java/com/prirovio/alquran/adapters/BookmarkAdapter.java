/*
 * Flattens a list of bookmark folders into the rows of a ListView, where each folder gives a
 * header row followed by one row per bookmark it holds. getCount and getItem walk the folders in
 * order to map a flat position to a folder or an item. getItemViewType uses that mapping so the
 * list recycles folder rows and item rows separately. getView inflates a light or dark layout
 * according to the theme flag, caches the text views in a holder stored as the view's tag, and
 * fills item rows from the app-wide metadata and the date formatter.
 */
package com.prirovio.alquran.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkFolder;
import com.prirovio.alquran.bookmarkoffline.models.BookmarkItem;
import com.prirovio.alquran.data.MetaData;
import com.prirovio.alquran.helpers.CalendarHelper;

import java.util.ArrayList;

public class BookmarkAdapter extends BaseAdapter {
	/**
	 * Kept in a folder row's tag so that a recycled row skips findViewById.
	 */
	public static class FolderRowHolder {
		AppCompatTextView folderName;
	}
	public static class ItemRowHolder {
		AppCompatTextView suraName;
		AppCompatTextView date;
	}
	public final Context context;
	public final boolean lightTheme;
	public final ArrayList<BookmarkFolder> folders = new ArrayList<>();

	public BookmarkAdapter(Context context, boolean lightTheme) {
		this.context = context;
		this.lightTheme = lightTheme;
	}

	/**
	 * Appends in list order and casts every element to BookmarkFolder, so a non-folder element
	 * throws ClassCastException; existing folders are kept, so passing the same list twice adds
	 * each folder twice.
	 */
	public final void addFolders(ArrayList folderList) {
		int size = folderList.size();

		for(int i = 0; i < size; ++i) {
			Object e = folderList.get(i);
			BookmarkFolder folder = (BookmarkFolder)e;
			this.folders.add(folder);
		}

	}

	/**
	 * Counts one row per folder plus its items; two folders holding 2 and 1 items give 2 + 3 = 5
	 * rows.
	 */
	public final int getCount() {
		int size = this.folders.size();

		for(int i = 0; i < this.folders.size(); ++i) {
			BookmarkFolder folder = this.folders.get(i);
			size += folder.getItemCount();
		}

		return size;
	}

	public final Object getItem(int position) {
		int folderIndex = 0;
		int itemCount = 0;

		// each folder takes one row for itself followed by its items
		while(folderIndex < this.folders.size()) {
			BookmarkFolder folder = this.folders.get(folderIndex);
			itemCount = this.folders.get(folderIndex).getItemCount();
			// Worked case with folder A holding 2 items and folder B holding 1: position 3 is
			// greater than 2, so it drops by 3 to 0 and B is tested next, where 0 returns B
			// itself; position 2 stays in A and returns A's item at index 1.
			if (position > itemCount) {
				position -= itemCount + 1;
				++folderIndex;
			} else if (position == 0) {
				return folder;
			} else {
				return folder.getItem(position - 1);
			}
		}

		// Reached only when the position lies past the last row.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final int getItemViewType(int position) {
		Object item = this.getItem(position);
		// Type 0 for folder rows and 1 otherwise; both stay below getViewTypeCount, so a recycled
		// convertView always carries the holder class that getView's branch casts its tag to.
		return item instanceof BookmarkFolder ? 0 : 1;
	}

	@Override
	public final int getViewTypeCount() {
		return 2;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		FolderRowHolder folderV;
		int mode;
		Object item = this.getItem(position);
		if (item instanceof BookmarkFolder) {
			if (convertView == null) {
				// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
				Object service = this.context.getSystemService("layout_inflater");
				LayoutInflater inflater = (LayoutInflater)service;
				int id = this.lightTheme ? R.layout.row_bookmark_folder : R.layout.row_bookmark_folder_dark;
				convertView = inflater.inflate(id, parent, false);
				folderV = new FolderRowHolder();
				View v = convertView.findViewById(R.id.folder_name);
				folderV.folderName = (AppCompatTextView)v;
				folderV.folderName.setSelected(true); // marquee
				convertView.setTag(folderV);
			} else {
				folderV = (FolderRowHolder)convertView.getTag();
			}

			BookmarkFolder folder = (BookmarkFolder)item;
			folderV.folderName.setText(folder.getName());
			return convertView;
		} else {
			ItemRowHolder itemRow;
			View dateView;
			if (convertView == null) {
				Object service = this.context.getSystemService("layout_inflater");
				LayoutInflater inflater = (LayoutInflater)service;
				int id = this.lightTheme ? R.layout.row_bookmark_item : R.layout.row_bookmark_item_dark;
				convertView = inflater.inflate(id, parent, false);
				itemRow = new ItemRowHolder();
				View v = convertView.findViewById(R.id.sura_name);
				itemRow.suraName = (AppCompatTextView)v;
				dateView = convertView.findViewById(R.id.date);
				itemRow.date = (AppCompatTextView)dateView;
				convertView.setTag(itemRow);
			} else {
				itemRow = (ItemRowHolder)convertView.getTag();
			}

			BookmarkItem bookmark = (BookmarkItem)item;
			MetaData.Sura sura = App.instance.metaData.getSura(bookmark.getSura());
			mode = 2;
			// The juz is looked up with mode 2 from the sura's index and the bookmark's aya, then
			// passed with both of them to build the row label.
			int juz = App.instance.metaData.getJuz(mode, sura.index, bookmark.getAya());
			itemRow.suraName.setText(App.instance.getSuraAyaLabel(this.context, sura.index, bookmark.getAya().intValue(), juz));
			long timestampJ = bookmark.getTimestamp().longValue();
			String formatDate = CalendarHelper.formatDateTime(timestampJ);
			itemRow.date.setText(formatDate);
			return convertView;
		}
	}
}
