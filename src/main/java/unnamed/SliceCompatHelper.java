/*
 * Static helpers for reading and building android.app.slice slices used by credential
 * authentication actions. A few unrelated one-line platform calls sit alongside them, for tracing
 * config and bottom app bar shadows.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.webkit.TracingConfig;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.List;

public final class SliceCompatHelper {
    public static boolean hasTitleHint(SliceItem sliceItem) {
        // Hint checks compare against exact string keys; an item without the hint returns false.
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_TITLE");
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.authenticationAction.SLICE_HINT_PENDING_INTENT");
    }

    public static android.app.slice.Slice.Builder cloneSliceBuilder(android.app.slice.Slice.Builder builder) {
        // The platform treats the passed builder as a parent, so the new builder constructs a
        // sub-slice of the slice being built by it.
        return new android.app.slice.Slice.Builder(builder);
    }

    public static android.app.slice.Slice.Builder addAction(android.app.slice.Slice.Builder builder, PendingIntent pendingIntent, android.app.slice.Slice slice) {
        // The null third argument means the action carries no subtype.
        return builder.addAction(pendingIntent, slice, null);
    }

    public static void addText(android.app.slice.Slice.Builder builder, CharSequence charSequence, List list) {
        // Also no subtype here; the list supplies the hints attached to the text item.
        builder.addText(charSequence, null, list);
    }

    public static SliceSpec createAuthenticationSpec() {
        // Spec type AuthenticationAction at revision 0.
        return new SliceSpec("AuthenticationAction", 0);
    }

    public static TracingConfig.Builder newTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * The spot and ambient shadow colors are set separately; each of these two helpers makes only
     * one of them transparent.
     */
    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineSpotShadowColor(Color.TRANSPARENT);
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }

    public static void checkImageSource(Object obj) {
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }
}
