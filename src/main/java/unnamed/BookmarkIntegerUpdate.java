package unnamed;

import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;

/**
 * Runnable that reacts to an integer result code for the bookmark fragment. The type picks the
 * flow: 0 handles codes 90 and 10, 1 handles items, 2 handles folders, and any other value handles
 * export.
 */
public final class BookmarkIntegerUpdate implements Runnable {
    public final int type;
    public final FragmentBookmark fragment;
    public final Integer resultCode;

    public BookmarkIntegerUpdate(FragmentBookmark fragmentBookmark, Integer num, int i) {
        this.type = i;
        this.fragment = fragmentBookmark;
        this.resultCode = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Integer num = this.resultCode;
        FragmentBookmark fragmentBookmark = this.fragment;
        switch (i) {
            case 0:
                try {
                    // Only 90 and 10 are acted on; other codes do nothing. A null code throws
                    // inside the try and reaches the Exception handler, which only closes the
                    // progress dialog.
                    if (num.intValue() == 90) {
                        fragmentBookmark.importOnline(0);
                    } else if (num.intValue() == 10) {
                        fragmentBookmark.signOut();
                        // The flag is cleared after dismissing so the other paths that check it do
                        // not dismiss again.
                        if (fragmentBookmark.progressShowing) {
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.progressShowing = false;
                        }
                        App.showMessage(fragmentBookmark.activity, fragmentBookmark.getString(R.string.auth_error_10));
                    }
                } catch (IllegalStateException unused) {
                    // Every failure in this flow only closes the progress dialog; nothing is
                    // reported.
                    if (fragmentBookmark.progressShowing) {
                        fragmentBookmark.dismissProgress();
                        fragmentBookmark.progressShowing = false;
                    }
                } catch (IllegalArgumentException unused2) {
                    if (fragmentBookmark.progressShowing) {
                        fragmentBookmark.dismissProgress();
                        fragmentBookmark.progressShowing = false;
                    }
                } catch (Exception unused3) {
                    if (fragmentBookmark.progressShowing) {
                        fragmentBookmark.dismissProgress();
                        fragmentBookmark.progressShowing = false;
                    }
                }
                return;
            case 1:
                try {
                    // Code 0 re-imports, 1 deletes the item held in pendingDeleteItem, and 11 to
                    // 15 show the matching auth error. Other codes are ignored. Exceptions,
                    // including one from a null code, are swallowed without touching the progress
                    // dialog.
                    switch (num.intValue()) {
                        case 0:
                            fragmentBookmark.importOnline(0);
                            return;
                        case 1:
                            fragmentBookmark.deleteItem(fragmentBookmark.selectedItem);
                            return;
                        case 11:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_12));
                            return;
                        case 13:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_15));
                            return;
                        default:
                            return;
                    }
                } catch (Exception unused) {
                    return;
                }
            case 2:
                try {
                    // Same codes as the item flow, except that 1 deletes pendingDeleteFolder.
                    switch (num.intValue()) {
                        case 0:
                            fragmentBookmark.importOnline(0);
                            return;
                        case 1:
                            fragmentBookmark.deleteFolder(fragmentBookmark.selectedFolder);
                            return;
                        case 11:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_12));
                            return;
                        case 13:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_15));
                            return;
                        default:
                            return;
                    }
                } catch (Exception unused2) {
                    return;
                }
            default:
                // Throws NullPointerException here, outside the try, if the fragment reference is
                // null.
                fragmentBookmark.getClass();
                try {
                    switch (num.intValue()) {
                        case 0:
                            // Export runs only while a user is signed in; otherwise code 0 does
                            // nothing.
                            if (fragmentBookmark.auth.getCurrentUser() != null) {
                                fragmentBookmark.exportOnline(true);
                                return;
                            }
                            return;
                        // Error codes sign out before closing progress and showing the message.
                        // Here dismissProgress runs without checking or clearing progressShowing.
                        case 11:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            // Code 12 uses the after-login message, and 101 is handled only in
                            // this flow.
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_12_afterlogin));
                            return;
                        case 13:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_15));
                            return;
                        case 101:
                            fragmentBookmark.signOut();
                            fragmentBookmark.dismissProgress();
                            fragmentBookmark.showAuthError(fragmentBookmark.getString(R.string.auth_error_101));
                            return;
                        default:
                            return;
                    }
                } catch (IllegalArgumentException | IllegalStateException unused3) {
                    // Both catch clauses only close the progress dialog.
                    fragmentBookmark.dismissProgress();
                    return;
                } catch (Exception unused4) {
                    fragmentBookmark.dismissProgress();
                    return;
                }
        }
    }
}
