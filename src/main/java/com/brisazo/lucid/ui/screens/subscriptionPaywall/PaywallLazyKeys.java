package com.brisazo.lucid.ui.screens.subscriptionPaywall;

public final class PaywallLazyKeys {
    /**
     * never assigned in this class, so it stays null unless set elsewhere
     */
    static u_2 keepFieldType;
    // class name used as the lookup key for the view model
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.subscriptionPaywall.u";
}
