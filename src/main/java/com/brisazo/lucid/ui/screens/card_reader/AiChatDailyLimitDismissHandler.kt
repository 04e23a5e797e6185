/*
 * Adapts the view model's daily-limit alert dismissal into a no-argument callback.
 */
package com.brisazo.lucid.ui.screens.card_reader

class AiChatDailyLimitDismissHandler(
    private val viewModel: CardReaderViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onAiChatDailyLimitAlertDismissed()
    }
}
