/*
 * Packages one captured object and a kind selector into a no-argument callback. invoke() casts the
 * object to the type its branch expects and returns the result of that branch's static call. Kinds
 * 0 to 4 call lambda bodies of the end-of-chapter, onboarding, paywall, streak and win-back
 * screens, each taking the activity or view model as target. Kind 5 passes an IInAppMessage to
 * BrazeInAppMessageManager.K. Any other kind passes an Integer to BrazeNotificationUtils.V.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAiSlidesKt;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity;
import com.brisazo.lucid.ui.screens.winback.WinBackActivity;

import kotlin.jvm.functions.Function0;

public final class EndOfChapterFactoryLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    /**
     * Holds different types depending on kind: an activity, a view model, an IInAppMessage or an
     * Integer.
     */
    public final Object target;

    public EndOfChapterFactoryLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The caller must pair the target with the right kind. The pairing is checked only by the
        // casts below, so a mismatch throws ClassCastException when the callback fires, not when
        // it is built.
        switch (kind) {
            case 0: {
                EndOfChapterActivity activity = (EndOfChapterActivity) this.target;
                return EndOfChapterActivity.EndOfChapterContent.EndOfChapterContent$lambda$9(activity);
            }
            case 1: {
                OnboardingFreemiumViewModel viewModel = (OnboardingFreemiumViewModel) this.target;
                return OnboardingAiSlidesKt.AiSlideFooterContent.AiSlideFooterContent$lambda$7(viewModel);
            }
            case 2: {
                PaywallActivity activity = (PaywallActivity) this.target;
                return PaywallActivity.PaywallScreen.SubscriptionPurchaseNoTrialContent.SubscriptionPurchaseNoTrialContent$lambda$21(activity);
            }
            case 3: {
                StreakActivity activity = (StreakActivity) this.target;
                return StreakActivity.StreakContent.StreakContent$lambda$7(activity);
            }
            case 4: {
                WinBackActivity activity = (WinBackActivity) this.target;
                return WinBackActivity.ScreenContent.ScreenContent$lambda$6(activity);
            }
            case 5: {
                IInAppMessage message = (IInAppMessage) this.target;
                return BrazeInAppMessageManager.K(message);
            }
            // Catches kind 6 and every other value. The cast to Integer lets a null target
            // through, so null is forwarded as is.
            default: {
                Integer message = (Integer) this.target;
                return BrazeNotificationUtils.V(message);
            }
        }
    }
}
