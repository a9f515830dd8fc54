/*
 * Holds single-call static helpers that set an ImageDecoder's memory policy or allocator, or build
 * a MediaSessionManager.RemoteUserInfo. They share no state.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;

public final class ImageDecoderCompat {
    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

    /**
     * The parameter order differs from the constructor: pid and uid come first here, while the
     * constructor takes the package name first.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * The last allocator set before decoding is the one used, so calling both helpers leaves the
     * later one in effect.
     */
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
