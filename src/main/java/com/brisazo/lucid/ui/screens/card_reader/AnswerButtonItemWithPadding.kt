/*
 * Draws one card answer as a selectable button padded 24dp at start and end and 10dp on top. It
 * derives selection from selectedAnswers and sends clicks through toggleAnswer, which accepts a
 * missing card state.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b0.e_2
import app.content.ContentNodeCardAnswersEntity
import y4.b_2

/**
 * cardUiState is nullable here, and a null state turns clicks into no-ops inside toggleAnswer
 * instead of failing. The selected check still uses the separate nodeId argument, so it can show a
 * mark even when clicks do nothing.
 */
fun AnswerButtonItemWithPadding(
    answer: ContentNodeCardAnswersEntity,
    selectedAnswers: Map<String, List<ContentNodeCardAnswersEntity?>?>,
    nodeId: String,
    cardUiState: CardReaderViewModel.CardState?,
    viewModel: CardReaderViewModel
): @Composable e_2.() -> Unit = {
    val modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp)
    val isSelected = selectedAnswers.getOrDefault(nodeId, null)
        ?.any { it?.id == answer.id } ?: false
    CardReaderSelectableButton(
        modifier,
        answer.title,
        answer.subtitle,
        answer.iconName,
        answer.imageName,
        isSelected,
        onClick = { toggleAnswer(cardUiState, viewModel, answer) },
        // Selection stays possible only while there is no answer result
        enabled = b_2.a(viewModel.answerResult, currentComposer).value == null
    )
}

/**
 * Calls toggleSelectedAnswer only when a card state is present and its nodeId is non-null.
 * Otherwise the click is dropped without any error.
 */
private fun toggleAnswer(_cardUiState: CardReaderViewModel.CardState?, _viewModel: CardReaderViewModel, answers: ContentNodeCardAnswersEntity) {
    // The answer is toggled under the card state's own nodeId, which may differ from the nodeId
    // used to compute isSelected.
    _cardUiState?.nodeId?.let { nodeId ->
        _viewModel.toggleSelectedAnswer(nodeId, answers)
    }
}
