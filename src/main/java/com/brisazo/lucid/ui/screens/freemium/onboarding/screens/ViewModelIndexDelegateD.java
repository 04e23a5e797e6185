/*
 * Holds a view model, an index and a kind. When invoked with a Composer and an Integer, it
 * forwards all four values to one of two onboarding content functions. Both branches take the same
 * argument types, so no cast depends on kind.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class ViewModelIndexDelegateD implements Function2 {
    /**
     * 0 calls renderOnboardingHowMuchTime3. Any other value, including negative ones, calls
     * moneyFinanceTopicsContent.
     */
    public final int kind; // discriminator
    public final OnboardingFreemiumViewModel viewModel;
    public final int index;
    
    /**
     * Kind comes after index, and both are int, so the compiler does not check their order.
     */
    public ViewModelIndexDelegateD(OnboardingFreemiumViewModel viewModel, int index, int kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnboardingHowMuchTime3Kt.renderOnboardingHowMuchTime3(
                    viewModel,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return OnboardingTopicScreens.moneyFinanceTopicsContent(
                    viewModel,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
