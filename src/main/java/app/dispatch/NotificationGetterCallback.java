/*
 * Offers eleven parameterless calls behind one Kotlin Function0 type. The int passed to the
 * constructor decides which one invoke makes, and that call's result is returned as an Object, so
 * repeated invokes repeat the same call.
 */
package app.dispatch;

import app.core.hh_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.SelectTrialStates;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class NotificationGetterCallback implements Function0 {
    public final int kind;

    public NotificationGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The switch runs on each invoke, but kind is final, so the branch cannot change between
        // calls.
        switch (kind) {
            case 0: return hh_2.a();
            case 1: return bo.app.o8_2.b();
            case 2: return SelectTrialStates.createNullableState();
            case 3: return DefaultInAppMessageViewLifecycleListener.i();
            case 4: return Braze.q();
            case 5: return Braze.Y0();
            case 6: return ((BrazeGeofenceManager.Companion) null).a();
            case 7: return InAppMessageSlideup.l();
            case 8: return BrazeNotificationActionUtils.j();
            case 9: return BrazeNotificationUtils.w();
            // Reached for kind 10 and for any value outside 0 to 9.
            default: return BrazeDeeplinkHandler.a();
        }
    }
}
