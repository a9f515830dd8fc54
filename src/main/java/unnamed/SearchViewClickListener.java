/*
 * Click listener for a Material SearchView. It forwards the stored SearchView and the clicked view
 * to one of three static handlers, chosen by kind: 0, 1, or any other value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchView.j(searchView, view);
                break;
            case 1:
                SearchView.f(searchView, view);
                break;
            default:
                SearchView.a(searchView, view);
                break;
        }
    }
}
