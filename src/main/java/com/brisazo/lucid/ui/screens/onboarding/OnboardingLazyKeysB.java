package com.brisazo.lucid.ui.screens.onboarding;

public final class OnboardingLazyKeysB {
  // Keeps the view model type alive for the lazy class key below.
  static OnboardingViewModel keepFieldType;

  /**
   * Holds the same key string as OnboardingLazyKeysA, so change both together.
   */
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.onboarding.OnboardingViewModel";
}
