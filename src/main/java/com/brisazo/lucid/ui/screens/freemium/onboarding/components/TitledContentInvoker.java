/*
 * Holds the eight inputs of a chooseable item, captured once, and forwards them on each invoke
 * with the cast call-time arguments to OnboardingChooseableItemKt.invokeOnboardingChooseableItem,
 * returning its result. The captured values are final, so a change of text, enabled or loading
 * state needs a new instance.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledContentInvoker implements Function2 {
    public final int $changed;
    public final int $contentDividerHeight;
    public final boolean $enabled;
    public final int $icon;
    public final boolean $isLoading;
    public final Function0 $onClick;
    public final String $primaryText;
    public final String $secondaryText;

    public TitledContentInvoker(String primaryText, String secondaryText, boolean enabled, int icon, boolean isLoading, Function0 onClick, int contentDividerHeight, int changed) {
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$contentDividerHeight = contentDividerHeight;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        // Keep this order matched to the callee, because the two Strings, the two booleans and the
        // ints could each be swapped without a compile error.
        return OnboardingChooseableItemKt.invokeOnboardingChooseableItem(this.$primaryText, this.$secondaryText, this.$enabled, this.$icon, this.$isLoading, this.$onClick, this.$contentDividerHeight, this.$changed, composer, intValue);
    }
}
