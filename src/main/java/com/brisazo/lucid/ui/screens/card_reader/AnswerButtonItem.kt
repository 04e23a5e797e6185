/*
 * Turns one card answer into a composable lambda that draws it as a selectable button. The
 * selected mark comes from selectedAnswers, and a click goes to the view model's
 * toggleSelectedAnswer.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import ui.lazy.u_2
import app.content.ContentNodeCardAnswersEntity
import y4.b_2

/**
 * Selection is looked up under nodeId but toggled under cardUiState.nodeId, so both should name
 * the same node. A missing key, a null list or a null entry all read as unselected. For example,
 * {n1: [null, a7]} marks answer a7 selected only when nodeId is n1.
 */
fun AnswerButtonItem(
    answer: ContentNodeCardAnswersEntity,
    selectedAnswers: Map<String, List<ContentNodeCardAnswersEntity?>?>,
    nodeId: String,
    cardUiState: CardReaderViewModel.CardState,
    viewModel: CardReaderViewModel
): @Composable u_2.() -> Unit = {
    val isSelected = selectedAnswers.getOrDefault(nodeId, null)
        ?.any { it?.id == answer.id } ?: false
    CardReaderSelectableButton(
        Modifier,
        answer.title,
        answer.subtitle,
        answer.iconName,
        answer.imageName,
        isSelected,
        onClick = { viewModel.toggleSelectedAnswer(cardUiState.nodeId, answer) },
        // Selection stays possible only while there is no answer result
        enabled = b_2.a(viewModel.answerResult, currentComposer).value == null
    )
}
