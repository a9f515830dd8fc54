/*
 * Packs one of sixteen deferred calls into a single Callable, with the call chosen by the id fixed
 * at construction. When call() runs, it casts the stored target to the type that id expects and
 * returns that call's result. Ids 0 to 8 pass the target to a static method on a library class,
 * and ids 9 to 14 call a method on the target itself. Any other id treats the target as ri0.
 */
package unnamed;

import ads_mobile_sdk.aa3;
import ads_mobile_sdk.cj0;
import ads_mobile_sdk.dp0;
import ads_mobile_sdk.fi;
import ads_mobile_sdk.fz2;
import ads_mobile_sdk.ge1;
import ads_mobile_sdk.ri0;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.NavigationImpl;
import androidx.webkit.internal.PageImpl;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.utils.IdGenerator;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewBackForwardCacheSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class CallableSwitch implements Callable {
    // Selects which wrapped call this instance performs.
    public final int id;
    /**
     * The target is held as a plain Object, and only the id fixes its real type. A mismatched pair
     * is not caught at construction; it fails with ClassCastException the first time call() runs.
     */
    public final Object target;

    public CallableSwitch(Object object, int i) {
        this.id = i;
        this.target = object;
    }

    @Override
    public final Object call() {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 0:
                return CampaignCacheClient.a((CampaignCacheClient) target);
            case 1:
                return DisplayCallbacksImpl.e((TaskCompletionSource) target);
            case 2:
                return FirebaseInstallations.a((FirebaseInstallations) target);
            case 3:
                return IdGenerator.b((IdGenerator) target);
            case 4:
                return JavaScriptReplyProxyImpl.a((JsReplyProxyBoundaryInterface) target);
            case 5:
                return NavigationImpl.a((WebViewNavigationBoundaryInterface) target);
            case 6:
                return PageImpl.a((WebViewPageBoundaryInterface) target);
            case 7:
                return WebSettingsAdapter.a((WebViewBackForwardCacheSettingsBoundaryInterface) target);
            case 8:
                return WebViewRenderProcessImpl.a((WebViewRendererBoundaryInterface) target);
            case 9:
                return ((aa3) target).b();
            case 10:
                return ((cj0) target).b();
            case 11:
                return ((dp0) target).c();
            case 12:
                return ((fz2) target).d();
            case 13:
                // The value from get() is cast to fi before it is returned, so a supplier yielding
                // any other type throws here.
                return (fi) ((ge1) target).get();
            case 14:
                return ((ads_mobile_sdk.re) target).b();
            // The default branch catches every id other than 0 to 14, including negative ids, and
            // casts the target to ri0.
            default:
                return ((ri0) target).c();
        }
    }
}
