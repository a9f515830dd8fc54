/*
 * Click listener for search results. Mode 0 gets a start mark from
 * App.instance.metaData.getJuzStart(2, page) and starts ActivityQuran with PAGING 2 plus the
 * mark's sura and aya. Any other mode calls openQuranAt(page, 1).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prirovio.alquran.ActivityQuran;
import com.prirovio.alquran.ActivitySearch;
import com.prirovio.alquran.App;
import com.prirovio.alquran.data.MetaData;

public final class SearchResultClickListener implements View.OnClickListener {
  public final int mode;
  public final ActivitySearch search;
  public final int page;

  public SearchResultClickListener(ActivitySearch p1, int p2, int p3) {
    this.mode = p3;
    this.search = p1;
    this.page = p2;
  }

  @Override
  public final void onClick(View p1) {
    switch (mode) {
      case 0:
        Intent intent = new Intent(search, ActivityQuran.class);
        // App.instance and its metaData must be set by now, and a null mark would throw at the
        // first extra read from it.
        MetaData.Mark mark = App.instance.metaData.getJuzStart(2, page);
        intent.putExtra("PAGING", 2);
        intent.putExtra("SURA", mark.sura);
        intent.putExtra("AYA", mark.aya);
        search.startActivity(intent);
        break;
      default:
        search.openQuranAt(page, 1);
    }
  }
}
