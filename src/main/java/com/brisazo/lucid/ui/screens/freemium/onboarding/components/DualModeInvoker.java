/*
 * One Function2 class serves two call sites. The constructor that runs fixes $switchCase, and
 * invoke branches on it to forward either to OnboardingTopTextKt.invokeTopTextLambda or to
 * BluePaywallKt.continueButton. The shared $text field is typed Object because it carries a String
 * in one mode and a Function0 in the other, so each branch casts it back.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualModeInvoker implements Function2 {
    public final int $changed;
    public final int $contentDividerHeight;
    public final androidx.compose.ui.e_2 $modifier;
    // 0: top text composable, 1: paywall button composable.
    public final int $switchCase;
    /**
     * Its runtime type must match $switchCase, or the cast in invoke throws ClassCastException.
     */
    public final Object $text;
    public final String $textContent;

    /**
     * Sets mode 1, so invoke takes the default branch and treats $text as the action.
     */
    public DualModeInvoker(String textContent, androidx.compose.ui.e_2 modifier, Function0 action, int changed, int contentDividerHeight) {
        this.$switchCase = 1;
        this.$textContent = textContent;
        this.$modifier = modifier;
        this.$text = action;
        this.$changed = changed;
        this.$contentDividerHeight = contentDividerHeight;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any value other than 0 falls to default, and only the two constructors set this field,
        // to 0 or 1.
        switch (this.$switchCase) {
            case 0:
                String text = (String) this.$text;
                r0.k_2 composer = (r0.k_2) composerArg;
                int intValue = (Integer) changedArg;
                return OnboardingTopTextKt.invokeTopTextLambda(this.$textContent, text, this.$modifier, this.$changed, this.$contentDividerHeight, composer, intValue);
            default:
                Function0 action = (Function0) this.$text;
                r0.k_2 composer2 = (r0.k_2) composerArg;
                int intValue2 = (Integer) changedArg;
                return BluePaywallKt.continueButton(this.$textContent, this.$modifier, action, this.$changed, this.$contentDividerHeight, composer2, intValue2);
        }
    }

    /**
     * Sets mode 0, where $text holds a second String.
     */
    public DualModeInvoker(String textContent, String text, androidx.compose.ui.e_2 modifier, int changed, int contentDividerHeight) {
        this.$switchCase = 0;
        this.$textContent = textContent;
        this.$text = text;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$contentDividerHeight = contentDividerHeight;
    }
}
