package com.brisazo.lucid.ui.screens.invite_a_friend;

/**
 * Keeps the keyed class that is referenced under its lazy class key name.
 */
public final class InviteAFriendKeepB {
    static InviteAFriendViewModel keepFieldType;
    /**
     * A plain string, so renaming the class does not change it.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriendViewModel";
}
