package com.brisazo.lucid.ui.screens.subscriptionPaywall;

/**
 * holds the same key string as SubscriptionViewModel_HiltModules_KeyModule_LazyMapKey; edit both together
 */
public final class SubscriptionViewModel_HiltModules_BindsModule_LazyMapKey {
    static SubscriptionViewModel keepFieldType;
    // class name used as the lookup key for the view model
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel";
}
