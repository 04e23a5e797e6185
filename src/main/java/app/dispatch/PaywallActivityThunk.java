/*
 * Defers one of two single-argument calls as Function0, keeping the target as Object until invoke
 * casts it.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseContent;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class PaywallActivityThunk implements Function0 {
    public final Object target;
    public final int index;

    public PaywallActivityThunk(Object target, int index) { this.target = target; this.index = index; }

    @Override
    public Object invoke() {
        // Index 0 expects a Function0 target and every other index a PaywallActivity; the wrong
        // type throws ClassCastException.
        switch (index) {
            case 0 -> { return bo.app.b1_2.a((Function0) target); }
            default -> { return SubscriptionPurchaseContent.openPrivacyPageAction((PaywallActivity) target); }
        }
    }
}
