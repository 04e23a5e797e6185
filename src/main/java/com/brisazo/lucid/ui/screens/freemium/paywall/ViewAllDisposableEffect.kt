/*
 * Disposal half of the view-all screen's effect: when the effect leaves composition, it reports
 * the disappear event and logs a debug line.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import androidx.compose.runtime.DisposableEffectResult
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import timber.log.Timber

class ViewAllDisposableEffect(
    private val viewModel: SubscriptionViewModel,
) : DisposableEffectResult {

    override fun dispose() {
        viewModel.trackViewAllDisappear()
        Timber.d("Disposing ViewAllPlansScreen")
    }
}
