/*
 * Stores every argument of createAndLoginContent except the composer and the second flag value, so
 * the call can be repeated later from a two-argument function. invoke supplies those two from its
 * own parameters and returns the composable's result. All captured fields are final, so each
 * repeat sees the values from construction time.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class CreateAndLoginContentLambda implements Function2 {
   public final CreateAccountAndLoginViewModel viewModel;
   public final CreateAccountAndLoginActivity activity;
   public final Function1 onSuccess;
   public final Function1 onError;
   public final Function0 onBack;
   public final boolean isLogin;
   public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
   public final Function0 onClose;
   /**
    * changed and defaults are passed through as captured; this class never reads or alters their
    * bits.
    */
   public final int changed;
   public final int defaults;

   public CreateAndLoginContentLambda(CreateAccountAndLoginViewModel viewModel, CreateAccountAndLoginActivity activity, Function1 onSuccess, Function1 onError, Function0 onBack, boolean isLogin, MixpanelAnalyticsManager mixpanelAnalyticsManager, Function0 onClose, int changed, int defaults) {
      this.viewModel = viewModel;
      this.activity = activity;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.onBack = onBack;
      this.isLogin = isLogin;
      this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
      this.onClose = onClose;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // The first argument must be a Composer and the second an Integer, since any other type
      // makes these casts throw ClassCastException.
      return CreateAndLoginContentKt.createAndLoginContent(this.viewModel, this.activity, this.onSuccess, this.onError, this.onBack, this.isLogin, this.mixpanelAnalyticsManager, this.onClose, this.changed, this.defaults, (Composer)composer, (Integer)flags);
   }
}
