/*
 * Dispatches a parameterless call to one of seven static targets picked by the stored selector,
 * returning the target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkIndexedD implements Function0 {
    public final int selector;

    public DispatchThunkIndexedD(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Six selectors have explicit cases. 6 and all other values, including out-of-range ones,
        // run the URI action call.
        switch (selector) {
            case 0:
                return bo.app.t2_2.n();
            case 1:
                return bo.app.vg_2.g();
            case 2:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.b0();
            case 3:
                return com.braze.Braze.C();
            case 4:
                return com.braze.BrazeUser.e();
            case 5:
                return com.braze.support.b_2.a();
            default:
                return com.braze.ui.actions.UriAction.l();
        }
    }
}
