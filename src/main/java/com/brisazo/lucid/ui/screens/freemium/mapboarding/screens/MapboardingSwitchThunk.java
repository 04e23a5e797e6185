/*
 * Shares one Function0 class between two unrelated callbacks chosen by mode. Mode 0 runs
 * MapboardingNotificationsScreen.requestNotificationPermission with a MapboardingViewModel and a
 * Context. Any other mode runs OnboardingDesignedToHelpKt.onVisualsContinueClicked with an
 * OnboardingViewModel and two mutable states. The fields are loosely typed and cast inside invoke,
 * so callers must pair each mode with matching argument types.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelpKt;

import kotlin.jvm.functions.Function0;

public final class MapboardingSwitchThunk implements Function0 {
    // Selects which screen action this instance runs
    public final int mode;
    public final MutableState state;
    public final ViewModel viewModel;
    public final State readableState;
    public final Object extra;

    public MapboardingSwitchThunk(MutableState mutableState, ViewModel viewModel, MutableState mutableState2, Object obj, int i) {
        this.mode = i;
        this.state = mutableState;
        this.viewModel = viewModel;
        this.readableState = mutableState2;
        this.extra = obj;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 falls to default; for example, mode 5 still runs the onboarding
        // branch.
        switch (this.mode) {
            case 0:
                MapboardingViewModel mapboardingViewModel = (MapboardingViewModel) this.viewModel;
                Context context = (Context) this.extra;
                return MapboardingNotificationsScreen.requestNotificationPermission(this.state, mapboardingViewModel, this.readableState, context);
            default:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.viewModel;
                // This cast back to MutableState holds because the constructor only accepts a
                // MutableState for this field.
                MutableState visualsState = (MutableState) this.readableState;
                MutableState extraState = (MutableState) this.extra;
                return OnboardingDesignedToHelpKt.onVisualsContinueClicked(this.state, onboardingViewModel, visualsState, extraState);
        }
    }
}
