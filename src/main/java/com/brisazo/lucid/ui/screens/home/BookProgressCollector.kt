/*
 * Returns the view model's paywall decision for one book, passing its id straight through.
 */
package com.brisazo.lucid.ui.screens.home

suspend fun bookProgressCollector(
    viewModel: HomeViewModel,
    bookId: String
): Boolean {
    return viewModel.shouldShowPaywall(bookId)
}
