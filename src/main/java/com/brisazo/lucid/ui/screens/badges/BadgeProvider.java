/*
 * Non-instantiable holder whose provide() always returns true.
 */
package com.brisazo.lucid.ui.screens.badges;

public final class BadgeProvider {
    private BadgeProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
