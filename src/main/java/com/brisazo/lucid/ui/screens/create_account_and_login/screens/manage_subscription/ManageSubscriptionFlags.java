/*
 * Exposes a constant true through provide; the private constructor blocks instances.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

public final class ManageSubscriptionFlags {
   private ManageSubscriptionFlags() {
   }

   public static boolean provide() {
      return true;
   }
}
