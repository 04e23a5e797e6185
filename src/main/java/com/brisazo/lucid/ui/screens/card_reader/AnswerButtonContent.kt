/*
 * Renders one selectable answer of a card-reader card and sends its clicks to the view model.
 * Whether it shows as selected is read from the map entry for the constructor's node id. A click
 * toggles the answer under the node id of the current card state instead. The button is enabled
 * only while the view model's answer result is null.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import app.content.ContentNodeCardAnswersEntity

class AnswerButtonContent(
    private val answer: ContentNodeCardAnswersEntity,
    private val selectedAnswers: Map<String, List<ContentNodeCardAnswersEntity?>>,
    private val nodeId: String,
    private val cardUiState: CardReaderViewModel.CardState?,
    private val viewModel: CardReaderViewModel
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        val modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 24.dp);
        // Answers are matched by id, so null list entries never match, and an absent key gives
        // false.
        val selected = selectedAnswers[nodeId]?.any { it?.id == answer.id } ?: false;
        val onClick: () -> Unit =
            remember(cardUiState, viewModel, answer) {
                {
                    // Does nothing while the card state or its node id is null.
                    cardUiState?.nodeId?.let { nodeId ->
                        viewModel.toggleSelectedAnswer(nodeId, answer)
                    }
                }
            }

        CardReaderSelectableButton(
            modifier = modifier,
            title = answer.title,
            message = answer.subtitle,
            iconName = answer.iconName,
            imageName = answer.imageName,
            isSelected = selected,
            onClick = onClick,
            isEnabled =
                viewModel.answerResult.collectAsState()
                    .value == null
        )
    }

}
