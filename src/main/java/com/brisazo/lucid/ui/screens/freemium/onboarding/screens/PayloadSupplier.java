/*
 * Zero-argument callback whose kind decides how its two stored objects are used. Kind 0 calls an
 * onboarding quote handler with them. The other kinds call static helpers on the imported library
 * classes.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import android.os.Bundle;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.models.push.BrazeNotificationPayload;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class PayloadSupplier implements Function0 {
    
    /**
     * Only 0 and 1 have their own cases. Any other value reaches the BrazeNotificationPayload
     * branch.
     */
    public final int kind; // discriminator
    public final Object first;
    public final Object second;
    
    public PayloadSupplier(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return OnboardingQuoteRevamped3Kt.onQuoteContinue((r0.n1_2) first, (OnboardingFreemiumViewModel) second);
            // The roles swap in this case: first must be a String and is passed second, while
            // second is passed first without a cast.
            case 1: return CachedConfigurationProvider.e(second, (String) first);
            default: return BrazeNotificationPayload.Companion.e((String) first, (Bundle) second);
        }
    }
}
