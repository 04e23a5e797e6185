package com.brisazo.lucid.ui.screens.card_reader

/**
 * Only these card types offer AI chat, and every other type yields false.
 */
internal val CardReaderViewModel.CardType.canSupportAIChat: Boolean
    get() = this is CardReaderViewModel.CardType.TextArticle ||
            this is CardReaderViewModel.CardType.ImageQuiz ||
            this is CardReaderViewModel.CardType.ImageTextQuiz ||
            this is CardReaderViewModel.CardType.TextQuiz ||
            this is CardReaderViewModel.CardType.TextMarkdown ||
            this is CardReaderViewModel.CardType.WordQuiz

private const val AI_CHAT_MAX_QUESTION_LENGTH = 500
