package unnamed;

import com.prirovio.alquran.FragmentBookmark;

/**
 * Action 0 shows progress, 1 dismisses it, and any other value runs the periodic sign-in import
 * check.
 */
public final class BookmarkRunnable implements Runnable {
    public final int action;
    public final FragmentBookmark bookmark;

    public BookmarkRunnable(FragmentBookmark bookmark, int action) {
        this.action = action;
        this.bookmark = bookmark;
    }

    @Override
    public final void run() {
        int currentAction = this.action;
        FragmentBookmark currentBookmark = this.bookmark;

        switch (currentAction) {
            case 0:
                currentBookmark.showProgress();
                break;

            case 1:
                currentBookmark.dismissProgress();
                break;

            default:
                boolean isSignedIn = currentBookmark.isSignedIn();

                // An import is started only when signed in and the refresh animation has finished,
                // so imports never overlap a running animation.
                if (isSignedIn && currentBookmark.refreshAnimation.hasEnded()) {
                    currentBookmark.importOnline(0);
                }

                // Run this check again in 10 seconds
                currentBookmark.handler.postDelayed(currentBookmark.periodicImportTask, 10000L);
                break;
        }
    }
}
