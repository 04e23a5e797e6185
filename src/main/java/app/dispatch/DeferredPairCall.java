/*
 * Defers one of four two-argument calls as a Kotlin Function0. In invoke() the two captured values
 * are cast to the types required by the target that kind picks.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.Braze;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectTrialContent;

import kotlin.jvm.functions.Function0;

/// Deferred call on two captured values, picked by `kind`.
public final class DeferredPairCall implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredPairCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for kind 1: the first String given is stored in second and the other in first, and
     * case 1 reads them back as (second, first). As a result, ig_2.d sees them in constructor
     * order, so new DeferredPairCall("a", "b") calls ig_2.d("a", "b").
     */
    public DeferredPairCall(String second, String first) {
        this.kind = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.d0_2.a((bo.app.a0_2) first, (String) second);
            case 1: return ig_2.d((String) second, (String) first);
            case 2: return com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectTrialContent.invokeSelectLambda((com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel) first, (r0.n1_2) second);
            default: return Braze.A((Braze) first, (bo.app.f_2) second);
        }
    }
}
