/*
 * Static helpers: one returns the SRC_OUT blend mode, the other returns a StringBuilder holding
 * its three strings joined in order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.graphics.BlendMode;

public final class OnboardingBlendUtils {
    public static BlendMode srcOutBlendMode() {
        return BlendMode.SRC_OUT;
    }

    public static StringBuilder concatStrings(String p, String from, String to) {
        StringBuilder sb = new StringBuilder(p);
        sb.append(from);
        sb.append(to);
        return sb;
    }

}
