/*
 * Holds an onboarding view model and an index. On invoke it forwards both, along with the Composer
 * and Integer arguments, to one of two screen functions chosen by kind.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

public final class IndexedViewModelDelegate implements Function2 {
    /**
     * 0 selects invokeOnBoardingANewWayToLearn. Any other value, not only 1, selects renderFlag.
     */
    public final int kind; // discriminator
    public final OnboardingFreemiumViewModel viewModel;
    public final int index;
    
    /**
     * Kind comes last, after index. Both are int, so a call with the two swapped still compiles.
     */
    public IndexedViewModelDelegate(OnboardingFreemiumViewModel viewModel, int index, int kind) {
        this.viewModel = viewModel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            
            case 0: return OnBoardingANewWayToLearnKt.invokeOnBoardingANewWayToLearn(
                    viewModel,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
            
            default: return OnboardingFlagContent.renderFlag(
                    viewModel,
                    index,
                    (Composer) a,
                    ((Integer) b).intValue());
        }
    }
}
