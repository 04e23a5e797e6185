/*
 * Defers one of five single-argument calls behind a Kotlin Function0. invoke() casts the captured
 * value to the parameter type of the target that kind selects and returns what that target
 * returns.
 */
package app.dispatch;

import app.core.vg_2;
import app.core.w7_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredObjectCall3 implements Function0 {
    public final Object arg;
    public final int kind;

    public DeferredObjectCall3(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.m1_2.h((String) arg);
            case 1: return vg_2.a((LinkedHashMap) arg);
            case 2: return w7_2.a((bo.app.u9_2) arg);
            case 3: return com.brisazo.lucid.ui.screens.subscriptionPaywall.ButtonsContainerKt.goToViewAll((com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel) arg);
            // Kind 4 and any unlisted kind land here, so the value must then be an IBrazeLocation.
            default: return BrazeGeofenceManager.C((IBrazeLocation) arg);
        }
    }
}
