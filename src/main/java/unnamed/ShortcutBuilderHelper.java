/*
 * Static pass-throughs for building launcher shortcuts. One method creates a ShortcutInfo.Builder
 * for a context and shortcut id, seven set one property on that builder in place, and one has an
 * empty body. The last assigns accepted content MIME types to an EditorInfo.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public final class ShortcutBuilderHelper {

    public ShortcutBuilderHelper() {
    }

    /**
     * id identifies the shortcut; publishing another shortcut with the same id updates it, not
     * adds a second one.
     */
    public static ShortcutInfo.Builder createShortcutInfoBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void setIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setLongLabel(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setLongLabel(charSequence);
    }

    public static void setActivity(ShortcutInfo.Builder builder, ComponentName componentName) {
        builder.setActivity(componentName);
    }

    /**
     * set holds category strings; each call replaces the builder's categories instead of merging
     * them.
     */
    public static void setCategories(ShortcutInfo.Builder builder, Set set) {
        builder.setCategories(set);
    }

    public static void setDisabledMessage(ShortcutInfo.Builder builder, CharSequence charSequence) {
        builder.setDisabledMessage(charSequence);
    }

    public static void setExtras(ShortcutInfo.Builder builder, PersistableBundle persistableBundle) {
        builder.setExtras(persistableBundle);
    }

    /**
     * Shortcuts with lower rank are shown first among those of the same activity.
     */
    public static void setRank(ShortcutInfo.Builder builder, int rank) {
        builder.setRank(rank);
    }

    public static void noOpO() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Assigns the array directly, replacing any earlier types, so the editor advertises
        // exactly these.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
