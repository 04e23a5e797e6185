/*
 * Holds a UiResult state, an enabled flag, click and long-click callbacks, a back-cover flag, a
 * modifier and an int. On each call it passes them in that order, followed by the composer and
 * flags, to CardContentKt.invokeSaveButton.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.compose.ui.Modifier;

import com.brisazo.lucid.UiResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class ToggleStateFunction2 implements Function2 {
   public final UiResult $state;
   public final boolean $enabled;
   public final Function0 $onClick;
   public final Function0 $onLongClick;
   public final boolean $isOnBackCover;
   public final Modifier $modifier;
   public final int $$changed;

   /**
    * Both booleans are fixed here, so a change to either needs a new instance.
    */
   public ToggleStateFunction2(UiResult state, boolean enabled, Function0 onClick, Function0 onLongClick, boolean isOnBackCover, Modifier modifier, int changed) {
      this.$state = state;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$isOnBackCover = isOnBackCover;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return CardContentKt.invokeSaveButton(this.$state, this.$enabled, this.$onClick, this.$onLongClick, this.$isOnBackCover, this.$modifier, this.$$changed, composer, flags);
   }
}
