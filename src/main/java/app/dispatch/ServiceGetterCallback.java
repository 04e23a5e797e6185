/*
 * Defers one of seven parameterless calls behind Kotlin's Function0. The final kind picked at
 * construction selects the call, and invoke returns its result as an Object.
 */
package app.dispatch;

import app.core.be_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class ServiceGetterCallback implements Function0 {
    /**
     * Set once and never changed; values 0 to 5 hit a listed case.
     */
    public final int kind;

    public ServiceGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return be_2.b();
            case 1: return bo.app.g0_2.c();
            case 2: return w7_2.l();
            case 3: return BrazeInAppMessageManager.o();
            case 4: return DefaultInAppMessageViewLifecycleListener.g();
            case 5: return Braze.m();
            // Covers kind 6 and any out-of-range kind, for example 9.
            default: return BrazeNotificationUtils.m0();
        }
    }
}
