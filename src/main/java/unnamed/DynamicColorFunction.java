/*
 * Maps a DynamicScheme to a color value, with kind choosing among thirteen static
 * MaterialDynamicColors members. Each of those members takes the colors instance and the scheme,
 * and highestSurface is the fallback. One class serves many color callbacks, and each instance
 * stays fixed to one kind from construction.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Values 0 to 12 select a static call; every other value, negatives included, falls through to
     * highestSurface.
     */
    public final int kind;
    public final MaterialDynamicColors colors;

    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, int kind) {
        this.kind = kind;
        // Passed as the first argument to each static call and used as the receiver of
        // highestSurface.
        this.colors = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        int kind = this.kind;
        MaterialDynamicColors materialDynamicColors = this.colors;
        // The input must be a DynamicScheme; any other type throws ClassCastException.
        DynamicScheme dynamicScheme = (DynamicScheme) value;
        switch (kind) {
            case 0:
                return MaterialDynamicColors.e1(materialDynamicColors, dynamicScheme);
            case 1:
                return MaterialDynamicColors.I(materialDynamicColors, dynamicScheme);
            case 2:
                return MaterialDynamicColors.p1(materialDynamicColors, dynamicScheme);
            case 3:
                return MaterialDynamicColors.u1(materialDynamicColors, dynamicScheme);
            case 4:
                return MaterialDynamicColors.h(materialDynamicColors, dynamicScheme);
            case 5:
                return MaterialDynamicColors.J1(materialDynamicColors, dynamicScheme);
            case 6:
                return MaterialDynamicColors.B0(materialDynamicColors, dynamicScheme);
            case 7:
                return MaterialDynamicColors.f1(materialDynamicColors, dynamicScheme);
            case 8:
                return MaterialDynamicColors.t0(materialDynamicColors, dynamicScheme);
            case 9:
                return MaterialDynamicColors.a(materialDynamicColors, dynamicScheme);
            case 10:
                return MaterialDynamicColors.f(materialDynamicColors, dynamicScheme);
            case 11:
                return MaterialDynamicColors.Q(materialDynamicColors, dynamicScheme);
            case 12:
                return MaterialDynamicColors.z0(materialDynamicColors, dynamicScheme);
            default:
                // Unlike the cases above, this is an instance call on the stored colors object.
                return materialDynamicColors.highestSurface(dynamicScheme);
        }
    }
}
