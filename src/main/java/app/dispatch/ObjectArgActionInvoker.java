/*
 * Captures a receiver and a selector. `invoke()` casts the receiver to the type its target needs,
 * passes it in, and returns the target's result.
 */
package app.dispatch;

import app.core.ga_2;
import app.core.vg_2;

import com.braze.enums.CardKey;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.ContentLambda;
import r0.n1_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// Function0 that passes the captured receiver to one target chosen by selector.
public final class ObjectArgActionInvoker implements Function0 {
    /**
     * The receiver's type is not checked when it is stored. A mismatch with the selector surfaces
     * as ClassCastException only at `invoke()`. A null receiver passes every cast and reaches the
     * target as null.
     */
    public final Object receiver;
    public final int selector;

    public ObjectArgActionInvoker(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 4 are explicit. Any other selector, for example 5 or -1, treats the
        // receiver as a BrazeGeofenceManager.
        switch (selector) {
            case 0:  return vg_2.g((ga_2) receiver);
            case 1:  return StepData.a((StepData) receiver);
            case 2:  return OnboardingTopicScreens.healthWellnessNextPage((OnboardingFreemiumViewModel) receiver);
            case 3:  return ContentLambda.toggleState((n1_2) receiver);
            // In this case the receiver is cast to JSONObject and passed in as the argument.
            case 4:  return ((CardKey.Companion) null).a((JSONObject) receiver);
            default: return BrazeGeofenceManager.r((BrazeGeofenceManager) receiver);
        }
    }
}
