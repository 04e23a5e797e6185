package com.brisazo.lucid.ui.screens.subscriptionPaywall;

/**
 * holds the same key string as PaywallLazyKeys; edit both together
 */
public final class PaywallLazyKeysBackup {
    static u_2 keepFieldType;
    // class name used as the lookup key for the view model
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.subscriptionPaywall.u";
}
