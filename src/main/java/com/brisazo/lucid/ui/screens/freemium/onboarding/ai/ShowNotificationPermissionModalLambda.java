/*
 * Holds confirm and dismiss callbacks, an androidx.compose.ui.e_2 value and two int flag fields,
 * and forwards them with the invoke arguments to
 * OnboardingAiSlidesKt.showNotificationPermissionModal.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowNotificationPermissionModalLambda implements Function2 {
    /**
     * Neither callback runs in this class; both are only handed to showNotificationPermissionModal
     * on each invoke.
     */
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final androidx.compose.ui.e_2 modifier;
    public final int flags;
    public final int otherFlags;

    public ShowNotificationPermissionModalLambda(Function0 onConfirm, Function0 onDismiss, androidx.compose.ui.e_2 modifier, int flags, int otherFlags) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A wrong first-argument type or a null second argument throws here.
        r0.k_2 composer = (r0.k_2) composerArg;
        int changed = (Integer) changedArg;
        return OnboardingAiSlidesKt.showNotificationPermissionModal(this.onConfirm, this.onDismiss, this.modifier, this.flags, this.otherFlags, composer, changed);
    }
}
