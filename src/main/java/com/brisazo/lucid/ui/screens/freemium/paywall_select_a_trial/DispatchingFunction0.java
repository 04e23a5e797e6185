/*
 * Lets one Function0 class stand for several no-argument callbacks. The constructor stores a
 * target object and an int kind, and invoke switches on kind to cast the target and call the
 * matching static method.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;
import com.braze.managers.BrazeGeofenceManager;
import com.brisazo.lucid.ui.screens.new_home.InAppReviewDialogContent;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionContent;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;

import kotlin.jvm.functions.Function0;

// Shared callback whose action is chosen by kind.
public final class DispatchingFunction0 implements Function0 {
    public final Object target;
    public final int kind;

    public DispatchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each expect a fixed target type, and any other value, negative ones
        // included, falls to the default branch. A target of the wrong type for its kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return TrialSelectionLambda.finishActivity((PaywallSelectATrialActivity) target);
            case 1:
                return InAppReviewDialogContent.onRatingPromptYes((com.brisazo.lucid.ui.screens.new_home.NewHomeFragment) target);
            case 2:
                return SubscriptionContent.openPrivacy((SubscriptionScreenActivity) target);
            case 3:
                return Braze.K1((InAppMessageEvent) target);
            default:
                return BrazeGeofenceManager.b((BrazeGeofenceManager) target);
        }
    }
}
