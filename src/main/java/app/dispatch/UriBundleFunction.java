/*
 * Holds a Comparable and an Object and, on invoke(), casts them to the parameter types of one of
 * three static methods chosen by kind, returning that method's result.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import app.core.m1_2;

import com.braze.ui.actions.UriAction;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectTrialContent;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionPaywallState;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

/** Routes a (Comparable, Object) call to a two-argument static method. */
public final class UriBundleFunction implements Function0 {
    public final int kind;
    /**
     * Declared Comparable, so whatever is stored must implement it. Each case then narrows it
     * further by casting.
     */
    public final Comparable first;
    public final Object second;

    public UriBundleFunction(Comparable first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs both fields to be Strings. The second is cast from Object, so a
            // non-String throws ClassCastException.
            case 0:
                return m1_2.d((String) this.first, (String) this.second);
            case 1:
                return PaywallSelectTrialContent.selectReminder((SubscriptionPaywallState) this.first, (n1_2) this.second);
            default:
                return UriAction.g((Uri) this.first, (Bundle) this.second);
        }
    }
}
