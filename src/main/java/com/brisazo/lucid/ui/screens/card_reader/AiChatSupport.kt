/*
 * Declares which card reader card types allow AI chat by testing the card type against six
 * CardType subclasses. It also sets a fixed length limit for an AI chat question.
 */
package com.brisazo.lucid.ui.screens.card_reader

internal val CardReaderViewModel.CardType.canSupportAIChat: Boolean
    get() = this is CardReaderViewModel.CardType.Text ||
            this is CardReaderViewModel.CardType.Image ||
            this is CardReaderViewModel.CardType.TextAndImage ||
            this is CardReaderViewModel.CardType.SelectionQuiz ||
            this is CardReaderViewModel.CardType.MultilineText ||
            this is CardReaderViewModel.CardType.DropDown

internal const val AI_CHAT_MAX_QUESTION_LENGTH = 500
