/*
 * One Function1 class serves two unrelated call sites. The int given at construction picks the
 * target, and owner and argument are stored untyped and cast only inside invoke. The value passed
 * to invoke is also cast per branch, so the selector, owner, argument and invoke argument must
 * agree, or a ClassCastException is thrown.
 */
package com.brisazo.lucid.room.daos;

import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiSlideContent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import b0.g0_2;
import r0.x3_2;
import kotlin.coroutines.Continuation;

// Shared function object: switching_field selects which captured call is run.
public final class SwitchCall implements Function1 {
    public final int switching_field;
    public final Object owner;
    public final Object argument;

    public SwitchCall(int switchingField, Object owner, Object argument) {
        this.switching_field = switchingField;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.switching_field) {
            // Selector 0 runs the user-response replacement, treating the invoke argument as its
            // Continuation.
            case 0:
                UserResponsesDao_Impl userResponsesDao_Impl = (UserResponsesDao_Impl) this.owner;
                Map map = (Map) this.argument;
                return UserResponsesDao_Impl.invokeReplaceResponses(
                        userResponsesDao_Impl, map, (Continuation) o);
            // Every selector other than 0 lands here.
            default:
                OnboardingFreemiumViewModel onboardingFreemiumViewModel = (OnboardingFreemiumViewModel) this.owner;
                x3_2 scrollStates = (x3_2) this.argument;
                return AiSlideContent.buildTopicsList(
                        onboardingFreemiumViewModel, scrollStates, (g0_2) o);
        }
    }
}
