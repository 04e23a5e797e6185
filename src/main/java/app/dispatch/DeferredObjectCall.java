/*
 * Defers one of eight single-argument calls behind a Kotlin Function0. The captured value is typed
 * Object and is cast in invoke() according to kind, so its real type must match the branch: kind
 * 4, for example, needs a Function0 and kind 7 a String.
 */
package app.dispatch;

import androidx.activity.b0_2;

import app.core.vg_2;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.push.BrazeFirebaseMessagingService;
import com.brisazo.lucid.ui.screens.streaks.StreakAnimatedContent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredObjectCall implements Function0 {
    public final Object arg;
    public final int kind;

    public DeferredObjectCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.o6_2.a((bo.app.a6_2) arg);
            case 1: return vg_2.g((ArrayList) arg);
            case 2: return com.brisazo.lucid.ui.screens.course.maps.BadgeViewsKt.invokeBackPressedLambda((b0_2) arg);
            case 3: return com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.CreateOrLoginOrResetOrReturnButtonKt.isResetOrChangeEmailScreen((com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel) arg);
            // The captured value here is itself a Function0, so this wrapper can carry another
            // deferred call through to PaywallViewAllPlansScreenKt.invokeTermsOnClick.
            case 4: return com.brisazo.lucid.ui.screens.freemium.paywall.PaywallViewAllPlansScreenKt.invokeTermsOnClick((Function0) arg);
            case 5: return StreakAnimatedContent.readAnimatedFloat((x6.n_2) arg);
            case 6: return BrazeUser.k((NotificationSubscriptionType) arg);
            // Reached by kind 7 and by any kind outside 0 to 6.
            default: return BrazeFirebaseMessagingService.Companion.m((String) arg);
        }
    }
}
