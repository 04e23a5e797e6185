package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

public final class ComponentKeyHolder {
    /**
     * keepFieldType is never assigned here; it only references the ManageSubscriptionViewModel
     * type.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionViewModel";
    static ManageSubscriptionViewModel keepFieldType;
}
