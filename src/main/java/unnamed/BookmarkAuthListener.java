/*
 * Receives the results of the online bookmark operations and of the Firebase sign-in task for one
 * bookmark fragment, and hands each result back to that fragment on the UI thread. The rename,
 * import, export, delete and login callbacks each wrap their value in a runnable tagged with a
 * small integer, and that tag tells the fragment which update to apply. When sign-in succeeds, the
 * user's profile is packed into a form body and a fresh ID token is requested. The token listener
 * gets a new instance of this class as its callback target.
 */
package unnamed;

import com.prirovio.alquran.App;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.bookmarkonline.AuthDeleteFolderInterface;
import com.prirovio.alquran.bookmarkonline.AuthDeleteItemInterface;
import com.prirovio.alquran.bookmarkonline.AuthExportInterface;
import com.prirovio.alquran.bookmarkonline.AuthImportInterface;
import com.prirovio.alquran.bookmarkonline.AuthLogin;
import com.prirovio.alquran.bookmarkonline.AuthLoginInterface;
import com.prirovio.alquran.bookmarkonline.AuthLoginTokenListener;
import com.prirovio.alquran.bookmarkonline.AuthRenameFolderInterface;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.FormBody;

public final class BookmarkAuthListener implements
        AuthRenameFolderInterface, OnCompleteListener, AuthImportInterface, AuthExportInterface,
        AuthDeleteFolderInterface, AuthDeleteItemInterface, AuthLoginInterface {
    /**
     * Every callback reads the activity, auth object and UI methods of this fragment directly, so
     * bookmark.activity must be non-null by the time any result arrives.
     */
    public final FragmentBookmark bookmark;

    public BookmarkAuthListener(FragmentBookmark bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public void onComplete(Task task) {
        // The tag-1 runnable is posted before the success check, so it runs on both the success
        // and the failure path.
        bookmark.activity.runOnUiThread(new BookmarkRunnable(bookmark, 1));
        if (task.isSuccessful()) {
            FirebaseUser currentUser = bookmark.auth.getCurrentUser();
            if (currentUser != null) {
                // Progress is shown and the flag is set before the asynchronous token fetch
                // starts, so the fragment already shows a pending login while it waits.
                bookmark.showProgress();
                bookmark.progressShowing = true;
                AuthLogin login = new AuthLogin();
                BookmarkAuthListener authListener = new BookmarkAuthListener(bookmark);
                FormBody.Builder builder = new FormBody.Builder().add("keypost", "fromAndroidClient");
                String email = currentUser.getEmail();
                // Email and display name are sent in the form; a missing value is sent as an
                // empty string.
                email = Objects.toString(email, "");
                FormBody.Builder builder1 = builder.add("email", email);
                String displayName = currentUser.getDisplayName();
                displayName = Objects.toString(displayName, "");
                FormBody body = builder1.add("name", displayName).add("uid", currentUser.getUid())
                        .add("app_id", "com.example.alquran.urdu").build();
                // Passing true forces a token refresh instead of reusing a cached one. Completion
                // goes to the token listener along with the prepared form and login helper, and
                // failure goes through CallbackAdapter with tag 5 to the new listener.
                currentUser.getIdToken(true)
                        .addOnCompleteListener(new AuthLoginTokenListener(login, bookmark.activity, body, authListener))
                        .addOnFailureListener(new CallbackAdapter(authListener, 5));
            }
            // This also runs when currentUser is null, so a successful task with no user updates
            // the sync UI with null, the same as the failure path.
            bookmark.updateSyncUi(currentUser);
            return;
        }
        // On a failed task the user sees a message and the sync UI is reset with null.
        App.showMessage(bookmark.activity, "LogIn to Google Firebase failure!");
        bookmark.updateSyncUi(null);
    }

    @Override
    public void onDeleteFolderDone(Integer integer) {
        // Folder delete, item delete, export and login all use BookmarkIntegerUpdate, with tags 2,
        // 1, 0 and 3. Changing a tag changes which fragment update runs.
        bookmark.activity.runOnUiThread(new BookmarkIntegerUpdate(bookmark, integer, 2));
    }

    @Override
    public void onDeleteItemDone(Integer integer) {
        bookmark.activity.runOnUiThread(new BookmarkIntegerUpdate(bookmark, integer, 1));
    }

    @Override
    public void onExportDone(Integer integer) {
        bookmark.activity.runOnUiThread(new BookmarkIntegerUpdate(bookmark, integer, 0));
    }

    @Override
    public void onImportDone(ArrayList arrayList) {
        // List results use BookmarkListUpdate: tag 0 for import and tag 1 for rename.
        bookmark.activity.runOnUiThread(new BookmarkListUpdate(bookmark, arrayList, 0));
    }

    @Override
    public void onLoginDone(Integer integer) {
        bookmark.activity.runOnUiThread(new BookmarkIntegerUpdate(bookmark, integer, 3));
    }

    @Override
    public void onRenameFolderDone(ArrayList arrayList) {
        bookmark.activity.runOnUiThread(new BookmarkListUpdate(bookmark, arrayList, 1));
    }
}
