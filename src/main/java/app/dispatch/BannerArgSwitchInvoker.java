/*
 * Holds a selector and one untyped argument, and defers a single static call until invoke runs.
 * invoke matches the selector against nine branches, casts the argument to the type that branch
 * needs and returns whatever the target returns. Nothing is cached between calls, so each invoke
 * repeats the call. Because the constructor takes the argument before the selector, callers that
 * build instances by position must keep that order.
 */
package app.dispatch;

import android.content.Intent;

import com.braze.Braze;
import com.braze.models.Banner;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDeleteFailureContent;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingCoursesHelpYouLearnKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiStorySlidesKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallListContent;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class BannerArgSwitchInvoker implements Function0 {
    /**
     * Cases 0 to 7 are explicit; any other value takes the default, which casts the argument to
     * JSONObject. For example, a selector of 8 and one of 42 both run that final call.
     */
    public final int selector;
    /**
     * Stays typed as Object so that one class can serve branches needing a Banner, view models, an
     * Intent or a JSONObject; which type is correct depends entirely on the selector.
     */
    public final Object argument;

    public BannerArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The cast is checked only in the branch taken, so pairing a selector with an argument of
        // another type throws ClassCastException at invoke time.
        switch (this.selector) {
            case 0: return bo.app.g0_2.d((Banner) argument);
            case 1: return AccountDeleteFailureContent.resetReauthentication((CreateAccountAndLoginViewModel) argument);
            case 2: return MapboardingCoursesHelpYouLearnKt.readVisibility((x6.n_2) argument);
            case 3: return AiStorySlidesKt.onAskAnythingFinished((OnboardingFreemiumViewModel) argument);
            case 4: return PaywallListContent.forwardRestorePurchases((SubscriptionViewModel) argument);
            case 5: return Braze.b1((Braze) argument);
            case 6: return ((BrazeNotificationStyleFactory.Companion) null).d((BrazeNotificationPayload.ConversationMessage) argument);
            case 7: return BrazePushReceiver.Companion.b((Intent) argument);
            default: return com.braze.support.c_2.b((JSONObject) argument);
        }
    }
}
