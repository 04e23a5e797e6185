/*
 * Static helpers returning the DST_OUT blend mode and passing a built message to db.m_2.g.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.graphics.BlendMode;

public final class OnboardingLogBlendUtils {
    public static BlendMode dstOutBlendMode() {
        return BlendMode.DST_OUT;
    }

    public static void logIndexedMessage(int p, String from, String margin) {
        // The message is from followed by the number, so "item " and 3 give "item 3"; margin goes
        // as the first argument.
        StringBuilder fixtureOp = new StringBuilder(from).append(p);
        db.m_2.g(margin, fixtureOp.toString());
    }
}
