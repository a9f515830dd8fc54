/*
 * Static helpers, each a single platform call. One group registers LinearLayout-style attribute
 * names with a view-inspector PropertyMapper and returns the property ids the mapper assigns. The
 * rest create a media session, set or clear the notification delegate, and put MurattalService or
 * NotifSholatService in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.PropertyMapper;

import com.prirovio.alquran.services.MurattalService;
import com.prirovio.alquran.services.NotifSholatService;

import java.util.function.IntFunction;

public final class ViewMappingHelper {
    /**
     * The caller supplies the attribute id, unlike mapWeightSum, which fixes it to
     * android.R.attr.weightSum; the returned int is the id later used to write this property's
     * value.
     */
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("iconPadding", i);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * The IntFunction turns the set flag bits into the names shown during inspection.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    /**
     * The IntFunction maps each orientation value to the name shown during inspection.
     */
    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Making the named package the delegate allows it to post notifications on this app's
        // behalf.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void startMurattalForeground(MurattalService murattalService, Notification notification) {
        // Notification id 7 is fixed, so repeated calls reuse the same foreground notification;
        // the media-playback type must be among those declared for the service in the manifest.
        murattalService.startForeground(7, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    public static void startSholatForeground(NotifSholatService notifSholatService, int i, Notification notification) {
        // Unlike the murattal helper, the caller chooses the notification id; this one also uses
        // the media-playback service type.
        notifSholatService.startForeground(i, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier by setGmsNotificationDelegate.
        notificationManager.setNotificationDelegate(null);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

}
