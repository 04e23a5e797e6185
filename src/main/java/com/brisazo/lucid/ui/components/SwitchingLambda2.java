/*
 * A Function1 with two captured objects that picks its target by kind. kind 0 sends a Lifecycle, a
 * player and the argument to ExoPlayerViewKt.observeLifecycle. Any other value sends a Set, an
 * n1_2 and the argument to buildAnswerItems.
 */
package com.brisazo.lucid.ui.components;

import androidx.lifecycle.Lifecycle;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingHowWellDoYouRememberKt;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class SwitchingLambda2 implements Function1 {
  public final int kind;

  public final Object first;

  public final Object second;

  public SwitchingLambda2(int switchingKey, Object first, Object second) {
    this.kind = switchingKey;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    // kind is not range-checked, so any value except 0 takes the default branch.
    switch (this.kind) {
        case 0: return ExoPlayerViewKt.observeLifecycle((Lifecycle)this.first, (com.google.android.exoplayer2.i_2)this.second, (r0.m0_2)obj);
        default: return OnboardingHowWellDoYouRememberKt.buildAnswerItems((Set)this.first, (n1_2)this.second, (b0.g0_2) obj);
    }
  }
}
