/*
 * Captures a modifier, three callbacks and a changed mask so the landing screen content can be run
 * again later through a two-argument call. invoke casts the first argument to k_2, unboxes the
 * second as an Integer and passes everything to LandingScreenKt.invokeLandingScreenLogin.
 */
package com.brisazo.lucid.ui.screens.onboarding.landingScreen;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class LandingScreenContentLambda implements Function2 {
  public final int $$changed;

  public final Function0 $onBack;

  public final Function0 $onNext;

  public final Function0 $onSkip;

  public final e_2 $modifier;

  public LandingScreenContentLambda(e_2 modifier, Function0 onBack, Function0 onNext, Function0 onSkip, int changed) {
    this.$modifier = modifier;
    this.$onBack = onBack;
    this.$onNext = onNext;
    this.$onSkip = onSkip;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    k_2 composer = (k_2) composerArg;
    // The cast unboxes the flags, so a null or non-Integer second argument throws here before the
    // screen call is reached.
    int flags = (Integer) flagsArg;
    return LandingScreenKt.invokeLandingScreenLogin($modifier, $onBack, $onNext, $onSkip, $$changed, composer, flags);
  }
}
