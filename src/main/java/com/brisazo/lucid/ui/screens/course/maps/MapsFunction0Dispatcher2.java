/*
 * A no-argument function holding one target and a variant code; invoke casts the target for a
 * single call. Variant 0 goes to BadgeViewsKt.badgeStateChange, 1 to a PaywallViewAllPlansScreenKt
 * accessor taking a Function0, and 2 to InviteAFriend$ScreenCallbacks.onClose. Any other value
 * goes to BrazeUser.I with the target cast to Gender.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend$ScreenCallbacks;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallViewAllPlansScreenKt;

import kotlin.jvm.functions.Function0;

public final class MapsFunction0Dispatcher2 implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * Takes the target before the variant, the reverse of the field order.
     */
    public MapsFunction0Dispatcher2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BadgeViewsKt.badgeStateChange((r0.n1_2) this.target);
            case 1:
                return PaywallViewAllPlansScreenKt.access$PaywallViewAllPlansScreen$lambda$16$lambda$13$lambda$6(
                        (Function0) this.target);
            case 2:
                return InviteAFriend$ScreenCallbacks.onClose((InviteAFriend)this.target);
            default:
                return BrazeUser.I((Gender)this.target);
        }
    }
}
