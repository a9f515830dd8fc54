/*
 * Maps a DynamicScheme to the result of one of thirty static MaterialDynamicColors methods, chosen
 * by kind, as a java.util.function.Function. None of these methods appears in SchemeColorMapper,
 * so the same kind number picks a different method here than there.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class TonalColorMapper implements Function {
    /**
     * Values 0 to 28 pick specific methods; any other value, negatives included, falls to the
     * default.
     */
    public final int kind;

    public TonalColorMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the switch, so a wrong input type fails for every kind.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Every case returns, so exactly one method runs per call; for example, kind 4 calls only
        // H0.
        switch (this.kind) {
            case 0:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 2:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 3:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.H0(dynamicScheme);
            case 5:
                return MaterialDynamicColors.j(dynamicScheme);
            case 6:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 8:
                return MaterialDynamicColors.u(dynamicScheme);
            case 9:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 10:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.q1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 14:
                return MaterialDynamicColors.s(dynamicScheme);
            case 15:
                return MaterialDynamicColors.A1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.b0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 18:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 19:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.E1(dynamicScheme);
            case 21:
                return MaterialDynamicColors.g(dynamicScheme);
            case 22:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.L(dynamicScheme);
            case 24:
                return MaterialDynamicColors.d0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.L0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.M0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.U(dynamicScheme);
            case 28:
                return MaterialDynamicColors.a1(dynamicScheme);
            // Out-of-range kinds return N1's result instead of throwing, so a mistyped kind is not
            // caught here.
            default:
                return MaterialDynamicColors.N1(dynamicScheme);
        }
    }
}
