/*
 * Runs one of four calls on a stored target when invoke() is called. caseIndex chooses the call,
 * and the target is cast to that call's parameter type just before use.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ObjectSelectorInvoker implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ObjectSelectorInvoker(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public Object invoke() {
    switch (caseIndex) {
      case 0: return bo.app.df_2.b(((bo.app.af_2) target));
      case 1: return bo.app.k7_2.a((bo.app.rd_2) target);
      case 2: return com.brisazo.lucid.ui.screens.freemium.paywall.SubscriptionPurchaseNoTrialContent.goToViewAllPlansAction(((com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity) target));
      // Covers 3 and any other unmatched caseIndex.
      default: return com.braze.ui.inappmessage.InAppMessageManagerBase.b((com.braze.models.inappmessage.IInAppMessage) target);
    }
  }
}
