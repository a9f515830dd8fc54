/*
 * Click listener that opens the Quran view at the stored page and offset through
 * ActivitySearch.openQuranAt. Both branches make the same call, so mode does not change what a
 * click does. The clicked view is ignored, so one instance can serve any view.
 */
package unnamed;

import android.view.View;

import com.prirovio.alquran.ActivitySearch;

public final class SearchPageClickListener implements View.OnClickListener {
  public final int mode;
  public final ActivitySearch search;
  public final int page;
  public final int offset;

  public SearchPageClickListener(ActivitySearch p1, int p2, int p3, int p4) {
    this.mode = p4;
    this.search = p1;
    this.page = p2;
    this.offset = p3;
  }

  @Override
  public final void onClick(View p1) {
    switch (mode) {
      case 0:
        search.openQuranAt(page, offset);
        break;
      default:
        search.openQuranAt(page, offset);
    }
  }
}
