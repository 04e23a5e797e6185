package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Renders the AI chat overlay from [CardReaderViewModel.aiChatState].
 * Hooks route directly to viewModel methods with no intermediate state.
 */
@Composable
fun AiChatHost(viewModel: CardReaderViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so the overlay keeps the last state
    // it received until collection resumes.
    val state =
        viewModel.aiChatState
            .collectAsStateWithLifecycle()
            .value
    val visible = state.isVisible

    // The chat slides in from and out to the bottom edge.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        val term = viewModel.aiChatSuggestions
        AiChatScreen(
            state,
            term,
            viewModel::onAiChatQuestionChange,
            viewModel::onAiChatSendTap,
            viewModel::onAiChatSuggestionTap,
            viewModel::onAiChatFeedback,
            viewModel::onAiChatLearnMore,
            viewModel::onAiChatDailyLimitDismiss,
            viewModel::onAiChatDismiss
        )
    }
}

/**
 * Chooses bottom action controls for the current card.
 */
@Composable
private fun BottomBar(
    cardModifier: Modifier,
    viewModel: CardReaderViewModel,
    cardState: CardReaderViewModel.CardState?
) {
    Box(modifier = cardModifier) {
        val isSavedCardReader = viewModel.isSavedCardReader.collectAsStateWithLifecycle().value
        // Saved-card reading takes precedence over card type, so quiz, survey and finish cards all
        // get the plain action buttons here.
        if (isSavedCardReader) {
            cardState?.nodeId?.let { nodeId ->
                ActionButtons(nodeId, viewModel)
            }
        } else if (cardState != null &&
            (cardState.cardType is CardReaderViewModel.CardType.QuizQuestion ||
                cardState.cardType is CardReaderViewModel.CardType.SurveyQuestion)
        ) {
            // A node with no entry in selectedAnswers counts as unanswered, so confirming stays
            // disabled until at least one answer is picked for this card.
            ConfirmAnswerButton(
                viewModel.selectedAnswers
                    .collectAsStateWithLifecycle()
                    .value
                    .getOrDefault(cardState.nodeId, emptyList())
                    .isNotEmpty(),
                viewModel,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                cardState
            )
        } else if (cardState?.cardType is CardReaderViewModel.CardType.Finish) {
            FinishButton(viewModel)
        } else {
            // While there is no card state, nothing is drawn inside the box.
            cardState?.nodeId?.let { nodeId ->
                ActionButtons(nodeId, viewModel)
            }
        }
    }
}
