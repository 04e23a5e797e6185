/*
 * Wraps one deferred call in the Kotlin Function0 interface. The selector given to the constructor
 * picks which of twelve no-argument methods `invoke()` runs, and the target's result is returned
 * unchanged as an Object. The selector is the only state kept, so each `invoke()` call runs the
 * target again and caches nothing.
 */
package app.dispatch;

import app.core.a5_2;
import app.core.g0_2;
import app.core.q0_2;
import app.core.t4_2;

import com.braze.Braze;
import com.braze.models.FeatureFlag;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.g_2;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallContent;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgFactoryInvoker implements Function0 {
    /**
     * This field is final and set only by the constructor, so an instance stays bound to one
     * target for its whole life.
     */
    public final int selector;

    public BrazeNoArgFactoryInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 10 have their own cases. Every other int goes to the default, so
        // selector 11, 42 or -3 all run g_2.b().
        switch (selector) {
            case 0:  return a5_2.a();
            case 1:  return g0_2.b();
            case 2:  return q0_2.a();
            case 3:  return t4_2.a();
            case 4:  return PaywallContent.onDialogDismissNoop();
            case 5:  return DefaultInAppMessageViewWrapper.p();
            case 6:  return Braze.l1();
            case 7:  return Braze.N();
            case 8:  return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 9:  return FeatureFlag.b();
            case 10: return ((BrazeNotificationStyleFactory.Companion) null).t();
            default: return g_2.b();
        }
    }
}
