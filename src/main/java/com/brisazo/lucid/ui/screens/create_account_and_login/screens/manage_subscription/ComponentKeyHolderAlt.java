/*
 * Keeps ManageSubscriptionViewModel's fully qualified name as a static string, plus a static field
 * of that type that this class does not assign.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

public final class ComponentKeyHolderAlt {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription.ManageSubscriptionViewModel";
    static ManageSubscriptionViewModel keepFieldType;
}
