/*
 * Supplies a flag: provide() always returns true, and the private constructor blocks instances.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend;

public final class InviteAFriendEnabledModule {
    private InviteAFriendEnabledModule() {
        // Prevent instantiation
    }

    public static boolean provide() {
        return true;
    }
}
