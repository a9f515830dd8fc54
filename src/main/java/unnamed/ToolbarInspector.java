/*
 * Registers Toolbar properties with a view-inspector PropertyMapper and wraps a few Typeface and
 * FontFamily builder calls. Each map method passes a fixed property name and the given id to
 * mapObject, mapInt or mapResourceId and returns the id that call gives back. The font helpers
 * only create a builder or forward one setter, and noOp and emptyHook do nothing.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.inspector.PropertyMapper;

public final class ToolbarInspector {
    /**
     * The returned int is the id the mapper assigned to the property, and the caller keeps it to
     * report the value later.
     */
    public static int mapLogo(PropertyMapper propertyMapper, int logoId) {
        return propertyMapper.mapObject("logo", logoId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int logoDescriptionId) {
        return propertyMapper.mapObject("logoDescription", logoDescriptionId);
    }

    public static int mapCollapseContentDescription(
            PropertyMapper propertyMapper,
            int collapseContentDescriptionId) {
        return propertyMapper.mapObject("collapseContentDescription",
                collapseContentDescriptionId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int menuId) {
        return propertyMapper.mapObject("menu", menuId);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int contentInsetEndId) {
        // Inset and margin values are mapped as plain ints, whereas logo, titles, menu, icons and
        // descriptions go through mapObject.
        return propertyMapper.mapInt("contentInsetEnd", contentInsetEndId);
    }

    /**
     * PropertyMapper, Font, FontFamily and Typeface.CustomFallbackBuilder exist only from API
     * level 29, so callers must check the SDK version first.
     */
    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void noOp() {
    }

    /**
     * Each added family becomes a fallback, tried in the order the families are added.
     */
    public static void addCustomFallback(Typeface.CustomFallbackBuilder builder, FontFamily family) {
        builder.addCustomFallback(family);
    }

    /**
     * The system fallback is consulted after every custom family, and familyName names a system
     * font family such as sans-serif.
     */
    public static void setSystemFallback(Typeface.CustomFallbackBuilder builder, String familyName) {
        builder.setSystemFallback(familyName);
    }

    public static int mapContentInsetEndWithActions(
            PropertyMapper propertyMapper,
            int contentInsetEndWithActionsId) {
        return propertyMapper.mapInt("contentInsetEndWithActions",
                contentInsetEndWithActionsId);
    }

    /**
     * Builds the same FontFamily.Builder as newFontFamilyBuilder, so the two can be used
     * interchangeably.
     */
    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static void emptyHook() {
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int contentInsetLeftId) {
        return propertyMapper.mapInt("contentInsetLeft", contentInsetLeftId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int contentInsetRightId) {
        return propertyMapper.mapInt("contentInsetRight", contentInsetRightId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int contentInsetStartId) {
        return propertyMapper.mapInt("contentInsetStart", contentInsetStartId);
    }

    public static int mapContentInsetStartWithNavigation(
            PropertyMapper propertyMapper,
            int contentInsetStartWithNavigationId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation",
                contentInsetStartWithNavigationId);
    }

    public static int mapNavigationContentDescription(
            PropertyMapper propertyMapper,
            int navigationContentDescriptionId) {
        return propertyMapper.mapObject("navigationContentDescription",
                navigationContentDescriptionId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int navigationIconId) {
        return propertyMapper.mapObject("navigationIcon", navigationIconId);
    }

    public static int mapPopupTheme(PropertyMapper propertyMapper, int popupThemeId) {
        // popupTheme goes through mapResourceId, so the inspector treats its value as a resource
        // id rather than an object.
        return propertyMapper.mapResourceId("popupTheme", popupThemeId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int subtitleId) {
        return propertyMapper.mapObject("subtitle", subtitleId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int titleId) {
        return propertyMapper.mapObject("title", titleId);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int marginBottomId) {
        return propertyMapper.mapInt("titleMarginBottom", marginBottomId);
    }
}
