/*
 * Single-argument callback that forwards its argument, together with a stored object, to one of
 * two handlers picked by kind.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemSelectionFunction1 implements Function1 {
    /**
     * Must be an OnboardingFreemiumViewModel when kind is 0 and a List for any other kind, or the
     * cast in invoke fails.
     */
    public final Object items;
    public final int kind; // discriminator
    
    public ItemSelectionFunction1(Object items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a) {
        switch (kind) {
            
            // Kind 0 expects a String argument. The default branch expects a b0.g0_2 instead.
            case 0: return OnboardingTopicScreens.scienceTechToggle((OnboardingFreemiumViewModel) items, (String) a);
            
            default: return NewHomeScreenKt.recomposeDailyActivitiesRow((List) items, (b0.g0_2) a);
        }
    }
}
