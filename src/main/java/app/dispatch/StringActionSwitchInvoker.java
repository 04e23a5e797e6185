/*
 * Defers one of six static calls that each take the same String. The selector picks which one
 * invoke runs.
 */
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringActionSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Already a String, so no cast is needed; a null string is passed on as null.
     */
    public final String argument;

    public StringActionSwitchInvoker(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 are explicit; 5 and any other int run the UriAction call. Each target's
        // result is returned as is.
        switch (this.selector) {
            case 0: return bo.app.i4_2.b(argument);
            case 1: return DefaultInAppMessageWebViewClientListener.b(argument);
            case 2: return BrazeUser.D(argument);
            case 3: return BrazeNotificationActionUtils.k(argument);
            case 4: return WebContentUtils.d(argument);
            default: return UriAction.h(argument);
        }
    }
}
