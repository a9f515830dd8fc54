// Stand-in for the QuickAction popup library (net.londatiga.android, not served by any registry): a popup list
// of ActionItems with up/down arrows (layout popup_menu, rows popup_item). The one-letter fields are the names
// the app's code reads (unnamed.ActionClickListener lays out and shows the popup).
package net.londatiga.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirovio.alquran.R;

public class QuickAction {
    public interface OnActionItemClickListener {
        void onItemClick(QuickAction source, int pos, int actionId);
    }

    public final PopupWindow a;             // the popup
    public final View b;                    // its content view
    public final WindowManager c;
    public final View d;                    // the root measured before showing (same view as b)
    public final View e;                    // arrow up
    public final View f;                    // arrow down
    public final View i;                    // scroller, shortened when the screen has less room
    public OnActionItemClickListener j;
    public int n = 5;                       // animation style: 1 left, 2 right, 3 center, 4 reflect, 5 by anchor
    public int o;                           // root width, 0 until measured
    private final ViewGroup tracks;
    private int count;

    public QuickAction(Context context) {
        a = new PopupWindow(context);
        c = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        b = d = LayoutInflater.from(context).inflate(R.layout.popup_menu, null);
        b.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        e = b.findViewById(R.id.arrow_up);
        f = b.findViewById(R.id.arrow_down);
        i = b.findViewById(R.id.scroller);
        tracks = b.findViewById(R.id.tracks);
    }

    public void addActionItem(ActionItem item) {
        View row = LayoutInflater.from(tracks.getContext()).inflate(R.layout.popup_item, tracks, false);
        ((ImageView) row.findViewById(R.id.iv_icon)).setImageDrawable(item.icon);
        ((TextView) row.findViewById(R.id.tv_title)).setText(item.title);
        final int pos = count++;
        row.setOnClickListener(v -> {
            if (j != null) j.onItemClick(this, pos, item.actionId);
            a.dismiss();
        });
        tracks.addView(row);
    }
}
