/*
 * Touch listener that passes every event to SearchView.i and returns its result, which tells
 * Android whether the touch was consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
  public SearchViewTouchListener() {
  }

  @Override
  public final boolean onTouch(View p1, MotionEvent p2) {
    return SearchView.i(p1, p2);
  }
}
