/*
 * Four-way Function0 that casts the stored target according to the selector and returns the result
 * of one static call. The call is h2_2.e, zg_2.d, OnboardingPersonalizedExperienceKt.readProgress
 * on a FloatStateHolder, or SubscriptionPurchaseNoTrialContent.restorePurchasesAction on a
 * PaywallActivity.
 */
package app.dispatch;

import app.core.ga_2;
import app.core.h2_2;
import app.core.zg_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingPersonalizedExperienceKt;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseNoTrialContent;

import kotlin.jvm.functions.Function0;

import progress.FloatStateHolder;

public final class ObjectSelectorCallTwo implements Function0 {
  public final int selector;

  public final Object target;

  public ObjectSelectorCallTwo(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return h2_2.e((h2_2) target);
      case 1:
        return zg_2.d((ga_2) target);
      case 2:
        return OnboardingPersonalizedExperienceKt.readProgress((FloatStateHolder) target);
      // Selector 3 and every value outside 0–2 expect a PaywallActivity target, so any other
      // target type throws ClassCastException here.
      default:
        return SubscriptionPurchaseNoTrialContent.restorePurchasesAction((PaywallActivity) target);
    }
  }
}
