/*
 * Function0 that reads an animation progress from a captured float state holder and uses kind to
 * choose the helper.
 */
package com.brisazo.lucid.ui.screens.badges;

import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallScreensKt;

import kotlin.jvm.functions.Function0;

import playback.AnimatableFloatStateHolder;
import playback.FloatStateHolder;

public final class BadgeFloatLambda implements Function0 {
    public final FloatStateHolder holder;
    public final int kind;

    public BadgeFloatLambda(AnimatableFloatStateHolder floatStateHolder, int kind) {
        this.kind = kind;
        this.holder = floatStateHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses the badges screen helper; every other value, not just 1, falls through to
        // the paywall helper.
        switch (this.kind) {
            case 0:
                return BadgesScreenKt.animationProgress(this.holder);
            default:
                return PaywallScreensKt.animationProgress(this.holder);
        }
    }
}
