/*
 * Entry point that HiltManageSubscriptionActivity.inject calls on its generated component.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

public interface ManageSubscriptionInjector {
   void injectManageSubscriptionActivity(ManageSubscriptionActivity activity);
}
