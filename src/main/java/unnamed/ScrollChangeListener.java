/*
 * On each scroll change in a view tree, passes the stored frame layout, config, tag, window layout
 * params, mode, updater and window manager to the static te1.a. All seven values are fixed when
 * the listener is built.
 */
package unnamed;

import ads_mobile_sdk.ct0;
import ads_mobile_sdk.te1;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final ct0 config;
    /**
     * The listener holds this object by reference, so every scroll hands the same layout params
     * object to te1.a, and changes made to it between scrolls are seen on the next call.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final int mode;
    public final String tag;
    public final te1 updater;
    public final WindowManager windowManager;

    public ScrollChangeListener(FrameLayout frameLayout, ct0 config, String str, WindowManager.LayoutParams layoutParams, int i, te1 updater, WindowManager windowManager) {
        this.anchorView = frameLayout;
        this.config = config;
        this.tag = str;
        this.layoutParams = layoutParams;
        this.mode = i;
        this.updater = updater;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        te1.a(this.anchorView, this.config, this.tag, this.layoutParams, this.mode, this.updater, this.windowManager);
    }
}
