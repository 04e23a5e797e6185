/*
 * Wraps one captured object and a selector. On invoke it passes the object to one of seven
 * single-argument targets and returns that target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkObjectSwitchC implements Function0 {
    public final int selector;
    public final Object arg;

    public DispatchThunkObjectSwitchC(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.ge_2.a((bo.app.ce_2) arg);
            case 1:
                // Case 1 pairs the captured object with a fixed key literal, so between instances
                // only the JSON object varies.
                return bo.app.ih_2.a("ab_install_attribution", (org.json.JSONObject) arg);
            case 2:
                return bo.app.ud_2.a((String) arg);
            case 3:
                return bo.app.w6_2.c((bo.app.w6_2) arg);
            case 4:
                return bo.app.y4_2.a((bo.app.k9_2) arg);
            case 5:
                return com.braze.push.BrazeNotificationUtils.c0((android.app.NotificationChannel) arg);
            // Selector 6 and every unmatched value need arg to be a Uri.
            default:
                return com.braze.support.BrazeImageUtils.f((android.net.Uri) arg);
        }
    }
}
