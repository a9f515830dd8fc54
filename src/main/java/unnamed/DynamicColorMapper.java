/*
 * Maps a DynamicScheme to the value of one static MaterialDynamicColors method chosen by the kind
 * fixed at construction, so one instance always applies the same method. Kinds 0 to 28 each name a
 * method, and every other value, including negatives, falls to D, giving thirty targets in all.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {
    /**
     * Fixed per instance; for example, kind 5 always yields MaterialDynamicColors.y of the scheme
     * passed in.
     */
    public final int kind;

    public DynamicColorMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        // The cast runs before the switch, so an argument that is not a DynamicScheme throws
        // ClassCastException whatever the kind; a null passes the cast and goes to the chosen
        // method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (i) {
            case 0:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 2:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.p(dynamicScheme);
            case 5:
                return MaterialDynamicColors.y(dynamicScheme);
            case 6:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.n1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 9:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 10:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.z(dynamicScheme);
            case 13:
                return MaterialDynamicColors.J0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 16:
                return MaterialDynamicColors.T(dynamicScheme);
            case 17:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.W(dynamicScheme);
            case 19:
                return MaterialDynamicColors.q(dynamicScheme);
            case 20:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 22:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 23:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.N(dynamicScheme);
            case 25:
                return MaterialDynamicColors.y0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.r0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 28:
                return MaterialDynamicColors.K0(dynamicScheme);
            // Reached by kind 29 and above as well as by any negative kind.
            default:
                return MaterialDynamicColors.D(dynamicScheme);
        }
    }
}
