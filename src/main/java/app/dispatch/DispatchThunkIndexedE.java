/*
 * Chooses among twelve parameterless static calls by selector and returns the result as an Object.
 * No arguments are captured, so the selector alone decides what runs. The imports only shorten the
 * calls and add no state.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkIndexedE implements Function0 {
    public final int selector;

    public DispatchThunkIndexedE(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 10 are explicit. 11, and any value outside that range, falls through to the
        // notification utilities call. An off-by-one selector therefore silently runs that call
        // rather than raising an error.
        switch (selector) {
            case 0:
                return bo.app.be_2.a();
            case 1:
                return bo.app.hg_2.b();
            case 2:
                return bo.app.sg_2.a();
            case 3:
                return bo.app.vg_2.n();
            case 4:
                return bo.app.w7_2.k();
            case 5:
                // This case calls a static factory and needs no activity instance captured.
                return PaywallSelectATrialActivity.ContentLambda.create();
            case 6:
                return BrazeInAppMessageManager.i0();
            case 7:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 8:
                return Braze.l0();
            case 9:
                return Braze.z1();
            case 10:
                return BrazeUser.a();
            default:
                return BrazeNotificationUtils.K();
        }
    }
}
