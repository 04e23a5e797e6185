/*
 * Captures the activity, loading and active flags, state holder, title, subtitle and changed value
 * for manageSubscriptionContent, a static method on ManageSubscriptionActivity. Each invoke
 * replays them together with the Composer and Integer it is given.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.manage_subscription;

import kotlin.jvm.functions.Function2;

import runtime.Composer;

public final class ManageSubscriptionContentLambda implements Function2 {
    public final ManageSubscriptionActivity activity;
    public final boolean isLoading;
    public final ManageSubscriptionScreenState.ManageSubscriptionStateHolder stateHolder;
    public final boolean isActive;
    public final String title;
    public final String subtitle;
    public final int changed;

    public ManageSubscriptionContentLambda(ManageSubscriptionActivity activity, boolean isLoading, ManageSubscriptionScreenState.ManageSubscriptionStateHolder stateHolder, boolean isActive, String title, String subtitle, int changed) {
        this.activity = activity;
        this.isLoading = isLoading;
        this.stateHolder = stateHolder;
        this.isActive = isActive;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The captured title and subtitle are passed on as stored; this class does not check them
        // for null or empty.
        return ManageSubscriptionActivity.manageSubscriptionContent(this.activity, this.isLoading, this.stateHolder, this.isActive, this.title, this.subtitle, this.changed, (Composer)composer, (Integer)flags);
    }
}
