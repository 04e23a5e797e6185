/*
 * Packs one deferred call into a Kotlin Function0. The constructor stores an int selector and a
 * single argument. invoke uses the selector to pick one of eight static targets, casts the
 * argument to that target's parameter type and returns the target's result. The target is fixed
 * when the object is built, so the instance can be handed anywhere a Function0 is expected and run
 * later, any number of times.
 */
package app.dispatch;

import android.app.Activity;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPrompt;
import com.brisazo.lucid.ui.screens.course.maps.NotificationPromptContent;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseContent;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActivityArgSwitchInvoker implements Function0 {
    /**
     * Values 0 to 6 pick their own case; every other int, negative or above 6, falls to the last
     * branch, so 7, 99 and -1 all run the String target.
     */
    public final int selector;
    public final Object argument;

    public ActivityArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The cast happens only inside the chosen case, so a selector paired with the wrong
        // argument type fails with a ClassCastException when invoked, not when constructed. A null
        // argument passes any cast and reaches the target as null.
        switch (this.selector) {
            case 0: return bo.app.h2_2.b((Throwable) argument);
            case 1: return bo.app.k2_2.a((List) argument);
            case 2: return NotificationPromptContent.finishActivity((NotificationPrompt) argument);
            case 3: return SubscriptionPurchaseContent.handleBackAction((PaywallActivity) argument);
            case 4: return InAppMessageActivityTransitionCoordinator.b((Activity) argument);
            case 5: return Braze.x1((Class) argument);
            case 6: return BrazeActivityLifecycleCallbackListener.i((BrazeActivityLifecycleCallbackListener) argument);
            default: return ContentCardsDataStoreProvider$Companion.d((String) argument);
        }
    }
}
