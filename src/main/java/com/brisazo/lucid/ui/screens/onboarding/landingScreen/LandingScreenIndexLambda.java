/*
 * Keeps an index and, on each two-argument call, forwards it with the k_2 first argument and the
 * unboxed Integer flags to LandingScreenKt.invokeLandingScreenLoginPreview.
 */
package com.brisazo.lucid.ui.screens.onboarding.landingScreen;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class LandingScreenIndexLambda implements Function2 {
  public final int index;

  public LandingScreenIndexLambda(int i) {
    this.index = i;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    return LandingScreenKt.invokeLandingScreenLoginPreview(this.index, (k_2) composerArg, (Integer) flagsArg);
  }
}
