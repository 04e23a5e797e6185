/*
 * Adapts a captured Function0 into a one-argument Kotlin function: invoke casts its argument to
 * e_2 and hands both to OnboardingLessonOptionContent.YesOrNoLessonOption$lambda$1$lambda$0,
 * returning its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import j1.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OnboardingActionLambda implements Function1 {
    public final Function0 action;

    public OnboardingActionLambda(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object object) {
        // An argument of any other type throws ClassCastException here, before the captured action
        // is passed on.
        e_2 scope = (e_2)object;
        return OnboardingLessonOptionContent.YesOrNoLessonOption$lambda$1$lambda$0(this.action, scope);
    }
}
