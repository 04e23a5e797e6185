/*
 * Forwards one captured object to one of four targets, chosen by selector, when invoked, and
 * returns that target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkObjectSwitchD implements Function0 {
    public final int selector;
    public final Object arg;

    public DispatchThunkObjectSwitchD(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Selectors 0 to 2 require arg to be a String. Selector 3, and anything else, requires the
        // paywall activity, so a String stored with a large selector fails its cast.
        switch (selector) {
            case 0:
                return bo.app.w6_2.c((String) arg);
            case 1:
                return bo.app.xg_2.a((String) arg);
            case 2:
                return com.braze.ui.UserJavascriptInterfaceBase.r((String) arg);
            default:
                return com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity.ViewAllPlansContent.onTermsClick((com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity) arg);
        }
    }
}
