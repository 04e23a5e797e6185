/*
 * Passes the tapped suggestion text straight to the view model as a one-argument callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatSuggestionTapHandler(
    private val viewModel: CardReaderViewModel,
) : (String) -> Unit {
    override fun invoke(suggestion: String) {
        viewModel.onAiChatSuggestionTapped(suggestion)
    }
}
