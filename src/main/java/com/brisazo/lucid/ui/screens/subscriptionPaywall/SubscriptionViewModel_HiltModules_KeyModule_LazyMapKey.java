package com.brisazo.lucid.ui.screens.subscriptionPaywall;

public final class SubscriptionViewModel_HiltModules_KeyModule_LazyMapKey {
    /**
     * never assigned in this class, so it stays null unless set elsewhere
     */
    static SubscriptionViewModel keepFieldType;
    // class name used as the lookup key for the view model
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel";
}
