/*
 * Turns a selector and one argument into a Function0 that calls one of four static targets when
 * invoked. The selector fixes both the target and the cast applied to the argument. Case 2 hands
 * over a stored Function0, so one invoker can carry another callback.
 */
package app.dispatch;

import app.core.u7_2;

import com.brisazo.lucid.ui.screens.card_reader.AlertDialogContent;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EntryCallSwitchInvoker implements Function0 {
    public final int selector;
    public final Object argument;

    public EntryCallSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return u7_2.a((Map.Entry) argument);
            case 1: return bo.app.w6_2.a((bo.app.w6_2) argument);
            // The stored Function0 is passed on without being run here; whether and when it
            // executes depends on the target.
            case 2: return AlertDialogContent.onDialogAction((Function0) argument);
            // Reached for selector 3 and for any value other than 0 to 2.
            default: return BluePaywallKt.startAFreeTrialContinue((SubscriptionViewModel) argument);
        }
    }
}
