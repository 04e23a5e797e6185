/*
 * Stores an n1_2 value and a kind so one class can act as two different no-argument callbacks,
 * each passing that value to a static method.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.ui.screens.new_home.StreakCardItem;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

// Shared state callback whose action is chosen by kind.
public final class TrialSwitchLambda implements Function0 {
    public final int kind;
    public final n1_2 composer;

    public TrialSwitchLambda(n1_2 composer, int kind) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls showBottomSheet, and any other kind, not just 1, calls hideStreakModal.
        switch (kind) {
            case 0:
                return TrialSelectionContent.showBottomSheet(composer);
            default:
                return StreakCardItem.hideStreakModal(composer);
        }
    }
}
