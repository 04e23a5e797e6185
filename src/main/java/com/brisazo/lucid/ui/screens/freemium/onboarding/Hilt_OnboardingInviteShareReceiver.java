/*
 * Guards member injection of the receiver with double-checked locking. The component lookup
 * therefore runs at most once per receiver instance, however many broadcasts arrive.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hilt base for OnboardingInviteShareReceiver: injects its members from the application's
 * component on the first broadcast.
 */
public abstract class Hilt_OnboardingInviteShareReceiver extends BroadcastReceiver {
    /**
     * volatile makes a true written under the lock visible to the unlocked first check on other
     * threads.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((OnboardingInviteShareComponent) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
                            .generatedComponent(context)).injectOnboardingInviteShareReceiver((OnboardingInviteShareReceiver) this);
                    // Set only after injection returns. If the lookup, cast or injection throws,
                    // the next broadcast tries again.
                    injected = true;
                }
            }
        }
    }
}
