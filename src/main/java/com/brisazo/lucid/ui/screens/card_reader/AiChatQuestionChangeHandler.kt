/*
 * Passes each edited question string straight to the view model as a one-argument callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatQuestionChangeHandler(
    private val viewModel: CardReaderViewModel,
) : (String) -> Unit {
    override fun invoke(question: String) {
        viewModel.onAiChatQuestionChanged(question)
    }
}
