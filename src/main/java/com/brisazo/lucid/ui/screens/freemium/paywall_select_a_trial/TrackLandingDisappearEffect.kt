/*
 * Calls the view model's trackLandingDisappear once, when this effect leaves composition or the
 * view model instance changes.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel

@Composable
fun TrackLandingDisappearEffect(viewModel: SubscriptionViewModel) = DisposableEffect(viewModel) {
    onDispose {
        viewModel.trackLandingDisappear()
    }
}
