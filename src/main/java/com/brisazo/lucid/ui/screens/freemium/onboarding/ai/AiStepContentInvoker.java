/*
 * Packs six values captured at construction into a Function2 so a caller can later supply only the
 * two call-time arguments. invoke casts those two and forwards all eight, stored values first, to
 * AiOnboardingSlidesKt.showSlideFooter, returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AiStepContentInvoker implements Function2 {
    public final int $changed;
    public final int $contentDividerHeight;
    public final Function0 $onContinue;
    public final boolean $showSlideContent;
    public final boolean $showText;
    public final String $standaloneText;

    public AiStepContentInvoker(boolean showSlideContent, String standaloneText, boolean showText, Function0 onContinue, int contentDividerHeight, int changed) {
        this.$showSlideContent = showSlideContent;
        this.$standaloneText = standaloneText;
        this.$showText = showText;
        this.$onContinue = onContinue;
        this.$contentDividerHeight = contentDividerHeight;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        // The cast is followed by auto-unboxing, so a null second argument throws
        // NullPointerException and a non-Integer throws ClassCastException.
        int intValue = (Integer) changedArg;
        // The stored $changed and the call-time int go in separate slots, and swapping them would
        // still compile.
        return AiOnboardingSlidesKt.showSlideFooter(this.$showSlideContent, this.$standaloneText, this.$showText, this.$onContinue, this.$contentDividerHeight, this.$changed, composer, intValue);
    }
}
