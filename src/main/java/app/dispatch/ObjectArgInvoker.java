/*
 * Holds one receiver and a selector. On `invoke()` it casts the receiver to the type the chosen
 * handler expects, calls the handler, and returns the handler's result. Selectors 1 through 4
 * reach app screen handlers, each taking its own screen or activity type. The other selectors go
 * to b_2 or Braze classes. The same receiver types also appear under different selectors in
 * ObjectArgTaskInvoker, so the class and the selector together decide which handler runs.
 */
package app.dispatch;

import app.core.b_2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShare;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiInviteFriendSlideContent;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseContent;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourse;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseContent;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsActivity;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsContent;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured receiver to one target chosen by selector.
public final class ObjectArgInvoker implements Function0 {
    /**
     * The receiver is stored as Object with no check at construction. A value of the wrong type
     * for the selector throws ClassCastException when `invoke()` casts it.
     */
    public final Object receiver;
    public final int selector;

    public ObjectArgInvoker(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 5 are explicit. Any other selector, such as 6, 7 or -1, ends in the
        // default.
        switch (selector) {
            case 0:  return b_2.a((b_2) receiver);
            case 1:  return AiInviteFriendSlideContent.onShareInviteClick((OnboardingInviteShare) receiver);
            case 2:  return SubscriptionPurchaseContent.closePaywallAction((PaywallActivity) receiver);
            case 3:  return SelectACourseContent.onContinueClick((SelectACourse) receiver);
            case 4:  return UpdateGoalsContent.onSaveClick((UpdateGoalsActivity) receiver);
            case 5:  return BrazeActivityLifecycleCallbackListener.j((BrazeActivityLifecycleCallbackListener) receiver);
            // This is the only branch that passes the receiver without a cast, so any object
            // reaches the target unchecked on this path.
            default: return ContentCardsDataStoreProvider$Companion.e(receiver);
        }
    }
}
