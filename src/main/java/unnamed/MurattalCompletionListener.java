/*
 * Completion listener for the recitation player. When one track ends, it creates a player for the
 * file at directory plus fileName and swaps it into MurattalService's shared static player. The
 * swap marks the service as running and playing, stores playback info, refreshes the notification
 * and hooks the new player's callbacks. If no player can be created, playback stops and the
 * service is shut down.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;

import com.prirovio.alquran.services.MurattalService;

import java.io.File;

public final class MurattalCompletionListener implements MediaPlayer.OnCompletionListener {
    public final String directory;
    public final String fileName;
    public final Context context;
    public final SharedPreferences prefs;

    public MurattalCompletionListener(String directory, String fileName, Context context, SharedPreferences sharedPreferences) {
        this.directory = directory;
        this.fileName = fileName;
        this.context = context;
        this.prefs = sharedPreferences;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer currentPlayer = MurattalService.mediaPlayer;
        // The path is plain concatenation, so directory must end with a separator; for example,
        // /a/b/ plus 3.mp3 gives /a/b/3.mp3.
        Uri fromFile = Uri.fromFile(new File(this.directory.concat(this.fileName)));
        // MediaPlayer.create returns null when the file is missing or cannot be prepared, which
        // selects the stop path below.
        MediaPlayer create = MediaPlayer.create(context, fromFile);
        if (create != null) {
            // The old shared player is stopped, reset and released before the field is replaced,
            // so its native resources are freed and two players never sound at once.
            MurattalService.mediaPlayer.stop();
            MurattalService.mediaPlayer.reset();
            MurattalService.mediaPlayer.release();
            MurattalService.mediaPlayer = create;
            // The new player gets its own completion listener, built with selector 2, instead of
            // this one.
            create.setOnCompletionListener(new MurattalCompletionListener2(context, 2));
            MurattalService.isRunning = true;
            MurattalService.state = "PLAYING";
            MurattalService.updatePlaybackInfo(this.prefs);
            MurattalService.mediaPlayer.setOnPreparedListener(new MediaPlayerStarter());
            MurattalService.updateNotification(context);
            return;
        }
        // With no next player, recitation is stopped and the service is told to stop as well.
        MurattalService.stopMurattal(context);
        context.stopService(new Intent(context, MurattalService.class));
    }
}
