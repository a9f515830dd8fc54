/*
 * Click handler for the contact preference. caseId 0 opens the contact route through App. Any
 * other value opens a fixed web page with an implicit VIEW intent and shows a toast if that start
 * fails.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.prirovio.alquran.App;
import com.prirovio.alquran.R;
import com.prirovio.alquran.customviews.MyContactPreference;

public final class ContactPreferenceClickListener implements View.OnClickListener {
    public final int caseId;
    public final MyContactPreference preference;

    public ContactPreferenceClickListener(MyContactPreference myContactPreference, int i) {
        this.caseId = i;
        this.preference = myContactPreference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                App.openContact(this.preference.context);
                return;
            default: {
                // Read from the preference at click time, so the listener holds no context of its
                // own.
                Context context = this.preference.context;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://app-homepage.example")));
                } catch (ActivityNotFoundException e) {
                    // Thrown when no installed app can handle the VIEW intent for this page.
                    App.showToast(context, context.getString(R.string.msg_browser_not_found));
                } catch (Exception e) {
                    // Any other start failure gets the same browser-not-found toast, so the click
                    // never propagates an exception.
                    App.showToast(context, context.getString(R.string.msg_browser_not_found));
                }
                return;
            }
        }
    }
}
