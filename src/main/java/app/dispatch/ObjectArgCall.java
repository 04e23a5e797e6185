/*
 * Defers a single-argument call on a stored target whose expected type depends on the selector: 0
 * a DeviceKey, 1 a BrazeGeofence, 2 a MapsFragment, 3 a Context, 4 an OnboardingFreemiumViewModel,
 * and any other value a Card. invoke casts the target and returns the call's result.
 */
package app.dispatch;

import android.content.Context;

import app.core.c5_2;
import app.core.w8_2;

import com.braze.enums.DeviceKey;
import com.braze.models.BrazeGeofence;
import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreenContent;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import kotlin.jvm.functions.Function0;

public final class ObjectArgCall implements Function0 {
  public final int selector;

  /**
   * Held as Object and cast inside each branch, so a target that does not match its selector is
   * only caught as a ClassCastException when invoke runs.
   */
  public final Object target;

  public ObjectArgCall(Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch(selector) {
      case 0:
        return c5_2.a((DeviceKey) target);
      case 1:
        return w8_2.a((BrazeGeofence) target);
      case 2:
        return MapsScreenContent.saveToLibraryAction((MapsFragment) target);
      case 3:
        return AccountDetailsComposables.accountDetailsContextAction((Context) target);
      case 4:
        return OnboardingTopicScreens.historyNextPage((OnboardingFreemiumViewModel) target);
      default:
        return BaseCardView.b((Card) target);
    }
  }
}
