/*
 * Captures the view model, modifier, back callback and changed value for createAndLoginLayout.
 * Each invoke replays them with the composer and flags given at call time.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login;

import androidx.compose.ui.Modifier;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class CreateAndLoginLayoutLambda implements Function2 {
   public final CreateAccountAndLoginViewModel viewModel;
   public final Modifier modifier;
   public final Function0 onBack;
   /**
    * The layout call takes only this one captured int, with no defaults value alongside it as in
    * the sibling lambdas.
    */
   public final int changed;

   public CreateAndLoginLayoutLambda(CreateAccountAndLoginViewModel viewModel, Modifier modifier, Function0 onBack, int changed) {
      this.viewModel = viewModel;
      this.modifier = modifier;
      this.onBack = onBack;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      return CreateAndLoginLayoutKt.createAndLoginLayout(this.viewModel, this.modifier, this.onBack, this.changed, (Composer)composer, (Integer)flags);
   }
}
