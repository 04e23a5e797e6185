/*
 * Captures two objects and defers a two-argument call to one of three targets, picked by selector.
 * The result is returned as an Object.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkJsonPair implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkJsonPair(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                // Case 0 passes first without a cast, so any type is accepted for it, and only
                // second must be a JSONArray.
                return bo.app.q3_2.a(first, (org.json.JSONArray) second);
            case 1:
                return bo.app.w6_2.a((String) first, (String) second);
            default:
                // Selector 2, and any value not listed above, needs first and second to be exactly
                // this pair of onboarding types, or the casts throw when the thunk runs.
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLandingScreenKt.onGetStartedClicked((r0.n1_2) first, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) second);
        }
    }
}
