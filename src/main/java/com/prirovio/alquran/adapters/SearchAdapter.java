/*
 * Shows search results grouped by sura in an expandable list. Each group row shows a title and a
 * count, and each child row shows one aya's number and its text with the query's matches coloured.
 * The groups are copied into a new list at construction, so later additions to or removals from
 * the caller's list do not change the adapter. The query and matchMode are read on every
 * getChildView call, so changing them takes effect on the next redraw. The theme flag picks both
 * the row layouts and the highlight colour.
 */
package com.prirovio.alquran.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.prirovio.alquran.R;
import com.prirovio.alquran.helpers.FontHelper;
import com.prirovio.alquran.items.QuranItem;
import com.prirovio.alquran.items.SearchGroup;
import com.prirovio.alquran.utils.AndiUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SearchAdapter extends BaseExpandableListAdapter {
	/**
	 * 0 highlights each word of the query separately; any other value treats the whole query as
	 * one phrase.
	 */
	public int matchMode = 0;
	public String query = "";
	public final Context context;
	public final ArrayList<SearchGroup> groups;
	public final boolean lightTheme;

	public SearchAdapter(Context context, ArrayList<SearchGroup> groups, String query, boolean lightTheme, int matchMode) {
		this.context = context;
		this.groups = new ArrayList<>();
		this.groups.addAll(groups);
		this.query = query;
		this.lightTheme = lightTheme;
		this.matchMode = matchMode;
	}

	public final Object getChild(int groupIndex, int childIndex) {
		SearchGroup searchGroup = this.groups.get(groupIndex);
		return searchGroup.items.get(childIndex);
	}

	public final long getChildId(int groupIndex, int childIndex) {
		return childIndex;
	}

	public final View getChildView(int groupIndex, int childIndex, boolean isLast, View convertView, ViewGroup parent) {
		View view;
		QuranItem child = (QuranItem)this.getChild(groupIndex, childIndex);
		// Child rows use no holder, so the three views are looked up again on every call.
		if (convertView == null) {
			Object service = this.context.getSystemService("layout_inflater");
			LayoutInflater inflater = (LayoutInflater)service;
			int layout = this.lightTheme ? R.layout.search_row_item : R.layout.search_row_item_dark;
			view = inflater.inflate(layout, parent, false);
		} else {
			view = convertView;
		}

		boolean showHintSajadah = false;
		AppCompatTextView textNumber = view.findViewById(R.id.numberSearch);
		AppCompatTextView textSearch = view.findViewById(R.id.textSearch);
		AppCompatImageView iconSajadah = view.findViewById(R.id.iconSajadah);
		// Both numbers are stored as strings, and a non-numeric value throws NumberFormatException
		// here.
		int sura = Integer.parseInt(child.suraNumber);
		int aya = Integer.parseInt(child.ayaNumber);
		// ayat sajadah
		if ((sura == 7 && aya == 206) ||
				(sura == 13 && aya == 15) ||
				(sura == 16 && aya == 50) ||
				(sura == 17 && aya == 109) ||
				(sura == 19 && aya == 58) ||
				(sura == 22 && aya == 18) ||
				(sura == 22 && aya == 77) ||
				(sura == 25 && aya == 60) ||
				(sura == 27 && aya == 26) ||
				(sura == 32 && aya == 15) ||
				(sura == 38 && aya == 24) ||
				(sura == 41 && aya == 38) ||
				(sura == 53 && aya == 62) ||
				(sura == 84 && aya == 21) ||
				(sura == 96 && aya == 19)) {
			showHintSajadah = true;
		}

		// jika showHintSajadah = true, maka tampilkan icon sajadah
		if (showHintSajadah) {
			// Visibility is set in both branches because a recycled row may still show the icon
			// from a sajdah aya.
			iconSajadah.setVisibility(View.VISIBLE);
		} else {
			iconSajadah.setVisibility(View.GONE);
		}

		textNumber.setText(child.ayaNumber);
		FontHelper.applyCustomTypefaceCompat(textSearch, "rrurdu.ttf", this.context);
		textSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		// Built from child.text, the same string the matchers scan, so match offsets line up with
		// span positions.
		SpannableStringBuilder builder = new SpannableStringBuilder(child.text);
		String q = this.query;
		if (matchMode == 0) { // MULTI KEYWORDS
			String[] keywords = AndiUtil.splitWords(q);
			if (keywords.length > 0) {
				int count = keywords.length;
				for(int i = 0; i < count; ++i) {
					String word = keywords[i];
					// Four metacharacters are escaped before compiling; a word that still fails to
					// compile is caught below and left uncoloured, while the remaining words are
					// still tried.
					String wordEx = this.escapeRegex(word);

					try {
						Pattern p = Pattern.compile(wordEx, Pattern.CASE_INSENSITIVE);
						Matcher m2 = p.matcher(child.text);

						// Every match gets its own span, so a word found three times in the text
						// is coloured three times; spans from different keywords may overlap.
						while(m2.find()) {
							if (this.lightTheme) {
								int color = ContextCompat.getColor(this.context, R.color.textSearchSpanLight);
								ForegroundColorSpan lightSpan = new ForegroundColorSpan(color);
								builder.setSpan(lightSpan, m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							} else {
								int color = ContextCompat.getColor(this.context, R.color.textSearchSpanDark);
								ForegroundColorSpan darkSpan = new ForegroundColorSpan(color);
								builder.setSpan(darkSpan, m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
						}
					} catch (PatternSyntaxException ex) {
						ex.printStackTrace();
					} catch(IndexOutOfBoundsException ex) {
						ex.printStackTrace();
					}
				}
			}
		} else {
			// build the regex
			q = this.escapeRegex(q);
			try {
				// The match is case-insensitive, so a query in any letter case colours the same
				// letters.
				Pattern p = Pattern.compile(q, Pattern.CASE_INSENSITIVE);

				Matcher m2 = p.matcher(child.text);

				while(m2.find()) {
					if (this.lightTheme) {
						int color = ContextCompat.getColor(this.context, R.color.textSearchSpanLight);
						ForegroundColorSpan lightSpan = new ForegroundColorSpan(color);
						builder.setSpan(lightSpan, m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					} else {
						int color = ContextCompat.getColor(this.context, R.color.textSearchSpanDark);
						ForegroundColorSpan darkSpan = new ForegroundColorSpan(color);
						builder.setSpan(darkSpan, m2.start(), m2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			} catch (PatternSyntaxException ex) {
				ex.printStackTrace();
			} catch(IndexOutOfBoundsException ex) {
				ex.printStackTrace();
			}
		}

		// Passed as SPANNABLE so that the colour spans are kept when the text is displayed.
		textSearch.setText(builder, TextView.BufferType.SPANNABLE);

		return view;
	}

	public final int getChildrenCount(int groupIndex) {
		SearchGroup group = this.groups.get(groupIndex);
		return group.items.size();
	}

	public final Object getGroup(int groupIndex) {
		return this.groups.get(groupIndex);
	}

	public final int getGroupCount() {
		return this.groups.size();
	}

	public final long getGroupId(int groupIndex) {
		return groupIndex;
	}

	public final View getGroupView(int groupIndex, boolean isExpanded, View convertView, ViewGroup parent) {
		// Group rows also skip a holder and look up both text views on each call.
		SearchGroup group = this.groups.get(groupIndex);
		if (convertView == null) {
			Object service = this.context.getSystemService("layout_inflater");
			LayoutInflater inflater = (LayoutInflater)service;
			int layout = this.lightTheme ? R.layout.search_row_group : R.layout.search_row_group_dark;
			convertView = inflater.inflate(layout, parent, false);
		}

		AppCompatTextView suraGroupName = convertView.findViewById(R.id.suraGroupName);
		AppCompatTextView countGroupName = convertView.findViewById(R.id.countGroupName);
		suraGroupName.setText(group.title);
		countGroupName.setText(group.count);
		return convertView;
	}

	public final boolean hasStableIds() {
		return true;
	}

	/**
	 * Returning true lets clicks on result rows reach the list's child click listener.
	 */
	public final boolean isChildSelectable(int groupIndex, int childIndex) {
		return true;
	}

	// escapes the regex characters "(", ")", "[" and "."
	public static String escapeRegex(String str) {
		// For example, "2.5" becomes "2\.5", so the dot matches only a literal dot instead of any
		// character.
		return str.replace("(", "\\(").replace(")", "\\)").replace("[", "\\[").replace(".", "\\.");
	}

}
