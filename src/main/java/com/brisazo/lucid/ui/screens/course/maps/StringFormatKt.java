/*
 * Three unrelated static helpers, none of which keep state.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.graphics.BlendMode;

public final class StringFormatKt {
    public static BlendMode plusBlendMode() {
        return BlendMode.PLUS;
    }

    public static final String formatWithFloat(String prefix, float value, String suffix) {
        // Uses Java float-to-string conversion, so ("a", 1.5f, "b") gives "a1.5b" and 2f prints as
        // 2.0.
        return prefix + value + suffix;
    }

    public static x6.r_2 rememberRawComposition(int rawRes, r0.l_2 composer, int flags) {
        return x6.b0_2.c(new x6.s_2.e_2(rawRes), composer, flags);
    }
}
