/*
 * Click listener for a list row. It hands the row position captured at construction, plus the
 * clicked view, to the juz or surah adapter's item-click handler, chosen by mode.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.FragmentJuz;
import com.prirovio.alquran.FragmentSurah;

public final class AdapterClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.mode = i2;
        this.adapter = adapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 casts the adapter to the juz adapter; every other value treats it as a surah
        // adapter, so a mismatched mode and adapter throws ClassCastException on click.
        switch (this.mode) {
            case 0:
                FragmentJuz.JuzAdapter.onItemClick((FragmentJuz.JuzAdapter) adapter, position, view);
                return;
            default:
                FragmentSurah.SurahAdapter.onItemClick((FragmentSurah.SurahAdapter) adapter, position, view);
                return;
        }
    }
}
