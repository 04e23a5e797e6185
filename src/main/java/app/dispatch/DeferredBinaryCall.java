/*
 * Packages one of five two-argument calls as a Kotlin Function0 so it can be stored and run later.
 * The constructor only records a selector and two untyped values. invoke() casts them to the types
 * the chosen target needs and returns that target's result.
 */
package app.dispatch;

import android.content.Context;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiScreenFooter;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendContent;

import kotlin.jvm.functions.Function0;

/// Deferred call on two captured values, picked by `kind`.
public final class DeferredBinaryCall implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Arguments are stored as given, so a value of the wrong type is not caught here but surfaces
     * as a ClassCastException when invoke() runs.
     */
    public DeferredBinaryCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Kinds outside 0 to 3, negative ones included, take the default branch; kind 9, for
        // example, would call Braze.Z0.
        switch (kind) {
            case 0: return bo.app.m1_2.p((String) first, (String) second);
            case 1: return com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiScreenFooter.invokeFooterLambda((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) first, (com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen) second);
            case 2: return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingToGetStartedKt.runGetStartedContinue((r0.n1_2) first, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) second);
            case 3: return InviteAFriendContent.invokeInviteLambda((InviteAFriend) first, (Context) second);
            default: return Braze.Z0((Braze) first, (IEventSubscriber) second);
        }
    }
}
