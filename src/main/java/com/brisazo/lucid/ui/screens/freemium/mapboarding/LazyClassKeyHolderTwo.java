/*
 * Holds a static string with MapboardingViewModel's fully qualified name, plus a package-private
 * static field declared with that type.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

/**Lazy class-key holder for MapboardingViewModel. */
public final class LazyClassKeyHolderTwo {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel";

    static MapboardingViewModel keepFieldType;
}
