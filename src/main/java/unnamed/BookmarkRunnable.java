/*
 * Performs one FragmentBookmark action chosen by the action code: 0 shows progress, 1 dismisses
 * it, and any other value runs the periodic online-import check.
 */
package unnamed;

import com.prirovio.alquran.FragmentBookmark;

public final class BookmarkRunnable implements Runnable {
    public final int action;
    public final FragmentBookmark bookmark;

    public BookmarkRunnable(FragmentBookmark bookmark, int action) {
        this.action = action;
        this.bookmark = bookmark;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                bookmark.showProgress();
                break;

            case 1:
                bookmark.dismissProgress();
                break;

            default:
                boolean isSignedIn = bookmark.isSignedIn();

                // Import only when signed in and the refresh animation has ended; either way the
                // task is reposted below.
                if (isSignedIn && bookmark.refreshAnimation.hasEnded()) {
                    bookmark.importOnline(0);
                }

                // Run this check again in 10 seconds
                bookmark.handler.postDelayed(bookmark.periodicImportTask, 10000L);
                break;
        }
    }
}
