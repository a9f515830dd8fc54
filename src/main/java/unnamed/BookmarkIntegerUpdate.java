/*
 * Reacts on the fragment's behalf to an integer result code, with type choosing one of four tables
 * of reactions. Type 0 handles codes 90 and 10, types 1 and 2 follow up a pending item or folder
 * deletion, and any other type follows up an export. On success the reaction is importOnline(0), a
 * delete call or exportOnline(true). Auth failures lead to signOut plus an error message. Each
 * table runs inside a try block, and its catch blocks either drop the result quietly or close the
 * progress indicator first.
 */
package unnamed;

import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;

public final class BookmarkIntegerUpdate implements Runnable {
    /**
     * Branch selector for run: 0, 1 and 2 have their own tables, and every other value takes the
     * export table in the default branch.
     */
    public final int type;
    public final FragmentBookmark fragment;
    /**
     * Read only through intValue inside each try block, so a null code becomes a
     * NullPointerException that the branch's catch absorbs.
     */
    public final Integer resultCode;

    /**
     * Arguments arrive as fragment, code, type, which is not the field order; callers must pass
     * the type last.
     */
    public BookmarkIntegerUpdate(FragmentBookmark fragmentBookmark, Integer num, int i) {
        this.type = i;
        this.fragment = fragmentBookmark;
        this.resultCode = num;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                try {
                    // Code 90 starts an online import; any code other than 90 or 10 falls through
                    // and the runnable does nothing.
                    if (resultCode.intValue() == 90) {
                        fragment.importOnline(0);
                    } else if (resultCode.intValue() == 10) {
                        fragment.signOut();
                        // progressShowing guards dismissProgress, and resetting it to false keeps
                        // a later branch or catch from dismissing the same indicator twice.
                        if (fragment.progressShowing) {
                            fragment.dismissProgress();
                            fragment.progressShowing = false;
                        }
                        App.showMessage(fragment.activity, fragment.getString(R.string.auth_error_10));
                    }
                } catch (IllegalStateException unused) {
                    if (fragment.progressShowing) {
                        fragment.dismissProgress();
                        fragment.progressShowing = false;
                    }
                } catch (IllegalArgumentException unused2) {
                    if (fragment.progressShowing) {
                        fragment.dismissProgress();
                        fragment.progressShowing = false;
                    }
                } catch (Exception unused3) {
                    if (fragment.progressShowing) {
                        fragment.dismissProgress();
                        fragment.progressShowing = false;
                    }
                }
                return;
            case 1:
                try {
                    // Code 0 re-imports and code 1 deletes the item the fragment stored in
                    // selectedItem. Codes 11 to 15 show the auth error string with the same
                    // number, and other codes do nothing. Any exception is swallowed with no
                    // progress handling.
                    switch (resultCode.intValue()) {
                        case 0:
                            fragment.importOnline(0);
                            return;
                        case 1:
                            fragment.deleteItem(fragment.selectedItem);
                            return;
                        case 11:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_12));
                            return;
                        case 13:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_15));
                            return;
                        default:
                            return;
                    }
                } catch (Exception unused) {
                    return;
                }
            case 2:
                try {
                    // Same table as type 1, except that code 1 deletes fragment.selectedFolder
                    // instead of the selected item.
                    switch (resultCode.intValue()) {
                        case 0:
                            fragment.importOnline(0);
                            return;
                        case 1:
                            fragment.deleteFolder(fragment.selectedFolder);
                            return;
                        case 11:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_12));
                            return;
                        case 13:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragment.showAuthError(fragment.getString(R.string.auth_error_15));
                            return;
                        default:
                            return;
                    }
                } catch (Exception unused2) {
                    return;
                }
            default:
                // The result is discarded; the call throws NullPointerException when fragment is
                // null, and because it sits before the try, that exception reaches the caller
                // instead of being caught.
                fragment.getClass();
                try {
                    switch (resultCode.intValue()) {
                        case 0:
                            // Code 0 exports only when auth reports a current user; with none it
                            // returns without touching the progress indicator.
                            if (fragment.auth.getCurrentUser() != null) {
                                fragment.exportOnline(true);
                                return;
                            }
                            return;
                        // Codes 11 to 15 and 101 sign out, dismiss progress and show the error, in
                        // that order. For code 12 the text is auth_error_12_afterlogin, not the
                        // auth_error_12 used by types 1 and 2.
                        case 11:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_11));
                            return;
                        case 12:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_12_afterlogin));
                            return;
                        case 13:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_13));
                            return;
                        case 14:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_14));
                            return;
                        case 15:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_15));
                            return;
                        case 101:
                            fragment.signOut();
                            fragment.dismissProgress();
                            fragment.showAuthError(fragment.getString(R.string.auth_error_101));
                            return;
                        default:
                            return;
                    }
                } catch (IllegalArgumentException | IllegalStateException unused3) {
                    fragment.dismissProgress();
                    return;
                } catch (Exception unused4) {
                    fragment.dismissProgress();
                    return;
                }
        }
    }
}
