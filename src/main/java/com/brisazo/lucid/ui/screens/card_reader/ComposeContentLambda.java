/*
 * Binds a top-bar action, an elevation, a modifier and two ints, so that
 * LoadingStatesKt.TopBarRecompose can later be called with just a composer and flags. It returns
 * that call's result unchanged.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.Composer;

public final class ComposeContentLambda implements Function2 {
   public final Function0 $forWeeklyCourseTopBar2;
   public final float $topBarElevation;
   public final Modifier $modifier;
   public final int $changed;
   public final int $changed1;

   /**
    * The two ints reach the callee in the order given, $changed and then $changed1; swapping them
    * here swaps what the callee receives.
    */
   public ComposeContentLambda(Function0 forWeeklyCourseTopBar2, float topBarElevation, Modifier modifier, int changed, int changed1) {
      this.$forWeeklyCourseTopBar2 = forWeeklyCourseTopBar2;
      this.$topBarElevation = topBarElevation;
      this.$modifier = modifier;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      return LoadingStatesKt.TopBarRecompose(this.$forWeeklyCourseTopBar2, this.$topBarElevation, this.$modifier, this.$changed, this.$changed1, composer, flags);
   }
}
