/*
 * Media-player completion listener that reports the end of playback to the murattal service using
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import com.prirovio.alquran.services.MurattalService;

public final class MurattalCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Context context;

    public MurattalCompletionListener2(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Every branch makes the same call with the context alone, whatever the mode; the finished
        // MediaPlayer is not passed on.
        switch (this.mode) {
            case 0:
                MurattalService.onPlaybackCompleted(context);
                return;
            case 1:
                MurattalService.onPlaybackCompleted(context);
                return;
            default:
                MurattalService.onPlaybackCompleted(context);
                return;
        }
    }

}
