/*
 * Holds the form's modifier, field and submit callbacks, forgot-password callback, login and
 * loading flags and analytics manager, so createAndLoginForm can be called again later with only a
 * composer and a flag value. invoke casts its two arguments to Composer and Integer, passes them
 * last after the ten captured values, and returns the form's result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import androidx.compose.ui.Modifier;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class CreateAndLoginFormLambda implements Function2 {
   public final Modifier modifier;
   public final Function1 onEmailChange;
   public final Function1 onPasswordChange;
   public final Function0 onSubmit;
   public final Function0 onForgotPassword;
   public final boolean isLogin;
   public final boolean isLoading;
   public final MixpanelAnalyticsManager mixpanelAnalyticsManager;
   /**
    * changed and defaults are fixed at construction and reach createAndLoginForm unchanged on
    * every call, unlike the flags argument of invoke, which can differ per call.
    */
   public final int changed;
   public final int defaults;

   public CreateAndLoginFormLambda(Modifier modifier, Function1 onEmailChange, Function1 onPasswordChange, Function0 onSubmit, Function0 onForgotPassword, boolean isLogin, boolean isLoading, MixpanelAnalyticsManager mixpanelAnalyticsManager, int changed, int defaults) {
      this.modifier = modifier;
      this.onEmailChange = onEmailChange;
      this.onPasswordChange = onPasswordChange;
      this.onSubmit = onSubmit;
      this.onForgotPassword = onForgotPassword;
      this.isLogin = isLogin;
      this.isLoading = isLoading;
      this.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return CreateAndLoginFormKt.createAndLoginForm(this.modifier, this.onEmailChange, this.onPasswordChange, this.onSubmit, this.onForgotPassword, this.isLogin, this.isLoading, this.mixpanelAnalyticsManager, this.changed, this.defaults, (Composer)composer, (Integer)flags);
   }
}
