/*
 * Captures four arguments and a selector, and calls one of two static targets on invoke. Each
 * branch casts the same four fields to a different set of types, so the meaning of first to fourth
 * depends on the selector.
 */
package app.dispatch;

import android.content.Context;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.NotificationsScreens;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class MultiArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Holds the first argument, cast differently per branch. With selector 0 it must be the first
     * branch's own type; otherwise it is an r0.n1_2.
     */
    public final Object first;
    public final Object second;
    /**
     * Cast to Long for branch 0, where a null would pass the cast.
     */
    public final Object third;
    public final Object fourth;

    public MultiArgSwitchInvoker(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // 0 selects the first target; any other value selects the notifications call, whose casts
        // need a Context as fourth.
        switch (this.selector) {
            case 0: return bo.app.o2_2.a((bo.app.o2_2) first, (JSONObject) second, (Long) third, (List) fourth);
            default: return NotificationsScreens.onNotificationsClick((r0.n1_2) first, (OnboardingFreemiumViewModel) second, (r0.x3_2) third, (Context) fourth);
        }
    }
}
