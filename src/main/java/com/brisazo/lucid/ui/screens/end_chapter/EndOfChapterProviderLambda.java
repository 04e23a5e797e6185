/*
 * A no-argument callback whose three captured objects mean different things per kind. Kind 0
 * treats them as context, UI state and activity and runs
 * EndOfChapterActivity.invokeReportIssueAction. Any other kind treats them as two r0.n1_2 values
 * around an OnboardingFreemiumViewModel and runs OnboardingOnYourSmartPhoneKt.runContinueClick.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import android.content.Context;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingOnYourSmartPhoneKt;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class EndOfChapterProviderLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind is stored first but passed last. Because first, second and third are plain Objects, the
     * caller alone ensures they are in the order the chosen branch casts them.
     */
    public EndOfChapterProviderLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) this.first;
                com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState uiState = (com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterUiState) this.second;
                return EndOfChapterActivity.invokeReportIssueAction(context, uiState, (EndOfChapterActivity) this.third);
            }
            // Every kind except 0 reaches this branch. first and third are both cast to r0.n1_2,
            // so swapping them passes the casts but reverses their roles in runContinueClick.
            default: {
                n1_2 selected = (n1_2) this.first;
                OnboardingFreemiumViewModel viewModel = (OnboardingFreemiumViewModel) this.second;
                n1_2 hasScrolled = (n1_2) this.third;
                return OnboardingOnYourSmartPhoneKt.runContinueClick(selected, viewModel, hasScrolled);
            }
        }
    }
}
