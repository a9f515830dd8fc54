/*
 * Runs one deferred step for ActivitySearch, chosen by kind. Kinds 0 to 3 expand and focus the
 * search view. Kind 4 opens the search databases through the App singleton. Any other kind also
 * expands and focuses, then restyles the close icon and the hint.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.ImageView;

import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import androidx.appcompat.R;

public final class SearchViewRunnable implements Runnable {
    public final int kind;
    public final ActivitySearch activity;

    public SearchViewRunnable(ActivitySearch activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.searchView.setIconified(false);
                activity.searchView.requestFocus();
                return;
            case 1:
                activity.searchView.setIconified(false);
                activity.searchView.requestFocus();
                return;
            case 2:
                activity.searchView.setIconified(false);
                activity.searchView.requestFocus();
                return;
            case 3:
                activity.searchView.setIconified(false);
                activity.searchView.requestFocus();
                return;
            case 4:
                // Passes the ActivitySearch's own activity field, not the ActivitySearch reference
                // held by this runnable.
                App.instance.openSearchDatabases(activity.activity);
                return;
            default:
                activity.searchView.setIconified(false);
                activity.searchView.requestFocus();
                // Each lookup sits in its own try, so a failure while styling the close icon does
                // not stop the hint from being set. The null checks cover layouts without these
                // appcompat ids.
                try {
                    ImageView imageView = activity.searchView.findViewById(R.id.search_close_btn);
                    if (imageView != null) imageView.setImageResource(com.prirovio.alquran.R.drawable.ic_search_clear);
                } catch (Exception ignored) {}
                try {
                    EditText editText = activity.searchView.findViewById(R.id.search_src_text);
                    if (editText != null) {
                        SpannableString spannableString = new SpannableString(activity.getString(com.prirovio.alquran.R.string.search_hint));
                        // The true flag makes 16 a size in dip, so the hint is 16dp whatever the
                        // field's text size. The span covers the whole hint string.
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
                        spannableString.setSpan(sizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        editText.setHint(spannableString);
                    }
                } catch (Exception ignored) {}
                return;
        }
    }
}
