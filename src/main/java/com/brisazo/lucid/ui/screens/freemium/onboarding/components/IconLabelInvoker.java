/*
 * Captures a modifier, a text, a long color, an int icon and an int at construction. invoke casts
 * the two call-time arguments and forwards all seven values, stored values first, to
 * OnboardingChooseTopTextKt.invokeOnboardingChooseTopText, returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import kotlin.jvm.functions.Function2;

public final class IconLabelInvoker implements Function2 {
    public final long $color;
    public final int $contentDividerHeight;
    public final int $icon;
    public final androidx.compose.ui.e_2 $modifier;
    public final String $text;

    public IconLabelInvoker(androidx.compose.ui.e_2 modifier, String text, long color, int icon, int contentDividerHeight) {
        this.$modifier = modifier;
        this.$text = text;
        this.$color = color;
        this.$icon = icon;
        this.$contentDividerHeight = contentDividerHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        // No separate stored changed value is passed, so only the call-time int follows the
        // composer argument.
        return OnboardingChooseTopTextKt.invokeOnboardingChooseTopText(this.$modifier, this.$text, this.$color, this.$icon, this.$contentDividerHeight, composer, intValue);
    }
}
