/*
 * Holds a String and a selector, and routes the string to one of seven static calls when invoked.
 * The result of that call is returned as the Function0's value. Instances are immutable and can be
 * invoked more than once.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringRouteSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Shared by all branches; no branch changes or copies it here.
     */
    public final String argument;

    public StringRouteSwitchInvoker(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // 0 to 5 select their own target; 6 and any other int fall through to the web view client
        // call. For example, selector 3 calls Braze.p0 with the string, while 9 lands in the
        // default.
        switch (this.selector) {
            case 0: return bo.app.i5_2.a(argument);
            case 1: return bo.app.m1_2.l(argument);
            case 2: return DefaultInAppMessageWebViewClientListener.c(argument);
            case 3: return Braze.p0(argument);
            case 4: return BrazeNotificationActionUtils.h(argument);
            case 5: return BrazePushReceiver.Companion.o(argument);
            default: return BrazeWebViewClient.b(argument);
        }
    }
}
