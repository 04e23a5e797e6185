/*
 * Wraps one of several no-argument actions as a single Function0: the constructor stores a target
 * and a variant number, and invoke() switches on that number, casts the target and forwards it to
 * the matching static helper, returning that helper's result.
 */
package androidx.activity;

import com.brisazo.lucid.ui.screens.course.maps.OnboardingScreensKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiNotificationPermissionContent;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseNoTrialContent;

import kotlin.jvm.functions.Function0;

public final class ActivityLambda implements Function0 {
    public final int variant;
    public final Object target;

    public ActivityLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        // Variant 0 expects a HostActivity, 1 a Function0 and 2 an OnboardingFreemiumViewModel;
        // any other number, negatives included, casts the target to PaywallActivity, so a
        // mismatched pair throws ClassCastException.
        switch (variant) {
            case 0:
                return HostActivity.provideValue((HostActivity) this.target);
            case 1:
                return OnboardingScreensKt.invokeScreen1Continue$lambda$21((Function0) this.target);
            case 2:
                return AiNotificationPermissionContent.navigateRemindGoal$lambda$5((OnboardingFreemiumViewModel) this.target);
            default:
                return SubscriptionPurchaseNoTrialContent.handleBackAction$lambda$4((PaywallActivity) this.target);
        }
    }
}
