/*
 * Handles clicks on the bookmark fragment's buttons, with kind choosing the button: import
 * refresh, open last read position, last-read history, bookmark sort, privacy policy, account
 * detail, and a consent dialog. Each branch reads the fragment's shared fields such as activity,
 * defaultPrefs and isLightTheme, so the fragment must be attached when a click arrives. Kind 4 is
 * also reused as the click action on the consent dialog's message text.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.prirovio.alquran.ActivityAccountDetail;
import com.prirovio.alquran.ActivityInfoPrivacyPolicy;
import com.prirovio.alquran.ActivityLastReadHistory;
import com.prirovio.alquran.App;
import com.prirovio.alquran.DialogActionListener;
import com.prirovio.alquran.FragmentBookmark;
import com.prirovio.alquran.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Objects;

public final class FragmentBookmarkClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentBookmark fragment;

    public FragmentBookmarkClickListener(FragmentBookmark fragmentBookmark, int i) {
        this.kind = i;
        this.fragment = fragmentBookmark;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Taps while the refresh animation is still running are ignored, so repeated taps
                // do not start another import until it has ended.
                if (this.fragment.refreshAnimation.hasEnded()) {
                    this.fragment.importOnline(1);
                    return;
                }
                return;
            case 1:
                ArrayList<String> c = fragment.lastReadQuery.getLastRead();
                // The last-read list must hold at least two numeric strings; fewer throws
                // IndexOutOfBoundsException and non-numeric text throws NumberFormatException. Any
                // pair other than 1 and 1, for example 2 and 5, goes straight to the open options;
                // exactly 1 and 1 first shows a confirmation dialog.
                int parseInt = Integer.parseInt(c.get(0));
                int parseInt2 = Integer.parseInt(c.get(1));
                if (parseInt != 1 || parseInt2 != 1) {
                    fragment.showOpenOptions(parseInt, parseInt2);
                    return;
                } else if (fragment.getActivity() != null && fragment.getContext() != null) {
                    BookmarkDialogClickListener listener = new BookmarkDialogClickListener(fragment, parseInt, parseInt2);
                    new MaterialAlertDialogBuilder(fragment.activity).setCancelable(true).setTitle(fragment.getString(R.string.info_dialog)).setMessage(fragment.getString(R.string.msg_from_sura_alfatihah)).setPositiveButton(fragment.getString(R.string.ok), listener).setNegativeButton(fragment.getString(R.string.cancel), null).show();
                    return;
                } else {
                    return;
                }
            case 2:
                fragment.startActivity(new Intent(fragment.activity, ActivityLastReadHistory.class));
                return;
            case 3:
                fragment.stopPeriodicImport();
                String[] stringArray = fragment.getResources().getStringArray(R.array.arrSortBookmark);
                // The stored sort index, 0 when unset, preselects the matching entry of
                // arrSortBookmark.
                int i = fragment.defaultPrefs.getInt("bookmarkSort", 0);
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(fragment.activity);
                materialAlertDialogBuilder.setTitle(fragment.getResources().getString(R.string.sort_folder));
                materialAlertDialogBuilder.setSingleChoiceItems(stringArray, i, new BookmarkSortClickListener(fragment, 0));
                materialAlertDialogBuilder.setNegativeButton(fragment.getString(R.string.cancel), new BookmarkSortClickListener(fragment, 1));
                // Not cancelable, so back and outside taps do not dismiss it; the list and the
                // cancel button are both handled by BookmarkSortClickListener.
                materialAlertDialogBuilder.setCancelable(false);
                materialAlertDialogBuilder.show();
                return;
            case 4:
                Intent intent = new Intent(fragment.activity, ActivityInfoPrivacyPolicy.class);
                // On API 34 and later the no-animation transition goes through ActivityOptions;
                // older versions start normally and then override the pending transition, which
                // must come after startActivity.
                if (Build.VERSION.SDK_INT >= 34) {
                    fragment.startActivity(intent, ActivityOptions.makeCustomAnimation(fragment.activity, 0, 0).toBundle());
                    return;
                }
                fragment.startActivity(intent);
                fragment.activity.overridePendingTransition(0, 0);
                return;
            case 5:
                fragment.startActivity(new Intent(fragment.activity, ActivityAccountDetail.class));
                return;
            default:
                // Offline users get only a message and no dialog.
                if (!App.isOnline(fragment.activity)) {
                    App.showMessage(fragment.activity, fragment.getString(R.string.msg_not_online));
                    return;
                }
                DialogActionListener actionListener = new DialogActionListener(fragment, 2);
                String string = fragment.getResources().getString(R.string.msg_privacy_policy_email_need);
                // When the theme is not light, one hex colour literal in the HTML is replaced by
                // another before parsing.
                if (!fragment.isLightTheme) {
                    string = string.replace("#1F8E84", "#9C8872");
                }
                Spanned fromHtml = HtmlCompat.fromHtml(string, 0);
                MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(fragment.activity);
                materialAlertDialogBuilder2.setTitle(fragment.getResources().getString(R.string.dlg_confirmation_title)).setMessage(fromHtml).setPositiveButton(fragment.getResources().getString(R.string.agree), actionListener).setNegativeButton(fragment.getResources().getString(R.string.cancel), new DialogDismissListener3(12));
                AlertDialog create = materialAlertDialogBuilder2.create();
                create.show();
                // The message view exists only after show, so the lookup comes after it; any
                // failure, including requireNonNull on a missing view, is swallowed and the dialog
                // simply lacks the text click.
                try {
                    TextView textView = create.findViewById(android.R.id.message);
                    Objects.requireNonNull(textView);
                    textView.setOnClickListener(new FragmentBookmarkClickListener(fragment, 4));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
