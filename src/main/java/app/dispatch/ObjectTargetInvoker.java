/*
 * Stores a target of unknown type with a case number. When invoked through Function0, it casts the
 * target to the parameter type of the chosen call among ten and returns that call's result. The
 * cast happens only inside invoke(), so the constructor accepts any object.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class ObjectTargetInvoker implements Function0 {
  public final int caseIndex;
  public final Object target;

  public ObjectTargetInvoker(Object target, int caseIndex) {
    this.caseIndex = caseIndex;
    this.target = target;
  }

@Override
  public Object invoke() {
    // Case 0 casts the target to Banner and case 7 to String, for example; a target of the wrong
    // kind passes construction but fails here with ClassCastException.
    switch (caseIndex) {
      case 0: return bo.app.g0_2.c((com.braze.models.Banner) target);
      case 1: return com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt.onThumbDown((kotlin.jvm.functions.Function1) target);
      case 2: return com.brisazo.lucid.ui.screens.course.maps.MapContentLambda.removeFromLibraryAction((com.brisazo.lucid.ui.screens.course.maps.MapsActivity) target);
      case 3: return com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables.contextAction((android.content.Context) target);
      case 4: return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens.psychologyNextPage((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) target);
      case 5: return com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionLambda.trialActivityAction((com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity) target);
      case 6: return com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionContent.goBack((com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity) target);
      case 7: return com.braze.BrazeUser.z((java.lang.String) target);
      case 8: return com.braze.ui.widget.BaseCardView.a((com.braze.models.cards.Card) target);
      // Reached for 9 and every index outside 0 to 8.
      default: return com.braze.managers.BrazeGeofenceManager.m((com.braze.managers.BrazeGeofenceManager) target);
    }
  }
}
