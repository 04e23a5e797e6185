/*
 * Captures the arguments of createAndLoginScreen: the view model, modifier, success and error
 * callbacks, analytics manager, and the changed and defaults ints. Each invoke calls it with them
 * plus the composer and flag value it is given.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import androidx.compose.ui.Modifier;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class CreateAndLoginScreenLambda implements Function2 {
   public final CreateAccountAndLoginViewModel viewModel;
   public final Modifier modifier;
   public final Function1 onSuccess;
   public final Function1 onError;
   public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
   public final int changed;
   public final int defaults;

   public CreateAndLoginScreenLambda(CreateAccountAndLoginViewModel viewModel, Modifier modifier, Function1 onSuccess, Function1 onError, MixpanelAnalyticsManager mixpanelAnalyticsManager, int changed, int defaults) {
      this.viewModel = viewModel;
      this.modifier = modifier;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // Both invoke arguments are cast without checks, so a caller must pass a Composer first and
      // an Integer second. The captured values are final and therefore the same on every call.
      return CreateAndLoginScreenKt.createAndLoginScreen(this.viewModel, this.modifier, this.onSuccess, this.onError, this.mixpanelAnalyticsManager, this.changed, this.defaults, (Composer)composer, (Integer)flags);
   }
}
