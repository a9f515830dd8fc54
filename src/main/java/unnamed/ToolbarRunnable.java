package unnamed;

import androidx.appcompat.widget.Toolbar;

/**
 * Defers one of two Toolbar operations to a Runnable, so they can be posted to run later: kind 0
 * collapses an expanded action view, and any other kind rebuilds the menu.
 */
public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.kind = i;
        this.toolbar = toolbar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                toolbar.collapseActionView();
                return;
            default:
                // Every non-zero kind invalidates the menu, which makes the toolbar rebuild its
                // menu items on its next update.
                toolbar.invalidateMenu();
                return;
        }
    }
}
