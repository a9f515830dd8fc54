/*
 * Handles changes in a search screen's two-option scope selector. It normalizes the activity's
 * current query in place, stores the chosen scope in the activity and in default
 * SharedPreferences, and reruns the search when the query is long enough.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import androidx.preference.PreferenceManager;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.R;

public final class ScopeCheckListener
implements RadioGroup.OnCheckedChangeListener {
    public final ActivitySearch activity;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        int n2;
        // The editor is created on every change, but apply runs only for the two known radio ids.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity.activity)
                                                .edit();
        // Collapses whitespace runs to one space, turns curly single quotes into ASCII apostrophes
        // and trims, writing each step back to the activity. Example: "  al  fatiha’s " becomes
        // "al fatiha's", length 11.
        if (this.activity.currentQuery != null) {
            this.activity.currentQuery = this.activity.currentQuery.replaceAll("\\s+", " ");
            this.activity.currentQuery = this.activity.currentQuery.replaceAll("\u2019", "\'");
            this.activity.currentQuery = this.activity.currentQuery.replaceAll("\u2018", "\'");
            this.activity.currentQuery = this.activity.currentQuery.trim();
            n2 = this.activity.currentQuery.length();
        } else {
            // A null query counts as length 0, so the scope is still saved but no search starts.
            n2 = 0;
        }
        if (n == R.id.radioScopeFirst) {
            this.activity.currentScope = 0;
            editor.putInt("searchScope", 0);
            editor.apply();
            // Searches only for queries of at least 3 characters, so "ab" saves the scope without
            // searching. hasSearched is set from the result list's visibility just before the
            // search.
            if (n2 >= 3) {
                boolean bl = this.activity.searchListView.getVisibility() == View.VISIBLE;
                this.activity.hasSearched = bl;
                this.activity.startSearch(this.activity.currentQuery);
            }
        } else if (n == R.id.radioScopeSecond) {
            this.activity.currentScope = 1;
            editor.putInt("searchScope", 1);
            editor.apply();
            if (n2 >= 3) {
                boolean bl = this.activity.searchListView.getVisibility() == View.VISIBLE;
                this.activity.hasSearched = bl;
                this.activity.startSearch(this.activity.currentQuery);
            }
        }
    }

    public ScopeCheckListener(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }
}
