/*
 * Forwards window-inset callbacks from both the androidx and the Material inset listener
 * interfaces to SearchView's static handlers h and g, passing along the bound search view. So a
 * single instance can be registered through either interface.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener, androidx.core.view.OnApplyWindowInsetsListener {
    /**
     * The search view handed to both handlers on every callback.
     */
    public final SearchView searchView;

    public SearchViewInsetsListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.h(this.searchView, view, windowInsetsCompat);
    }

    @Override // com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.ViewUtils.RelativePadding relativePadding) {
        // This overload also passes the relative padding, which the two-argument androidx form
        // cannot supply.
        return SearchView.g(this.searchView, view, windowInsetsCompat, relativePadding);
    }
}
