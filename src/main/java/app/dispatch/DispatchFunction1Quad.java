/*
 * Wraps a five-argument call as a one-argument function. Four objects are captured when the
 * instance is built, and the fifth is the value handed to invoke. The selector picks which of two
 * targets receives them, and that target's result is returned unchanged.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1Quad implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchFunction1Quad(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object value) {
        // All casts happen here and not in the constructor, so a mistyped captured object only
        // shows up as ClassCastException on the first invoke. Any selector other than 0 takes the
        // topic list branch.
        switch (selector) {
            case 0:
                return bo.app.q3_2.a((bo.app.i9_2) first, (com.braze.storage.ICardStorageProvider) second, (bo.app.m9_2) third, (org.json.JSONArray) fourth, value);
            default:
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens.topicListItems((java.util.List) first, (java.util.List) second, (Integer) third, (Function1) fourth, (b0.g0_2) value);
        }
    }
}
