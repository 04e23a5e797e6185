/*
 * Picks one of seven parameterless static calls by selector and returns its result. The selector
 * is the only state and cannot change after construction.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkIndexedB implements Function0 {
    public final int selector;

    public DispatchThunkIndexedB(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Selector 6 has no case of its own. It, and any value outside 0 to 5, falls through to
        // the configuration provider call.
        switch (selector) {
            case 0:
                return bo.app.e1_2.a();
            case 1:
                return bo.app.qd_2.b();
            case 2:
                return bo.app.v8_2.d();
            case 3:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.Q();
            case 4:
                return com.braze.Braze.h1();
            case 5:
                return com.braze.BrazeUser.s();
            default:
                return com.braze.configuration.BrazeConfigurationProvider.j();
        }
    }
}
