/*
 * Routes a one-argument call by a stored tag. Tag 0 calls
 * OnboardingTopicScreens.ManageTopicListScreen$lambda$3 with the stored view model and the
 * argument as a String. Any other tag calls UserJavascriptInterfaceBase.n with the stored String
 * and the argument as a BrazeUser.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int source;
    public final Object first;

    /**
     * The object comes first and the tag second, unlike the int-first constructors of the other
     * tagged classes here.
     */
    public SwitchFunction1(Object obj, int i8) {
        this.source = i8;
        this.first = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.source) {
            case 0:
                return OnboardingTopicScreens.ManageTopicListScreen$lambda$3((OnboardingFreemiumViewModel) this.first, (String) obj);
            // Any non-zero tag reaches this branch, so first must then hold a String and the
            // argument a BrazeUser.
            default:
                return UserJavascriptInterfaceBase.n((String) this.first, (BrazeUser) obj);
        }
    }
}
