/*
 * Tells the view model the landing screen disappeared when its Compose effect is disposed.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.runtime.DisposableEffectResult

class LandingTrackingEffect(private val viewModel: SubscriptionViewModel) : DisposableEffectResult {

    override fun dispose() {
        viewModel.trackLandingDisappear()
    }
}
