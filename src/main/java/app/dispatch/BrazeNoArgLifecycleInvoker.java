/*
 * Holds a selector and, when invoked through Function0, runs one of seven no-argument methods. It
 * returns that method's result as is. Nothing beyond the selector is stored.
 */
package app.dispatch;

import app.core.w8_2;

import com.braze.enums.DataStoreKey;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgLifecycleInvoker implements Function0 {
    /**
     * The selector is final and assigned only in the constructor.
     */
    public final int selector;

    public BrazeNoArgLifecycleInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Values 0 through 5 are explicit. Selector 6 and any other value, such as 7 or -1, fall
        // to WebContentUtils.f().
        switch (selector) {
            case 0:  return w8_2.a();
            case 1:  return BrazeInAppMessageManager.Y();
            case 2:  return DefaultInAppMessageViewLifecycleListener.j();
            case 3:  return DataStoreKey.a();
            case 4:  return InAppMessageImmersiveBase.m();
            case 5:  return BrazeNotificationUtils.X();
            default: return WebContentUtils.f();
        }
    }
}
