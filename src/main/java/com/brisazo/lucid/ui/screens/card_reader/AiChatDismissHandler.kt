/*
 * Wraps the view model's chat dismissal as a no-argument function object.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatDismissHandler(
    private val viewModel: CardReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAiChatDismissed()
    }
}
