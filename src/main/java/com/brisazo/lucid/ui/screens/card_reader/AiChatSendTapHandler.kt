/*
 * Turns the view model's send-tap handler into a no-argument callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatSendTapHandler(
    private val viewModel: CardReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAiChatSendTapped()
    }
}
