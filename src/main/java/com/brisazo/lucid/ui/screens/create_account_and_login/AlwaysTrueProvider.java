/*
 * Non-instantiable holder whose single static method always returns true.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

public final class AlwaysTrueProvider {
    private AlwaysTrueProvider() {
    }

    public static boolean provide() {
      return true;
    }
}
