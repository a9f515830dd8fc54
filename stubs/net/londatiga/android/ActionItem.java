// Stand-in for the QuickAction popup library (net.londatiga.android, not served by any registry): one menu entry.
package net.londatiga.android;

import android.graphics.drawable.Drawable;

public class ActionItem {
    final int actionId;
    final String title;
    final Drawable icon;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
