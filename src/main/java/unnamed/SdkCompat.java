/*
 * Static wrappers, one framework call each, for four settings: the music stream's minimum volume,
 * default-family typefaces of a given weight, a job's required network and a window's display
 * cutout mode.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.WindowManager;

public final class SdkCompat {
    public static int getMinStreamVolume(AudioManager audioManager) {
        // Always asks about STREAM_MUSIC, whatever stream the caller actually plays on.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static Typeface createTypefaceWithWeight(int weight) {
        // weight uses Typeface's 1 to 1000 scale, for example 400 for normal and 700 for bold;
        // this variant is never italic.
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public static Typeface createTypefaceWithWeightAndItalic(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }

    public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        // mode should be one of the LayoutParams LAYOUT_IN_DISPLAY_CUTOUT_MODE constants.
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
