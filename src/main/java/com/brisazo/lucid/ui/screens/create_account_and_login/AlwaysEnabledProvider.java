/*
 * Static holder whose only method returns the constant true.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

public final class AlwaysEnabledProvider {
    private AlwaysEnabledProvider() {
    }

    public static boolean provide() {
      return true;
    }
}
