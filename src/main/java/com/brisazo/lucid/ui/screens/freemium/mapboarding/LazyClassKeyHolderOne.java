/*
 * Exposes MapboardingViewModel's fully qualified name as a static string, next to a
 * package-private static field of that type.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

/**Lazy class-key holder for MapboardingViewModel. */
public final class LazyClassKeyHolderOne {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel";

    static MapboardingViewModel keepFieldType;
}
