/*
 * Shares one class among three two-argument callbacks that differ only in their delegate: kind
 * picks the branch, and the captured object and index are passed ahead of the runtime arguments.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Synthetic lambda capturing one object; {@code kind} selects whether it
 * delegates to {@link OnboardingAgeScreen#renderOnboardingAge},
 * {@link LearningTimeScreenKt#invokeOnboardingLearningTime} or
 * {@link ChapterListScreenKt#buyTheBookSectionSlot}.
 */
public final class OnboardingSwitchedLambda implements Function2 {

    public final int kind;

    public final Object captured1;

    public final int index;

    /**
     * The constructor takes index first and kind second, both int, so swapping them compiles but
     * picks another branch; new OnboardingSwitchedLambda(0, 1, vm) calls the learning-time
     * delegate with index 0.
     */
    public OnboardingSwitchedLambda(
        int index,
        int kind,
        Object captured1
    ) {
        this.kind = kind;
        this.captured1 = captured1;
        this.index = index;
    }

    @Override
    public final Object invoke(Object y0, Object y1) {
        // Values 0 and 1 select explicit cases; any other kind, such as 2 or -5, falls to the
        // default and treats captured1 as a String.
        switch (this.kind) {
            case 0: {
                return OnboardingAgeScreen.renderOnboardingAge(
                    (OnboardingFreemiumViewModel) this.captured1, 
                    this.index, 
                    (r0.k_2) y0, 
                    ((Integer) y1).intValue()
                );
            }
            case 1: {
                return LearningTimeScreenKt.invokeOnboardingLearningTime(
                    (OnboardingFreemiumViewModel) this.captured1, 
                    this.index, 
                    (r0.k_2) y0, 
                    ((Integer) y1).intValue()
                );
            }
            default: {
                // A view model captured with a kind other than 0 or 1 fails the String cast here
                // with ClassCastException.
                return ChapterListScreenKt.buyTheBookSectionSlot(
                    (String) this.captured1, 
                    this.index, 
                    (r0.k_2) y0, 
                    ((Integer) y1).intValue()
                );
            }
        }
    }
}
