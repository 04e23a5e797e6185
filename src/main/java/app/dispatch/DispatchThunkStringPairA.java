/*
 * Captures two objects and a selector and defers one of three two-argument calls until invoke. A
 * second constructor fixes the selector for the web content case.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringPairA implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkStringPairA(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always sets selector 2. Each parameter goes to the field of the same name,
     * so new DispatchThunkStringPairA("a", "b") stores second = "a" and first = "b", and invoke
     * later calls b("a", "b").
     */
    public DispatchThunkStringPairA(String second, String first) {
        this.selector = 2;
        this.second = second;
        this.first = first;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.hg_2.a((bo.app.ga_2) first, (String) second);
            case 1:
                // Selector 1 needs the onboarding view model first and a UI state object second.
                return com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiWhichTopicsFooterContent.advanceWhichTopics((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) first, (r0.x3_2) second);
            default:
                return com.braze.support.WebContentUtils.b((String) second, (String) first);
        }
    }
}
