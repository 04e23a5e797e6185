/*
 * Exposes the view model's learn-more tap as a no-argument callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatLearnMoreHandler(
    private val viewModel: CardReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAiChatLearnMoreTapped()
    }
}
