/*
 * Holds the inputs for one trial option card: title, subtitle, selection and enabled flags, a
 * select callback, a modifier and two int resources. Each two-argument call forwards them to
 * PaywallSelectATrialKt.invokeTrialOptionCard.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrialPlanRowLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean isSelected;
    /**
     * Stored and passed on, but never called by this class.
     */
    public final Function0 onSelect;
    public final boolean isEnabled;
    public final androidx.compose.ui.e_2 modifier;
    public final int paddingRes;
    public final int titleRes;

    public TrialPlanRowLambda(String title, String subtitle, boolean isSelected, Function0 onSelect, boolean isEnabled, androidx.compose.ui.e_2 modifier, int paddingRes, int titleRes) {
        this.title = title;
        this.subtitle = subtitle;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.paddingRes = paddingRes;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // These casts match the other two-argument adapters in this package and fail the same way
        // on a wrong type or a null int.
        r0.k_2 composer = (r0.k_2) composerObj;
        int changed = (Integer) changedObj;
        return PaywallSelectATrialKt.invokeTrialOptionCard(title, subtitle, isSelected, onSelect, isEnabled, modifier, paddingRes, titleRes, composer, changed);
    }
}
