/*
 * Declares the hook a component implements to inject dependencies into an InviteAFriend activity.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend;

public interface InviteAFriendInjector {
    public abstract void injectInviteAFriend(InviteAFriend activity);
}
