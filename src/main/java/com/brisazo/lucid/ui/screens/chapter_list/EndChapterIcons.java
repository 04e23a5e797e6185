/*
 * Dispatches on kind between two no-argument actions: kind 0 calls
 * ChapterListScreenKt.applyBookText with a d2.a4_2 value and a string, and any other kind calls
 * LearningTimeScreenKt.submitLearningTimeAndAdvance with an n1_2 value and the onboarding view
 * model.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.LearningTimeScreenKt;

import d2.a4_2;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class EndChapterIcons implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast only in invoke, so they must match the branch that kind selects.
     */
    public EndChapterIcons(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChapterListScreenKt.applyBookText((a4_2) this.first, (String) this.second);
            default:
                return LearningTimeScreenKt.submitLearningTimeAndAdvance((n1_2) this.first, (OnboardingFreemiumViewModel) this.second);
        }
    }
}
