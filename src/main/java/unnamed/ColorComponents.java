/*
 * Static pass-throughs to platform graphics calls: reading single components of a Color, getting
 * the named sRGB color space, and clipping a canvas outside a rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public final class ColorComponents {

    public ColorComponents() {
    }

    public static float getRed(Color color) {
        // getComponent indexes in color-model order with alpha last, so 0 to 3 give red, green,
        // blue and alpha only for an RGB-model color.
        return color.getComponent(0);
    }

    public static float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static float getAlpha(Color color) {
        return color.getComponent(3);
    }

    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static void clipOutRect(Canvas canvas, RectF rect) {
        // Later draws skip rect until the canvas state is restored.
        canvas.clipOutRect(rect);
    }
}
