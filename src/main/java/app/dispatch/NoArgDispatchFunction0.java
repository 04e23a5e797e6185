/*
 * Wraps one of seven argument-free static calls as a Function0, chosen by an int fixed at
 * construction. invoke switches on that int and returns whatever the chosen call returns. No other
 * state is held, so invoking the same instance again simply repeats the same call.
 */
package app.dispatch;

import app.core.wa_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class NoArgDispatchFunction0 implements Function0 {
    public final int kind;

    public NoArgDispatchFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 5 map to their own calls. Every other value, negative ones too, takes
        // the default branch.
        switch (kind) {
            case 0:
                return bo.app.o8_2.d();
            case 1:
                return wa_2.b();
            case 2:
                return DefaultInAppMessageWebViewClientListener.i();
            case 3:
                return Braze.T();
            case 4:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 5:
                return BrazePushReceiver.Companion.p();
            default:
                return com.braze.support.c_2.d();
        }
    }
}
