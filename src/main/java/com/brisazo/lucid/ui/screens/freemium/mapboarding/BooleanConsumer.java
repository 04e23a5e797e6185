/*
 * Passes a boolean permission result, delivered through f.b_2.c, to one of two static activity
 * handlers picked by the id fixed at construction.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;

public final class BooleanConsumer implements f.b_2 {
    // 0 forwards to Mapboarding, any other value to SubscriptionScreenActivity.
    public final int switchId;
    public final i.d_2 activity;

    public BooleanConsumer(i.d_2 activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void c(final Object p) {
        switch (this.switchId) {
            // When the id is 0 the stored activity must be a Mapboarding and the argument a
            // Boolean, or these casts throw ClassCastException.
            case 0: Mapboarding.onNotificationPermissionResult((Mapboarding) this.activity, (Boolean) p); return;
            default: SubscriptionScreenActivity.onPermissionResult((SubscriptionScreenActivity) this.activity, (Boolean) p); return;
        }
    }
}
