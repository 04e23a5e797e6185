package app.ui.theme;

import java.util.List;

import k1.k0_2;
import k1.m0_2;

import kotlin.collections.t_2;

import org.jetbrains.annotations.NotNull;

public final class AppColors {
    private static final long Purple700 = m0_2.c(4281794739L);
    private static final long Teal200 = m0_2.c(4278442693L);

    @NotNull
    private static final List<k0_2> PurpleToBlueGradient;

    @NotNull
    private static final List<k0_2> SolidGrayForGradient;

    @NotNull
    private static final List<k0_2> SolidSlateT1Gradient;

    @NotNull
    private static final List<k0_2> SolidLime;

    @NotNull
    private static final List<k0_2> SolidGrayM;

    @NotNull
    private static final List<k0_2> SolidBlackM;
    private static final long BlueM = m0_2.c(4281171410L);
    private static final long SlateS = m0_2.c(4283583831L);
    private static final long SlateT1 = m0_2.c(4285623160L);
    private static final long GrayM = m0_2.c(4293125349L);
    private static final long BlackM = m0_2.c(4280885298L);
    private static final long Lime = m0_2.c(4293126605L);

    static {
        long gradientStart = m0_2.c(4285758461L);
        long gradientEnd = m0_2.c(4281498578L);
        PurpleToBlueGradient = t_2.i(new k0_2[]{new k0_2(gradientStart), new k0_2(gradientEnd)});

        long gradientGray = m0_2.c(4292007384L);
        // Each Solid list repeats one color twice, so it has the same two-entry shape as
        // PurpleToBlueGradient while both entries match.
        SolidGrayForGradient = t_2.i(new k0_2[]{new k0_2(gradientGray), new k0_2(gradientGray)});
        SolidSlateT1Gradient = t_2.i(new k0_2[]{new k0_2(SlateT1), new k0_2(SlateT1)});
        SolidLime = t_2.i(new k0_2[]{new k0_2(Lime), new k0_2(Lime)});
        SolidGrayM = t_2.i(new k0_2[]{new k0_2(GrayM), new k0_2(GrayM)});
        SolidBlackM = t_2.i(new k0_2[]{new k0_2(BlackM), new k0_2(BlackM)});
    }

    public static final long getBlackM() {
        return BlackM;
    }

    public static final long getBlueM() {
        return BlueM;
    }

    public static final long getGrayM() {
        return GrayM;
    }

    public static final long getLime() {
        return Lime;
    }

    public static final long getPurple700() {
        return Purple700;
    }

    /**
     * This list is built once in the static block. Every call to a list getter returns that same
     * shared instance.
     */
    @NotNull
    public static final List<k0_2> getPurpleToBlueGradient() {
        return PurpleToBlueGradient;
    }

    public static final long getSlateS() {
        return SlateS;
    }

    public static final long getSlateT1() {
        return SlateT1;
    }

    @NotNull
    public static final List<k0_2> getSolidBlackM() {
        return SolidBlackM;
    }

    @NotNull
    public static final List<k0_2> getSolidGrayForGradient() {
        return SolidGrayForGradient;
    }

    @NotNull
    public static final List<k0_2> getSolidGrayM() {
        return SolidGrayM;
    }

    @NotNull
    public static final List<k0_2> getSolidLime() {
        return SolidLime;
    }

    @NotNull
    public static final List<k0_2> getSolidSlateT1Gradient() {
        return SolidSlateT1Gradient;
    }

    public static final long getTeal200() {
        return Teal200;
    }
}
