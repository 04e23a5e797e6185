/*
 * Forwards a message id and the chosen feedback, unchanged, to the view model as a two-argument
 * callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatFeedbackHandler(
    private val viewModel: CardReaderViewModel,
) : (String, AiChatFeedback) -> Unit {
    override fun invoke(
        messageId: String,
        feedback: AiChatFeedback,
    ) {
        viewModel.onAiChatFeedbackSelected(messageId, feedback)
    }
}
