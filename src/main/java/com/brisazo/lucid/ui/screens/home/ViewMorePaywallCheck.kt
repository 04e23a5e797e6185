/*
 * Wraps HomeViewModel.shouldShowPaywall as a suspend function that the fifth course's card calls.
 */
package com.brisazo.lucid.ui.screens.home

class ViewMorePaywallCheck constructor(
    private val viewModel: HomeViewModel,
) : suspend (String) -> Boolean {
    override suspend operator fun invoke(
        courseId: String,
    ): Boolean = this.viewModel.shouldShowPaywall(courseId)
}
