/*
 * Static one-call forwarders to newer platform APIs: window-inset rounded corners and
 * privacy-indicator bounds, package checksums, expedited jobs, blur render effects, and font and
 * glyph lookups. The methods hold no state, and several fix arguments the caller cannot choose.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class WindowApiHelper {

    public static void setBuilderPrivacyIndicatorBounds(WindowInsets.Builder builder, Rect bounds) {
        builder.setPrivacyIndicatorBounds(bounds);
    }

    public static void setBuilderRoundedCorner(WindowInsets.Builder builder, int position, RoundedCorner corner) {
        builder.setRoundedCorner(position, corner);
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList certificates, PackageManager.OnChecksumsReadyListener onChecksumsReadyListener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Asks only for the whole-file SHA-256 checksum. With includeSplits set to false, only the
        // base package is covered. Results arrive later on the listener, and an unknown package
        // name throws NameNotFoundException.
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, certificates, onChecksumsReadyListener);
    }

    public static void setJobExpedited(JobInfo.Builder builder) {
        // Marks the job as expedited so the scheduler tries to run it promptly.
        builder.setExpedited(true);
    }

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        // Each corner getter returns null when the insets have no rounded corner at that position,
        // so callers must handle a missing corner.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static RoundedCorner getBottomLeftInset(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RoundedCorner getBottomRightInset(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftInset(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightInset(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner createRoundedCorner(int position, int radius, int centerX, int centerY) {
        // The arguments are the corner position constant, the radius, and the x and y of the
        // corner's circle center, all in pixels.
        return new RoundedCorner(position, radius, centerX, centerY);
    }

    public static RenderEffect createBlurRenderEffect(float radiusX, float radiusY) {
        // MIRROR tiling reflects edge pixels for samples taken beyond the content bounds, so the
        // blurred edges do not fade to transparent.
        return RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR);
    }

    public static void setNodeRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font getGlyphFont(PositionedGlyphs glyphs) {
        // Returns the font of the first glyph only, and throws if the shaped run holds no glyphs.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes a single space character, covering range 0 to 1 with the same context, left to
        // right at origin 0,0 using the paint's typeface and size. getGlyphFont can then read the
        // font that was resolved.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static void doNothing() {
    }
}
