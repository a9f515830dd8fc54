/*
 * Wraps platform calls that exist only from API level 29: view-inspection property mapping, the
 * force-dark opt-out and three ShortcutInfo.Builder setters. Each map method registers one
 * attribute name with the given PropertyMapper, using the method that matches the value's type. It
 * returns the integer id the mapper hands back, and that id is later used to report the property's
 * value. Callers must check the SDK level first.
 */
package unnamed;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.View;
import android.view.inspector.PropertyMapper;

public final class ViewPropertyMappers {

    /**
     * Opts this view out of the system's automatic dark theme.
     */
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * Boolean attributes use mapBoolean, sizes and paddings use mapInt, and drawables, text, tints
     * and modes use mapObject. resourceId is the attribute id the caller passes through.
     */
    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("iconifiedByDefault", resourceId);
    }

    public static int mapShowText(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("showText", resourceId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapBoolean("splitTrack", resourceId);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("switchMinWidth", resourceId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("switchPadding", resourceId);
    }

    /**
     * Unlike most mappers here, this one takes no attribute id and uses the platform
     * android.R.attr.maxWidth. mapThumb, mapTextOff and mapTextOn do the same for their own
     * attributes.
     */
    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("collapseIcon", resourceId);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("queryHint", resourceId);
    }

    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("thumbTextPadding", resourceId);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("thumbTint", resourceId);
    }

    /**
     * Tint modes are mapped with mapObject, like the tints themselves.
     */
    public static int mapThumbTintMode(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("thumbTintMode", resourceId);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("track", resourceId);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("trackTint", resourceId);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapObject("trackTintMode", resourceId);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("titleMarginTop", resourceId);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("titleMarginStart", resourceId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int resourceId) {
        return propertyMapper.mapInt("titleMarginEnd", resourceId);
    }

    /**
     * The three builder setters change the builder in place and discard its return value, so
     * chained settings come from calling them one after another.
     */
    public static void applyLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        builder.setLongLived(longLived);
    }

    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void applyPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }
}
