package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import k1.d0_2;
import k1.k0_2;
import k1.m0_2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one gradient brush, built once at class load and shared by every caller of the getter.
 */
public final class ButtonGradientBrushes {

    @NotNull
    private static final d0_2 buttonBackgroundGradientBrush;

    // Color stops fading from transparent to opaque white.
    static {
        // The 17 stops put offsets at every sixteenth from 0 to 1; for example, index 8 sits at 8
        // / 16 = 0.5. Both offsets and the first argument of k0_2.b rise with the index, so keep
        // them ascending. Keep the array length equal to the filled slots, or d0_2.a_2.b receives
        // null entries.
        Pair[] colorStops = new Pair[17];
        long whiteColor = m0_2.c(4294967295L);
        colorStops[0] = new Pair(Float.valueOf(0.0f), new k0_2(k0_2.g));
        colorStops[1] = new Pair(Float.valueOf(0.0625f), new k0_2(k0_2.b(0.0086f, whiteColor)));
        colorStops[2] = new Pair(Float.valueOf(0.125f), new k0_2(k0_2.b(0.03f, whiteColor)));
        colorStops[3] = new Pair(Float.valueOf(0.1875f), new k0_2(k0_2.b(0.07f, whiteColor)));
        colorStops[4] = new Pair(Float.valueOf(0.25f), new k0_2(k0_2.b(0.12f, whiteColor)));
        colorStops[5] = new Pair(Float.valueOf(0.3125f), new k0_2(k0_2.b(0.2f, whiteColor)));
        colorStops[6] = new Pair(Float.valueOf(0.375f), new k0_2(k0_2.b(0.3f, whiteColor)));
        colorStops[7] = new Pair(Float.valueOf(0.4375f), new k0_2(k0_2.b(0.4f, whiteColor)));
        colorStops[8] = new Pair(Float.valueOf(0.5f), new k0_2(k0_2.b(0.45f, whiteColor)));
        colorStops[9] = new Pair(Float.valueOf(0.5625f), new k0_2(k0_2.b(0.5f, whiteColor)));
        colorStops[10] = new Pair(Float.valueOf(0.625f), new k0_2(k0_2.b(0.6f, whiteColor)));
        colorStops[11] = new Pair(Float.valueOf(0.6875f), new k0_2(k0_2.b(0.7f, whiteColor)));
        colorStops[12] = new Pair(Float.valueOf(0.75f), new k0_2(k0_2.b(0.75f, whiteColor)));
        colorStops[13] = new Pair(Float.valueOf(0.8125f), new k0_2(k0_2.b(0.8f, whiteColor)));
        colorStops[14] = new Pair(Float.valueOf(0.875f), new k0_2(k0_2.b(0.85f, whiteColor)));
        colorStops[15] = new Pair(Float.valueOf(0.9375f), new k0_2(k0_2.b(0.9f, whiteColor)));
        colorStops[16] = new Pair(Float.valueOf(1.0f), new k0_2(k0_2.b(1.0f, whiteColor)));
        buttonBackgroundGradientBrush = d0_2.a_2.b(colorStops);
    }

    @NotNull
    public static final d0_2 getButtonBackgroundGradientBrush() {
        return buttonBackgroundGradientBrush;
    }
}
