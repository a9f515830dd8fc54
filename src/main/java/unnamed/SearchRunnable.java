/*
 * Searches the Quran text and shows the outcome on the search activity, in two passes of one
 * Runnable. Mode 0 tests whether the query names a sura, otherwise builds one group of matching
 * ayas per sura, records flags on the activity, and then posts a mode 1 copy of itself to the UI
 * thread. The UI pass tries, in order, a juz reference, a sura number, a sura with an aya, a name
 * with an aya and a Kursi phrase, and shows a clickable link for the first that fits. Otherwise it
 * shows the sura suggestion, the grouped list or a not-found message.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.adapters.SearchAdapter;
import com.prirovio.alquran.items.QuranItem;
import com.prirovio.alquran.items.SearchGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no state of its own beyond the three constructor values. Every result is written to public
 * fields of the activity, and the UI pass reads those same fields.
 */
public final class SearchRunnable implements Runnable{
    public final ActivitySearch activity;
    public final String query;
    /**
     * 0 selects the search pass; any other value selects the UI pass, since the switch sends every
     * non-zero value to its default branch.
     */
    public final int mode;
    
    /**
     * Mode 0 builds a new instance with mode 1 for the UI pass, passing the same activity and
     * query, so both passes read and write the same activity fields.
     */
    public SearchRunnable(ActivitySearch activity, String query, int mode){
        this.mode = mode;
        this.activity = activity;
        this.query = query;
    }
    
    @Override public final void run(){
        // Mode 0 posts mode 1 only after all of its fields are written, so the UI pass always sees
        // a finished search.
        switch(mode){
            case 0:{
                try{
                    // equalsIgnoreCase returns false for a null lastQuery, so the first search of
                    // a session always clears hasSearched.
                    if(!query.equalsIgnoreCase(activity.lastQuery)){
                        activity.hasSearched = false;
                    }
                    // hasSearched is set true only in the UI pass, after the user is offered a
                    // full search for a short sura-name query. When it is set, the sura lookup is
                    // skipped, queryNamesSura keeps its earlier value, and the per-sura search below
                    // runs instead of the sura suggestion.
                    if(!activity.hasSearched){
                        // The query may name a sura directly
                        int sura = App.instance.suraMatcher.findSura(query);
                        // Any value outside 1 to 114, such as 0 or a negative number, means the
                        // query named no sura, and the flags below are left unchanged.
                        if(sura > 0 && sura <= 114){
                            activity.queryNamesSura = true;
                            // The UI pass reads matchedSura to name the suggested sura and to test
                            // it against its fixed list.
                            activity.matchedSura = sura;
                            // This loop only records whether any sura has a hit. Its result lists
                            // are dropped, and it keeps scanning all 114 suras even after the
                            // first hit.
                            for(int i = 1; i <= 114; i++){
                                App app = App.instance;
                                // translationType 1 searches the translation; any other value
                                // searches the tafsir. The same choice is repeated in the loop below.
                                ArrayList<QuranItem> results = (app.settings.translationType == 1) ? app.translation.search(i, activity.currentScope, query) : app.tafsirJalalayn.search(i, activity.currentScope, query);
                                // resultsFound is only ever set to true here, never back to false.
                                // The UI pass combines it with the query length to decide whether
                                // to offer the extra full-search link.
                                if(!results.isEmpty()){
                                    activity.resultsFound = true;
                                }
                            }
                        }
                    }
                    // When the query named a sura, the grouped results are never built, so
                    // searchGroups stays as it was and ayaMatchesFound is not set here.
                    if(!activity.queryNamesSura){
                        // Collect the matching ayas of every sura into groups
                        for(int i = 1; i <= 114; i++){
                            // Each sura gets a fresh list, so a group holds only that sura's own
                            // hits.
                            ArrayList<QuranItem> items = new ArrayList<>();
                            App app = App.instance;
                            ArrayList<QuranItem> results = (app.settings.translationType == 1) ? app.translation.search(i, activity.currentScope, query) : app.tafsirJalalayn.search(i, activity.currentScope, query);
                            if(!results.isEmpty()){
                                for(int j = 0; j < results.size(); j++){
                                    // Builds a new item holding the same sura and aya numbers and
                                    // the text with surrounding whitespace trimmed.
                                    items.add(new QuranItem(results.get(j).suraNumber, results.get(j).ayaNumber, results.get(j).text.trim()));
                                    // ayaMatchesFound becomes true as soon as any sura has at least
                                    // one hit. The UI pass shows the list only when it is true.
                                    activity.ayaMatchesFound = true;
                                }
                                // The group title is the localized sura name for index i, so
                                // groups appear in sura order from 1 to 114.
                                String suraName = App.getSuraName(activity.activity, i);
                                // The count label is formatted with the number of hits in this
                                // sura; for example, 7 hits gives the search_count_aya text with 7
                                // filled in.
                                String count = activity.getResources().getString(R.string.search_count_aya, results.size());
                                SearchGroup group = new SearchGroup(0);
                                group.title = suraName;
                                group.count = count;
                                group.items = items;
                                // Groups are appended to the activity's list, and this method
                                // never clears it first. A caller that reuses the activity must
                                // therefore empty searchList before starting a new search.
                                activity.searchList.add(group);
                            }
                        }
                    }
                }catch(Exception ignored){}
                // Reached even when the search threw, because the catch above swallows every
                // exception. The UI pass is therefore always scheduled, and it shows whatever
                // flags were set before the failure.
                activity.queryDone = true;
                // Clears the flag after each search pass, so only the UI pass that follows can set
                // it again.
                activity.hasSearched = false;
                // View work must run on the UI thread, so the result display is handed there as a
                // mode 1 copy carrying the same query.
                activity.runOnUiThread(new SearchRunnable(activity, query, 1));
            }break;
            default:{
                // Skips all view updates once the activity is finishing, so no dialog or view is
                // touched during teardown.
                if(!activity.activity.isFinishing()){
                    try{
                        // Any error while dismissing the progress dialog is swallowed, so the view
                        // updates below still run.
                        if(activity.searchProgressDialog != null && activity.searchProgressDialog.isShowing()){
                            activity.searchProgressDialog.dismiss();
                        }
                    }catch(Exception ignored){}
                    // Hides every result view first, so each outcome below only has to make its
                    // own views visible. Centered gravity is the default; the link branches switch
                    // it to START.
                    activity.notFoundImage.setVisibility(View.GONE);
                    activity.emptyElementText.setVisibility(View.GONE);
                    activity.emptyElementText.setGravity(Gravity.CENTER);
                    activity.forceSearchTranslationText.setVisibility(View.GONE);
                    activity.historyLayout.setVisibility(View.GONE);
                    activity.historyListView.setVisibility(View.GONE);
                    activity.searchListView.setVisibility(View.GONE);
                    // The patterns and phrase checks use this lowercased, trimmed copy. The raw
                    // query is kept for history, for the not-found message and for the sura-name
                    // comparison.
                    final String lowerQuery = this.query.toLowerCase().trim();
                    // The loop runs once and is used only as a block that can be left early. Each
                    // recognised form breaks out, and the final break ends the single pass if
                    // nothing matched.
                    while(true){
                        // Matches jus, juz or juzuk, an optional ordinal word, then either a
                        // number from 1 to 30 or one of the amma spellings. For example, "juz 5"
                        // gives group 1 = "5" and "juz amma" leaves group 1 null, while "juz 31"
                        // and "juz 0" do not match and fall through to the patterns below.
                        Matcher matcher = Pattern.compile("^(?:jus|juz|juzuk)\\s*(?:(?:ke|to|nomor|number|no|num|nombre)\\s*)?(?:([1-9]|[1-2][0-9]|30)|'?amma|'?ama|'?ammaa|'?amaa|a'?mma|a'?ma|ng'?amma|ng'?ama|nga'?mma|nga'?ma|ng'?mma|ng'?ma|ang'?mma|ang'?ma)$", Pattern.CASE_INSENSITIVE).matcher(lowerQuery);
                        int juz = -1;
                        boolean isAmma = false;
                        if(matcher.matches()){
                            if(matcher.group(1) != null){
                                try{juz = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));}catch(Exception ignored){}
                            }else{
                                // A null number group means one of the amma spellings matched, and
                                // it is mapped to juz 30.
                                juz = 30;
                                isAmma = true;
                            }
                            // juz stays -1 only if the number failed to parse. In that case
                            // nothing is shown here, and the sura patterns are tried next.
                            if(juz != -1){
                                activity.emptyElementText.setVisibility(View.VISIBLE);
                                activity.emptyElementText.setClickable(true);
                                String span = activity.getResources().getString(R.string.search_click_here);
                                String text = activity.getResources().getString(R.string.search_sura_go, activity.getResources().getString(R.string.tab_juz) + " " + ((isAmma)? "Amma" : juz));
                                // Only a query that starts with "juz" keeps the go wording. For
                                // example, "juzuk 5" starts with "juz" and keeps it, while "jus 5"
                                // gets the suggest wording.
                                if(!lowerQuery.startsWith("juz")){
                                    text = activity.getResources().getString(R.string.search_sura_suggest, activity.getResources().getString(R.string.tab_juz) + " " + ((isAmma)? "Amma" : juz));
                                }
                                SpannableString spannableString = new SpannableString(text);
                                try{
                                    // If the click-here text is missing from the message, indexOf
                                    // gives -1 and setSpan throws. The catch then leaves the
                                    // message unstyled instead of failing the whole display.
                                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }catch(Exception ignored){}
                                // The prefix is appended before the styled text. The builder
                                // shifts the copied spans by the prefix length, so the highlight
                                // stays on the click-here words.
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append("» ");
                                builder.append(spannableString);
                                activity.emptyElementText.setText(builder);
                                activity.emptyElementText.setGravity(Gravity.START);
                                // The juz branch passes the juz number with 0 as the last
                                // argument. The sura-number branch below passes a sura number with
                                // 1.
                                activity.emptyElementText.setOnClickListener(new SearchResultClickListener(activity, juz, 0));
                                // History stores the raw query rather than the lowercased copy,
                                // and a failure to save does not block the link shown above.
                                try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                                break;
                            }
                        }
                        // Requires whitespace after the keyword, so "surah 36" and "surah no 36"
                        // give group 1 = "36" but "surah36" does not match. The number
                        // alternatives cover only 1 to 114; for example, "surah 115" fails here
                        // and goes on to the patterns below.
                        matcher = Pattern.compile("^(?:surah|sura|surat|chapter|sourate)\\s+(?:ke|to|nomor|number|no|num|nombre)?\\s*([1-9]|[1-9][0-9]|10[0-9]|11[0-4])$", Pattern.CASE_INSENSITIVE).matcher(lowerQuery);
                        int sura = -1;
                        if(matcher.matches()){
                            if(matcher.group(1) != null){
                                try{sura = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));}catch(Exception ignored){}
                            }
                            if(sura > 0 && sura <= 114){
                                activity.emptyElementText.setVisibility(View.VISIBLE);
                                activity.emptyElementText.setClickable(true);
                                String span = activity.getResources().getString(R.string.search_click_here);
                                // The message names the sura by its localized name rather than by
                                // the number typed.
                                String text = activity.getResources().getString(R.string.search_sura_go, activity.getResources().getString(R.string.tab_sura) + " " + App.getSuraName(activity.activity, sura));
                                SpannableString spannableString = new SpannableString(text);
                                try{
                                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }catch(Exception ignored){}
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append("» ");
                                builder.append(spannableString);
                                activity.emptyElementText.setText(builder);
                                activity.emptyElementText.setGravity(Gravity.START);
                                activity.emptyElementText.setOnClickListener(new SearchResultClickListener(activity, sura, 1));
                                try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                                break;
                            }
                        }
                        // Both "surah 2 ayat 255" and "surah 2:255" give sura 2 and aya 255. The
                        // aya part accepts any positive number without a leading zero, and its
                        // upper bound is checked against the sura's aya count below.
                        matcher = Pattern.compile("^(?:surah|sura|surat|chapter|sourate)\\s+(?:ke|to|nomor|number|no|num|nombre)?\\s*([1-9]|[1-9][0-9]|10[0-9]|11[0-4])\\s*(?:(?:ayat|aya|ayah|verse|verses|nomor|number|no|num|nombre)\\s+(?:ke|to|nomor|number|no|num|nombre)?\\s*|:\\s*)([1-9]\\d*)$", Pattern.CASE_INSENSITIVE).matcher(lowerQuery);
                        sura = -1;
                        int aya = -1;
                        if(matcher.matches()){
                            if(matcher.group(1) != null){
                                try{sura = Integer.parseInt(Objects.requireNonNull(matcher.group(1)));}catch(Exception ignored){}
                            }
                            if(matcher.group(2) != null){
                                try{aya = Integer.parseInt(Objects.requireNonNull(matcher.group(2)));}catch(Exception ignored){}
                            }
                            if(sura > 0 && sura <= 114 && aya > 0){
                                // Reads the aya count of the chosen sura. An aya number above that
                                // count goes to the not-found branch and is never offered as a
                                // link.
                                int maxAya = App.instance.metaData.getSura(sura).ayas;
                                if(aya <= maxAya){
                                    activity.emptyElementText.setVisibility(View.VISIBLE);
                                    activity.emptyElementText.setClickable(true);
                                    String span = activity.getResources().getString(R.string.search_click_here);
                                    String text = activity.getResources().getString(R.string.search_sura_go, activity.getResources().getString(R.string.tab_sura) + " " + App.getSuraName(activity.activity, sura) + " " + activity.getResources().getString(R.string.ayat_name) + " " + aya);
                                    SpannableString spannableString = new SpannableString(text);
                                    try{
                                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }catch(Exception ignored){}
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    builder.append("» ");
                                    builder.append(spannableString);
                                    activity.emptyElementText.setText(builder);
                                    activity.emptyElementText.setGravity(Gravity.START);
                                    // A sura given by number passes 0 as the last argument, while
                                    // a sura given by name passes 1.
                                    activity.emptyElementText.setOnClickListener(new SearchPageClickListener(activity, sura, aya, 0));
                                    try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                                }else{
                                    activity.emptyElementText.setVisibility(View.VISIBLE);
                                    activity.emptyElementText.setClickable(false);
                                    // The message shows both the sura name and its aya count, so
                                    // the user sees the valid range. The view is made unclickable
                                    // because no target exists.
                                    activity.emptyElementText.setText(activity.getResources().getString(R.string.search_max_aya_not_found, App.getSuraName(activity.activity, sura), maxAya));
                                    activity.notFoundImage.setVisibility(View.VISIBLE);
                                    if(activity.searchView != null){
                                        // Each not-found case posts its own code to
                                        // SearchViewRunnable: 1 here, 2 for the name form and 3
                                        // when nothing matched at all.
                                        activity.searchView.post(new SearchViewRunnable(activity, 1));
                                    }
                                }
                                // Breaks in both the valid and the too-large case. Without it, the
                                // name-and-aya pattern below could reinterpret a query such as
                                // "surah 2:300".
                                break;
                            }
                        }
                        // Catches a name followed by an aya number, joined by an aya word, a colon
                        // or plain whitespace. The lazy group 1 keeps the shortest prefix that
                        // still lets the rest match: "yasin ayat 5" gives "yasin" and 5, and
                        // "al-baqarah:255" gives "al-baqarah" and 255.
                        matcher = Pattern.compile("^(.+?)\\s*(?:(?:ayat|aya|ayah|verse|verses|nomor|number|no|num|nombre)\\s+|:\\s*|\\s+)([1-9]\\d*)$", Pattern.CASE_INSENSITIVE).matcher(lowerQuery);
                        if(matcher.matches()){
                            // The trim removes any whitespace the lazy group may keep before the
                            // separator, so findSura receives only the name.
                            String suraText = Objects.requireNonNull(matcher.group(1)).trim();
                            // A findSura result outside 1 to 114 means the prefix names no sura.
                            // Nothing is shown in that case, no break is reached, and the phrase
                            // check below runs.
                            int suraInt = App.instance.suraMatcher.findSura(suraText); aya = -1;
                            try{aya = Integer.parseInt(Objects.requireNonNull(matcher.group(2)));}catch(Exception ignored){}
                            if(suraInt > 0 && suraInt <= 114 && aya > 0){
                                int maxAya = App.instance.metaData.getSura(suraInt).ayas;
                                if(aya <= maxAya){
                                    activity.emptyElementText.setVisibility(View.VISIBLE);
                                    activity.emptyElementText.setClickable(true);
                                    String span = activity.getResources().getString(R.string.search_click_here);
                                    String text = activity.getResources().getString(R.string.search_sura_go, activity.getResources().getString(R.string.tab_sura) + " " + App.getSuraName(activity.activity, suraInt) + " " + activity.getResources().getString(R.string.ayat_name) + " " + aya);
                                    SpannableString spannableString = new SpannableString(text);
                                    try{
                                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }catch(Exception ignored){}
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    builder.append("» ");
                                    builder.append(spannableString);
                                    activity.emptyElementText.setText(builder);
                                    activity.emptyElementText.setGravity(Gravity.START);
                                    // A name-based reference passes 1 as the last argument, unlike
                                    // the number-based reference above, which passes 0.
                                    activity.emptyElementText.setOnClickListener(new SearchPageClickListener(activity, suraInt, aya, 1));
                                    try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                                }else{
                                    activity.emptyElementText.setVisibility(View.VISIBLE);
                                    activity.emptyElementText.setClickable(false);
                                    activity.emptyElementText.setText(activity.getResources().getString(R.string.search_max_aya_not_found, App.getSuraName(activity.activity, suraInt), maxAya));
                                    activity.notFoundImage.setVisibility(View.VISIBLE);
                                    if(activity.searchView != null){
                                        activity.searchView.post(new SearchViewRunnable(activity, 2));
                                    }
                                }
                                // Stops here once the prefix resolved to a sura, whether or not
                                // the aya number was in range.
                                break;
                            }
                        }
                        // Each entry is tested as a substring of the lowercased query, so it may
                        // appear anywhere. For example, "read ayat kursi please" matches through
                        // "ayat kursi". Every entry leads to the same message, so the first entry
                        // that matches decides nothing beyond entering the branch.
                        List<String> kursiTitles = Arrays.asList("aya kursi", "ayakursi", "ayat kursi", "ayatkursi", "ayah kursi", "ayatul kursi", "ayatulkursi", "ayat al-kursi", "ayatal-kursi", "ayat alkursi", "ayatalkursi", "the throne verse", "throne verse", "verse throne", "kursi", "al-kursi", "alkursi", "ayat alkursî", "ayat al-kursî", "ayah al-kursî", "aya al-kursî", "ayat kursî", "ayah kursî", "aya kursî", "al-kursî", "alkursî", "le Verset du trône", "verset trône", "surah kursi", "sura kursi", "surat kursi", "sourate kursi");
                        for(String kursiTitle : kursiTitles){
                            if(lowerQuery.contains(kursiTitle)){
                                activity.emptyElementText.setVisibility(View.VISIBLE);
                                activity.emptyElementText.setClickable(true);
                                String span = activity.getResources().getString(R.string.search_click_here);
                                String text = activity.getResources().getString(R.string.search_sura_go, activity.getResources().getString(R.string.search_aya_kursi_name));
                                // Only a raw query equal to the localized verse name, ignoring
                                // case, keeps the go wording; any other matching phrase gets the
                                // suggest wording.
                                if(!query.equalsIgnoreCase(activity.getResources().getString(R.string.search_aya_kursi_name))){
                                    text = activity.getResources().getString(R.string.search_sura_suggest, activity.getResources().getString(R.string.search_aya_kursi_name));
                                }
                                SpannableString spannableString = new SpannableString(text);
                                try{
                                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }catch(Exception ignored){}
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                builder.append("» ");
                                builder.append(spannableString);
                                activity.emptyElementText.setText(builder);
                                activity.emptyElementText.setGravity(Gravity.START);
                                // The phrase branch passes 0 to SearchClickListener, while the
                                // sura-name branch below passes 1.
                                activity.emptyElementText.setOnClickListener(new SearchClickListener(activity, 0));
                                try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                                // Nothing follows the loop, so this return has the same effect as
                                // the break used by the other branches.
                                return;
                            }
                        }
                        // Set by mode 0 when the whole query resolved to a sura name. matchedSura
                        // then holds that sura's number.
                        if(activity.queryNamesSura){
                            activity.emptyElementText.setVisibility(View.VISIBLE);
                            activity.emptyElementText.setClickable(true);
                            String span = activity.getResources().getString(R.string.search_click_here);
                            // Builds the label from the sura tab word and the localized name of
                            // matchedSura, the number recorded by mode 0.
                            String suraName = activity.getResources().getString(R.string.tab_sura) + " " + App.getSuraName(activity.activity, activity.matchedSura);
                            String text = activity.getResources().getString(R.string.search_sura_go, suraName);
                            // Wrapping both sides in a leading space and a trailing comma makes
                            // the test match only at the edges of the label. For a label "Sura
                            // Yasin", the query "yasin" gives " yasin," inside " sura yasin," and
                            // keeps the go wording, but "yas" gives " yas," which is not found, so
                            // the suggest wording is used.
                            if(!(" " + suraName + ",").toLowerCase().contains((" " + query + ",").toLowerCase())){
                                text = activity.getResources().getString(R.string.search_sura_suggest, suraName);
                            }
                            SpannableString spannableString = new SpannableString(text);
                            try{
                                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableString.setSpan(new UnderlineSpan(), text.indexOf(span), text.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }catch(Exception ignored){}
                            SpannableStringBuilder builder = new SpannableStringBuilder();
                            builder.append("» ");
                            builder.append(spannableString);
                            activity.emptyElementText.setText(builder);
                            activity.emptyElementText.setGravity(Gravity.START);
                            activity.emptyElementText.setOnClickListener(new SearchClickListener(activity, 1));
                            try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                            // For matchedSura equal to any of these listed sura numbers, a short
                            // query that also matched aya text gets an extra link offering the
                            // full text search.
                            if(activity.matchedSura == 2
                                    || activity.matchedSura == 3
                                    || activity.matchedSura == 4
                                    || activity.matchedSura == 5
                                    || activity.matchedSura == 9
                                    || activity.matchedSura == 10
                                    || activity.matchedSura == 11
                                    || activity.matchedSura == 12
                                    || activity.matchedSura == 14
                                    || activity.matchedSura == 17
                                    || activity.matchedSura == 18
                                    || activity.matchedSura == 19
                                    || activity.matchedSura == 22
                                    || activity.matchedSura == 24
                                    || activity.matchedSura == 29
                                    || activity.matchedSura == 31
                                    || activity.matchedSura == 33
                                    || activity.matchedSura == 36
                                    || activity.matchedSura == 38
                                    || activity.matchedSura == 47
                                    || activity.matchedSura == 48
                                    || activity.matchedSura == 51
                                    || activity.matchedSura == 54
                                    || activity.matchedSura == 55
                                    || activity.matchedSura == 58
                                    || activity.matchedSura == 60
                                    || activity.matchedSura == 62
                                    || activity.matchedSura == 63
                                    || activity.matchedSura == 65
                                    || activity.matchedSura == 68
                                    || activity.matchedSura == 69
                                    || activity.matchedSura == 71
                                    || activity.matchedSura == 72
                                    || activity.matchedSura == 73
                                    || activity.matchedSura == 74
                                    || activity.matchedSura == 77
                                    || activity.matchedSura == 86
                                    || activity.matchedSura == 89
                                    || activity.matchedSura == 90
                                    || activity.matchedSura == 93
                                    || activity.matchedSura == 98
                                    || activity.matchedSura == 99
                                    || activity.matchedSura == 102
                                    || activity.matchedSura == 106
                                    || activity.matchedSura == 107
                                    || activity.matchedSura == 112
                                    || activity.matchedSura == 109){
                                // The extra link appears only when mode 0 also found aya hits and
                                // the raw query is at most 8 characters long. For example, a
                                // 5-letter query with hits qualifies, while a 9-letter query never
                                // shows the link.
                                if(activity.resultsFound && query.length() <= 8){
                                    // Together with lastQuery, this lets the next mode 0 pass for
                                    // the same query, ignoring case, keep hasSearched and skip the
                                    // sura lookup. A different query clears it again at the start
                                    // of mode 0.
                                    activity.hasSearched = true;
                                    activity.lastQuery = query;
                                    activity.forceSearchTranslationText.setVisibility(View.VISIBLE);
                                    // The full-search message embeds the raw query. Its click-here
                                    // words are styled with the span text fetched for the first
                                    // link, so the same words are highlighted in both links.
                                    String text2 = activity.getResources().getString(R.string.search_force_sura, query);
                                    SpannableString spannableString2 = new SpannableString(text2);
                                    try{
                                        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.activity, (activity.lightTheme) ? R.color.textSearchSpanLight : R.color.textSearchSpanDark)), text2.indexOf(span), text2.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString2.setSpan(new UnderlineSpan(), text2.indexOf(span), text2.indexOf(span) + span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }catch(Exception ignored){}
                                    SpannableStringBuilder builder2 = new SpannableStringBuilder();
                                    builder2.append("» ");
                                    builder2.append(spannableString2);
                                    activity.forceSearchTranslationText.setText(builder2);
                                    activity.forceSearchTranslationText.setGravity(Gravity.START);
                                    activity.forceSearchTranslationText.setClickable(true);
                                    // The click listener receives the raw query, the same string
                                    // stored in lastQuery.
                                    activity.forceSearchTranslationText.setOnClickListener(new MultiClickListener(0, activity, query));
                                }
                            }
                        }else if(activity.ayaMatchesFound){
                            // This branch is reached only when the query named no sura but at
                            // least one sura had hits, so searchList holds at least one group.
                            activity.searchListView.setVisibility(View.VISIBLE);
                            // A new adapter is built on each display from the activity's group
                            // list, the query, the theme and the current scope.
                            activity.searchAdapter = new SearchAdapter(activity, activity.searchList, query, activity.lightTheme, activity.currentScope);
                            activity.searchListView.setAdapter(activity.searchAdapter);
                            try{activity.searchAdapter.notifyDataSetChanged();}catch(Exception ignored){}
                            // Only the first group is expanded, so the first sura with hits opens
                            // with its ayas already visible.
                            if(activity.searchAdapter.groups.size() > 0){
                                activity.searchListView.expandGroup(0);
                            }
                            // The query is saved to history only after the list is set up, and the
                            // same applies in every branch that shows a result.
                            try{activity.querySearchHistory.saveQuery(query);}catch(Exception ignored){}
                        }else{
                            // Nothing matched in any form, so the not-found text repeats the raw
                            // query and shows the image. The text stays unclickable.
                            activity.emptyElementText.setVisibility(View.VISIBLE);
                            activity.emptyElementText.setClickable(false);
                            activity.emptyElementText.setText(activity.getResources().getString(R.string.search_empty_data, query));
                            activity.notFoundImage.setVisibility(View.VISIBLE);
                            if(activity.searchView != null){
                                activity.searchView.post(new SearchViewRunnable(activity, 3));
                            }
                        }
                        // Ends the single pass when no branch above broke out earlier.
                        break;
                    }
                }
            }
        }
    }
}
