/*
 * Holds one untyped value and a selector. On invoke() it routes the value to one of six targets
 * after casting it to that target's parameter type, and returns the target's result as an Object.
 */
package app.dispatch;

import app.core.g9_2;
import app.core.hb_2;
import app.core.wf_2;

import com.braze.events.BrazeUserChangeEvent;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionContent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredEventCall implements Function0 {
    public final Object arg;
    public final int kind;

    public DeferredEventCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Kind 5 and every kind outside 0 to 4 reach the default branch, which casts the value to
        // r0.n1_2.
        switch (kind) {
            case 0: return bo.app.d0_2.b((bo.app.a0_2) arg);
            case 1: return bo.app.g0_2.b((com.braze.events.BrazeUserChangeEvent) arg);
            case 2: return bo.app.t2_2.f((hb_2) arg);
            case 3: return bo.app.w5_2.a((g9_2) arg);
            case 4: return wf_2.a((ArrayList) arg);
            default: return com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionContent.invokeStateLambda((r0.n1_2) arg);
        }
    }
}
