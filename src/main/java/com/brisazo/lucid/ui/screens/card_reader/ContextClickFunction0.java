/*
 * Turns an enabled flag, a click callback and a context into a no-argument action. Each call
 * forwards all three to CardReaderSelectableButtonKt.invokeButtonWrapperClickLambda.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextClickFunction0 implements Function0 {
   public final boolean $enabled;
   public final Function0 $onClick;
   public final Context $context;

   /**
    * The flag is captured once and is final, so a change in enabled state needs a new instance.
    */
   public ContextClickFunction0(boolean enabled, Function0 onClick, Context context) {
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$context = context;
   }

   @Override
   public final Object invoke() {
      Function0 onClick = this.$onClick;
      Context context = this.$context;
      return CardReaderSelectableButtonKt.invokeButtonWrapperClickLambda(this.$enabled, onClick, context);
   }
}
