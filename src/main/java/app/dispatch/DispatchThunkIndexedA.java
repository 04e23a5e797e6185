/*
 * Maps a selector to one of seven parameterless static calls and returns that call's result. The
 * selector is the only state an instance keeps, so its target is fixed for its lifetime.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkIndexedA implements Function0 {
    public final int selector;

    public DispatchThunkIndexedA(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 5 are explicit. 6 and every unmatched value, negatives included, go to the
        // web view client call, so a wrong selector runs that call instead of failing.
        switch (selector) {
            case 0:
                return bo.app.t2_2.f();
            case 1:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.g();
            case 2:
                return com.braze.Braze.x0();
            case 3:
                return com.braze.Braze.I0();
            case 4:
                return com.braze.push.BrazePushReceiver.Companion.a();
            case 5:
                return com.braze.storage.ServerConfigDataStoreProvider$Companion.g();
            default:
                return com.braze.ui.BrazeWebViewClient.g();
        }
    }
}
