/*
 * Maps a DynamicScheme to the result of one of twenty-nine static MaterialDynamicColors methods,
 * chosen by kind, wherever a java.util.function.Function is expected. It holds no state beyond
 * kind, so one instance per kind can be shared and reused.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorMapper implements Function {
    /**
     * Values 0 to 27 pick specific methods; any other number, negative or above 27, uses the
     * default branch.
     */
    public final int kind;

    public SchemeColorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a non-DynamicScheme input throws ClassCastException
        // for every kind, while null is handed on to the chosen method.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.kind) {
            // Each case returns directly, so no branch falls into the next; for example, kind 2
            // calls only P0.
            case 0:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.c(dynamicScheme);
            case 2:
                return MaterialDynamicColors.P0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.k0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.b(dynamicScheme);
            case 7:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.Y0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.E(dynamicScheme);
            case 10:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.v1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.X(dynamicScheme);
            case 14:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.R(dynamicScheme);
            case 16:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.K(dynamicScheme);
            case 19:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.O(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d(dynamicScheme);
            case 22:
                return MaterialDynamicColors.J(dynamicScheme);
            case 23:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.q0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.i0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.W1(dynamicScheme);
            // Kind 28 and above, and negative kinds, land here on P1, so an out-of-range kind does
            // not throw but returns P1's result.
            default:
                return MaterialDynamicColors.P1(dynamicScheme);
        }
    }
}
