/*
 * Lists the fixed set of card reader actions as singleton objects, so a when expression can match
 * them exhaustively.
 */
package com.brisazo.lucid.ui.screens.card_reader

sealed class CardReaderAction {
    data object ContinueAfterDropdown : CardReaderAction()
    data object SkipAfterDropdown : CardReaderAction()
    data object CheckAnswer : CardReaderAction()
    data object ContinueAfterAnswer : CardReaderAction()
}
