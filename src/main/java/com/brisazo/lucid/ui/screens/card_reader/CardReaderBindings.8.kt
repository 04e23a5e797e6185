package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts
import channels.DarkModeChecker

@Composable
fun ConfirmAnswerButton(
    isSelected: Boolean,
    viewModel: CardReaderViewModel,
    modifier: Modifier,
    currentCard: CardReaderViewModel.CardState?,
) {
    val selectedAnswers by viewModel.selectedAnswers.collectAsState()
    // Answers are looked up by node id. A null card, or a card with no entry, gives an empty list
    // and the disabled path below.
    val hasSelectedAnswer =
        selectedAnswers.getOrDefault(currentCard?.nodeId, emptyList()).isNotEmpty()
    val isOnLastCard = viewModel.onLastCard.collectAsState().value

    // Dropdown cards are decided before the answer result is read, so a stored result never
    // changes their label.
    val action = if (currentCard?.isDropdownCard() == true) {
        // Dropdown cards read "Done" once the fill-in-the-blank is completed,
        // "Skip Recap" before.
        if (currentCard.fitbCompleted == true) CardReaderAction.ContinueAfterDropdown
        else CardReaderAction.SkipAfterDropdown
    } else {
        // Any non-null answer result counts as answered, so the button reads "Continue" while a
        // result is held.
        val hasAnsweredCurrentCard =
            viewModel.answerResult.collectAsStateWithLifecycle().value != null
        if (hasAnsweredCurrentCard)
            CardReaderAction.ContinueAfterAnswer
        else if (
            !currentCard?.answers.isNullOrEmpty() &&
            (currentCard?.cardType == CardReaderViewModel.CardType.Quiz ||
                    currentCard?.cardType == CardReaderViewModel.CardType.Input)
        )
            // Check Answer only applies to Quiz or Input cards that carry answers. Every other
            // card gets a null action.
            CardReaderAction.CheckAnswer
        else null
    }

    // A null action maps to an empty string, so the enabled button can show no text.
    val text = when(action) {
        CardReaderAction.CheckAnswer -> "Check Answer"
        CardReaderAction.ContinueAfterAnswer -> "Continue"
        CardReaderAction.SkipAfterDropdown -> "Skip Recap"
        CardReaderAction.ContinueAfterDropdown -> "Done"
        else -> ""
    }

    // Without a selected answer the button is shown disabled.
    val context = LocalContext.current
    // At the 52.dp minimum height, half the height is 26.dp, well under 100.dp, so both ends
    // render fully rounded.
    val cornerRadius = 100.dp
    val shadowRadius = 5.dp

    Box(modifier = modifier) {
        if (hasSelectedAnswer) {
            ClickAnimationOverlay(
                accessibilityLabel = "$currentCard$action",
                onTap = {
                    when (action) {
                        // The expected answer is the title of the first answer flagged
                        // correctAnswer. With none, or with a null card, an empty string is
                        // passed, and a null card also passes an empty node id.
                        CardReaderAction.CheckAnswer -> viewModel.handleAnswer(
                            currentCard?.nodeId ?: "",
                            currentCard?.answers?.firstOrNull { it.correctAnswer == true }?.title ?: ""
                        )
                        // The result is cleared before moving on, since a non-null result would
                        // make the next card read "Continue".
                        CardReaderAction.ContinueAfterAnswer -> {
                            viewModel.clearAnswer()
                            viewModel.nextCard()
                        }
                        CardReaderAction.ContinueAfterDropdown -> TODO()
                        CardReaderAction.SkipAfterDropdown -> TODO()
                        else -> viewModel.nextCard()
                    }
                },
            ) {
                Box(
                    modifier = Modifier
                        .advancedShadow(
                            color = colorResource(R.color.unselected_onboarding_shadow),
                            alpha = 0.12f,
                            cornersRadius = cornerRadius,
                            shadowBlurRadius = shadowRadius
                        )
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(colorResource(R.color.imprint_black))
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // isSelected only picks the label colour. Whether the button is enabled
                    // depends on hasSelectedAnswer alone.
                    val labelColor =
                        if (isSelected) colorResource(R.color.white_m) else colorResource(R.color.black_m)
                    Text(
                        text = text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .padding(horizontal = 16.dp),
                        color = labelColor,
                        textAlign = TextAlign.Center,
                        fontSize = 16.nonScaledSp,
                        fontFamily = AppFonts.Gotham,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            // Disabled path: gray background, no action on tap.
            ClickAnimationOverlay(
                accessibilityLabel = currentCard,
                onTap = {},
                enabled = false,
            ) {
                Box(
                    modifier = Modifier
                        .advancedShadow(
                            color = colorResource(R.color.unselected_onboarding_shadow),
                            alpha = 0.12f,
                            cornersRadius = cornerRadius,
                            shadowBlurRadius = shadowRadius
                        )
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(
                            if (DarkModeChecker.isDarkModeOn())
                                colorResource(R.color.gray_s)
                            else
                                colorResource(R.color.gray_m)
                        )
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 52.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The disabled button always reads "Check Answer", whatever the computed
                    // action is.
                    Text(
                        text = "Check Answer",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .padding(horizontal = 16.dp),
                        color = colorResource(R.color.slate_s),
                        textAlign = TextAlign.Center,
                        fontSize = 16.nonScaledSp,
                        fontFamily = AppFonts.Gotham,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Advances to the next card. Reads "Skip Recap" on a dropdown card whose
 * fill-in-the-blank is not completed, "Done" otherwise.
 */
@Composable
fun FinishButton(
    viewModel: CardReaderViewModel,
) {
    val currentCard by viewModel.currentCard.collectAsStateWithLifecycle()
    // A null current card falls through to "Done".
    val label = when {
        currentCard?.isDropdownCard() == true ->
            if (currentCard?.fitbCompleted == true) "Done" else "Skip Recap"
        else -> "Done"
    }
    // Always enabled, and every label leads to nextCard.
    RoundedCornerButton(
        label = label,
        colors = colorResource(R.color.imprint_black),
        enabled = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        onClick = {
            viewModel.nextCard()
        }
    )
}
