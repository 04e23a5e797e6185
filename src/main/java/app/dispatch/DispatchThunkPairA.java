/*
 * Captures two objects and defers a two-argument call, chosen from three targets by selector,
 * until invoke. The chosen target's result is returned.
 */
package app.dispatch;

import app.core.he_2;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkPairA implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkPairA(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Both fields are cast per branch, so the pair stored must fit the selector. Selector 0
        // needs the app.core type and a bo.app value, and selector 1 needs a UI state holder and
        // the onboarding view model.
        switch (selector) {
            case 0:
                return bo.app.ge_2.a((he_2) first, (bo.app.ce_2) second);
            case 1:
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLearningIsTheBeginningKt.onContinueClicked((r0.n1_2) first, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) second);
            // Selector 2 and all other values expect an Android Context first and the storage
            // object second.
            default:
                return com.braze.storage.n_2.a((android.content.Context) first, (com.braze.storage.n_2) second);
        }
    }
}
