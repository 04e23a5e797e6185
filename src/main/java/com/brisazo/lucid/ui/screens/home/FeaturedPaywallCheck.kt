/*
 * Answers a paywall check for an id by delegating to viewModel.shouldShowPaywall.
 */
package com.brisazo.lucid.ui.screens.home

class FeaturedPaywallCheck(private val viewModel: HomeViewModel) : suspend (String) -> Boolean {
    override suspend fun invoke(id: String): Boolean {
        return viewModel.shouldShowPaywall(id)
    }
}
