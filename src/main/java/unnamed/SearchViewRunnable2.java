/*
 * Runs one of four actions on a material SearchView, chosen by classId, so it can be posted for
 * later execution.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable2 implements Runnable {
    public final int classId;
    public final SearchView searchView;

    public SearchViewRunnable2(SearchView searchView, int i) {
        this.classId = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                SearchView.d(this.searchView);
                return;
            case 1:
                SearchView.e(this.searchView);
                return;
            case 2:
                this.searchView.show();
                return;
            // Any classId from 3 up, or below 0, requests focus and the keyboard.
            default:
                this.searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
