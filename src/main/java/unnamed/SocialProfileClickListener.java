/*
 * Opens a social profile for handle from a contact preference, choosing between two services by
 * kind. Each branch first checks whether the service's app package is installed. If it is, the
 * branch opens an app-targeted link; if not, or when that launch fails, it opens the web URL with
 * a plain VIEW intent. Exceptions from the web fallback launches propagate to the caller.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.prirovio.alquran.App;
import com.prirovio.alquran.customviews.MyContactPreference;

public final class SocialProfileClickListener implements View.OnClickListener {
    public final int kind;

    public final MyContactPreference preference;
    public final String handle;

    public SocialProfileClickListener(MyContactPreference preference, String handle, int kind) {
        this.kind = kind;
        this.preference = preference;
        this.handle = handle;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Context context = preference.context;
                App app = App.instance;
                String webUrl = Strings.appendPair("https://www.instagram.com/", handle);
                String appUrl = Strings.appendPair("http://www.instagram.com/_u/", handle);
                PackageManager packageManager = context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which sends control to the web URL.
                    packageManager.getPackageInfo("com.instagram.android", 0);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appUrl));
                    // setPackage restricts the VIEW to that app. If the app cannot take the link,
                    // ActivityNotFoundException also falls back to the web URL.
                    intent.setPackage("com.instagram.android");
                    context.startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                    return;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                    return;
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                    return;
                }
            default:
                Context facebookContext = preference.context;
                App facebookApp = App.instance;
                String facebookWebUrl = Strings.appendPair("https://m.facebook.com/", handle);
                PackageManager facebookPackageManager = facebookContext.getPackageManager();
                try {
                    // A missing package, or any other failure of this check, jumps straight to the
                    // web URL.
                    facebookPackageManager.getPackageInfo("com.facebook.katana", 0);
                } catch (Exception e) {
                    facebookContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(facebookWebUrl)));
                    return;
                }
                try {
                    Uri pageUri = Uri.parse("fb://page/" + handle);
                    facebookContext.startActivity(new Intent("android.intent.action.VIEW", pageUri));
                    return;
                } catch (Exception e) {
                    try {
                        // The second app attempt appends the web URL after href= in the modal
                        // link.
                        Uri modalUri = Uri.parse("fb://facewebmodal/f?href=".concat(facebookWebUrl));
                        facebookContext.startActivity(new Intent("android.intent.action.VIEW", modalUri));
                        return;
                    } catch (ActivityNotFoundException notFound) {
                        // In both failure cases the last resort is the plain web URL.
                        facebookContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(facebookWebUrl)));
                        return;
                    } catch (Exception failed) {
                        facebookContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(facebookWebUrl)));
                        return;
                    }
                }
        }
    }
}
