/*
 * Holds one static accessor, provide, whose result is always true.
 */
package com.brisazo.lucid.ui.screens.onboarding;

public final class OnboardingFlagsModule {
  private OnboardingFlagsModule() {
  }

  public static boolean provide() {
    return true;
  }
}
