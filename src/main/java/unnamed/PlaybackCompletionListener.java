/*
 * Relays the end of MediaPlayer playback to either FragmentSettingPTime or NotifSholatService, so
 * one listener type serves both the sound preview and the notification sound.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.media.MediaPlayer;

import com.prirovio.alquran.FragmentSettingPTime;
import com.prirovio.alquran.services.NotifSholatService;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final ComponentCallbacks target;

    public PlaybackCompletionListener(ComponentCallbacks target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Kind 0 requires the target to be a FragmentSettingPTime and every other kind a
        // NotifSholatService. A mismatch throws ClassCastException only when playback ends.
        switch (kind) {
            case 0:
                ((FragmentSettingPTime) target).onPreviewSoundCompleted();
                break;
            default:
                ((NotifSholatService) target).onNotificationSoundCompleted();
                break;
        }
    }
}
