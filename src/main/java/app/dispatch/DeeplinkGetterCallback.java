/*
 * Turns an int selector into a Kotlin Function0 over ten parameterless calls, so the chosen call
 * can be passed around and run later by whoever calls invoke. No argument is stored, and the
 * result of the selected call comes back unchanged as an Object.
 */
package app.dispatch;

import app.core.hh_2;
import app.core.vg_2;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageSlideup;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class DeeplinkGetterCallback implements Function0 {
    public final int kind;

    public DeeplinkGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return hh_2.b();
            case 1: return vg_2.e();
            case 2: return BrazeInAppMessageManager.d();
            case 3: return DefaultInAppMessageViewLifecycleListener.c();
            case 4: return Braze.m0();
            case 5: return Braze.Z();
            case 6: return InAppMessageSlideup.m();
            case 7: return BrazeNotificationActionUtils.i();
            case 8: return WebContentUtils.i();
            // Reached for kind 9 and for any out-of-range value, for example 10 or -1.
            default: return BrazeDeeplinkHandler.b();
        }
    }
}
