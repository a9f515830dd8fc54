/*
 * Static wrappers, each around a single framework graphics call, for rendering a blur node
 * off-screen. They create a HardwareRenderer, a RenderNode and an ImageReader, draw a bitmap into
 * a recording canvas, issue the frame request and wrap a HardwareBuffer as a Bitmap. The class
 * holds no state, so callers set the order of these calls.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public final class BlurRenderer {

    public static void emptyHook() {}

    public static void emptyHookAlt() {}

    public static Bitmap wrapHardwareBuffer(HardwareBuffer buffer) {
        // A null color space makes the wrapped bitmap treat the buffer's contents as sRGB.
        return Bitmap.wrapHardwareBuffer(buffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest request) {
        // With waitForPresent set to true, the later syncAndDraw blocks until the frame is
        // presented, so the output image is ready once it returns.
        return request.setWaitForPresent(true);
    }

    public static void setNodePosition(RenderNode node, int w, int h) {
        // The node's bounds always start at the origin and span w by h pixels.
        node.setPosition(0, 0, w, h);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurRenderNode() {
        return new RenderNode("BlurEffect");
    }

    public static ImageReader createImageReader(int w, int h) {
        // This is a one-image RGBA_8888 queue whose buffers the GPU can both render into and
        // sample from. With a capacity of 1, a new image can't be acquired until the previous one
        // is closed.
        return ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 1, HardwareBuffer.USAGE_GPU_COLOR_OUTPUT | HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest req) {
        req.syncAndDraw();
    }

    public static void drawBitmap(RecordingCanvas canvas, Bitmap bitmap) {
        // Draws at the top-left corner with no Paint.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }
}
