/*
 * Captures the inputs of createAndLoginState: a modifier, email and password change callbacks, a
 * submit callback, the login, loading and enabled flags, plus changed and defaults. invoke appends
 * the composer and flag value it receives and returns the call's result.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class CreateAndLoginStateLambda implements Function2 {
   public final Modifier modifier;
   public final Function1 onEmailChange;
   public final Function1 onPasswordChange;
   public final Function0 onSubmit;
   public final boolean isLogin;
   public final boolean isLoading;
   /**
    * isEnabled is final and fixed at construction, so a different enabled state needs a new
    * instance rather than a change to this one.
    */
   public final boolean isEnabled;
   public final int changed;
   public final int defaults;

   public CreateAndLoginStateLambda(Modifier modifier, Function1 onEmailChange, Function1 onPasswordChange, Function0 onSubmit, boolean isLogin, boolean isLoading, boolean isEnabled, int changed, int defaults) {
      this.modifier = modifier;
      this.onEmailChange = onEmailChange;
      this.onPasswordChange = onPasswordChange;
      this.onSubmit = onSubmit;
      this.isLogin = isLogin;
      this.isLoading = isLoading;
      this.isEnabled = isEnabled;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return CreateAndLoginFormKt.createAndLoginState(this.modifier, this.onEmailChange, this.onPasswordChange, this.onSubmit, this.isLogin, this.isLoading, this.isEnabled, this.changed, this.defaults, (Composer)composer, (Integer)flags);
   }
}
