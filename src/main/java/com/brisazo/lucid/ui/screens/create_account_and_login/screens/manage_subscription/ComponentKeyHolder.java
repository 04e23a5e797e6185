package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

public final class ComponentKeyHolder {
    /**
     * keepFieldType is never assigned here; it only references the ManageSubscriptionScreenState
     * type.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.e";
    static ManageSubscriptionScreenState keepFieldType;
}
