/*
 * Wraps one of two static calls as a Kotlin one-argument function, picked by the type tag set at
 * construction; the tag decides how both the target and the argument are cast.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingChooseQuickReadScreen;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class ActivityActionFunction implements Function1 {
    public final int type;
    public final Object target;

    public ActivityActionFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Tag 0 needs a Boolean argument, and any other tag, not only 1, takes the default branch.
        switch (this.type) {
            case 0:
                Boolean z = (Boolean) obj;
                return CreateAccountAndLoginActivity.CreateAccountContent.launchAppleSignIn((CreateAccountAndLoginActivity) this.target, z);
            default:
                String p0 = (String) obj;
                return OnboardingChooseQuickReadScreen.toggleCourseSelection(p0, (n1_2) this.target);
        }
    }
}
