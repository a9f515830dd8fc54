/*
 * Starts playback as soon as the MediaPlayer it is registered on finishes preparing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerStarter implements MediaPlayer.OnPreparedListener {
    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
