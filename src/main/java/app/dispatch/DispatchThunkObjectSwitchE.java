/*
 * Holds one object and hands it to one of eight single-argument targets when invoked, with the
 * selector deciding which target runs. The object must match the type that branch casts to.
 */
package app.dispatch;

import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkObjectSwitchE implements Function0 {
    public final int selector;
    public final Object arg;

    public DispatchThunkObjectSwitchE(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // For example, selector 0 needs a Banner and 6 a notification action button, while 7 and
        // everything unmatched need a UriAction.
        switch (selector) {
            case 0:
                return bo.app.g0_2.b((Banner) arg);
            case 1:
                return bo.app.o8_2.a((FeatureFlag) arg);
            case 2:
                // Case 2 passes the instance to a static method declared on its own class.
                return bo.app.t2_2.c((bo.app.t2_2) arg);
            case 3:
                return bo.app.vg_2.b((bo.app.da_2) arg);
            case 4:
                return com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt.clearFlag((r0.n1_2) arg);
            case 5:
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens.whichTopicsNextPage((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) arg);
            case 6:
                return BrazeNotificationActionUtils.a((BrazeNotificationPayload.ActionButton) arg);
            default:
                return UriAction.j((UriAction) arg);
        }
    }
}
