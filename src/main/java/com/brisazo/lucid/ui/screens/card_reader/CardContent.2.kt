package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.nonScaledSp
import app.content.ContentNodeCardAnswersEntity
import kotlinx.coroutines.CoroutineScope
import theme.gotham

/**
 * Quiz card layout. The top area holds the header, text and image; tapping it goes back a card.
 * The answer options are laid out below.
 */
@Composable
private fun SelectionQuizCard(
    nodeRemoteId: String,
    viewModel: CardReaderViewModel,
    previousCard: State<CardState?>,
    currentCard: State<CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    nextCard: State<CardState?>,
    text: String,
    context: Context,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    composition: t6.a_2,
    card: CardState?,
    cardEntities: Map<String, List<ContentNodeCardAnswersEntity>>
) {
    // Header shown above the card text. It is empty when the card or its subtitle is null.
    val cardTypeName = card?.subtitle?.uppercase() ?: ""

    Column {
        // Column measures unweighted children first, so this area takes the height left after the
        // answer options.
        Box(modifier = Modifier.statusBarsPadding().weight(1f)) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = cardTypeName,
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.slate_s),
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center
                )

                // Use the existing text section
                TextSection(
                    previousCard,
                    currentCard,
                    scope,
                    textAlpha,
                    cardEasing,
                    previousTextAlpha,
                    textXOffset,
                    lottieAlpha,
                    lottieXOffset,
                    previousTextXOffset,
                    viewModel,
                    nextCard,
                    text,
                    context,
                    cardAnimationDuration,
                    cardOffsetDistance,
                    previousText,
                    Modifier.padding(vertical = 24.dp),
                    TextAlign.Center,
                    Alignment.TopCenter
                )

                // Weighted so the image fills the column space left under the header and text.
                ImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier.weight(1f).padding(vertical = 12.dp)
                )
            }

            // Remembered so ClickOverlay gets the same lambda across recompositions until one of
            // the listed keys changes. It is declared after the content Column, so the overlay
            // draws on top in the Box and receives the taps.
            val onPreviousCardClick = remember(
                previousCard,
                currentCard,
                scope,
                textAlpha,
                cardEasing,
                previousTextAlpha,
                textXOffset,
                lottieAlpha,
                lottieXOffset,
                previousTextXOffset,
                viewModel
            ) {
                {
                    onPreviousClick(
                        previousCard,
                        currentCard,
                        viewModel,
                        scope,
                        textAlpha,
                        cardAnimationDuration,
                        cardEasing,
                        previousTextAlpha,
                        textXOffset,
                        cardOffsetDistance,
                        previousText,
                        lottieAlpha,
                        lottieXOffset,
                        previousTextXOffset
                    )
                }
            }

            // Stable no-op for the overlay's second tap handler, so the overlay triggers only the
            // previous-card action.
            val emptyTap: () -> Unit = remember { { } }

            // Tapping the card area goes back to the previous card
            ClickOverlay(
                Modifier.fillMaxSize(),
                onPreviousCardClick,
                emptyTap,
                false
            )
        }

        // Answer options, shown as a two-column grid or as a list
        if (card != null && card.isGrid) {
            // The grid is used only when the card is non-null and isGrid is set. Every other case,
            // including a null card, falls through to the list.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Lazy item keys must be unique within the grid. Compose throws if two answers
                // share a primaryKey.
                card.answers.forEach { answer ->
                    item(
                        key = answer.primaryKey
                    ) {
                        AnswerButtonItemAlt(
                            card = answer,
                            cardEntities = cardEntities,
                            parentContentNodeRemoteId = nodeRemoteId,
                            cardState = card,
                            viewModel = viewModel
                        )
                    }
                }
            }
        } else {
            LazyColumn(modifier = Modifier) {
                // A null card renders an empty list and no answer rows.
                val answersArr = card?.answers ?: emptyList()
                // Same uniqueness rule for primaryKey as in the grid.
                answersArr.forEach { answer ->
                    item(
                        key = answer.primaryKey
                    ) {
                        AnswerButtonContent(
                            card = answer,
                            cardEntities = cardEntities,
                            parentContentNodeRemoteId = nodeRemoteId,
                            cardState = card,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Grid-cell variant of an answer row. It has no outer padding because the grid's contentPadding
 * and 8dp spacing supply it. Its height starts at 56dp and grows with up to three lines of text.
 */
@Composable
fun AnswerButtonItemAlt(
    card: ContentNodeCardAnswersEntity,
    cardEntities: Map<String, List<ContentNodeCardAnswersEntity>>,
    parentContentNodeRemoteId: String,
    cardState: CardState,
    viewModel: CardReaderViewModel
) {
    val answerText = card.title
    Box(
        modifier = Modifier
            .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
    ) {
        val buttonShape = RoundedCornerShape(16.dp)
        // Passes the node's full answer list from cardEntities, or an empty list when the node has
        // no entry.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            onClick = {
                viewModel.onUserSelectsSwipeAnswer(
                    card = card,
                    allAnswerCards = cardEntities[parentContentNodeRemoteId] ?: emptyList(),
                    nodeRemoteId = parentContentNodeRemoteId,
                    lucidCardType = cardState.lucidCardType
                )
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF1E1E1E),
                contentColor = White
            ),
            shape = buttonShape,
            border = BorderStroke(
                width = 1.dp,
                color = Color(0xFF2A2A2A)
            )
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Leading and trailing whitespace is trimmed. Text longer than three lines ends in
                // an ellipsis.
                Text(
                    text = answerText.trim(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = White,
                    textAlign = TextAlign.Left,
                    lineHeight = 1.2.em,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
/**
 * List variant of an answer row. height(56.dp) follows heightIn(min = 56.dp), so every row is
 * exactly 56dp tall, whatever its text length.
 */
@Composable
fun AnswerButtonContent(
    card: ContentNodeCardAnswersEntity,
    cardEntities: Map<String, List<ContentNodeCardAnswersEntity>>,
    parentContentNodeRemoteId: String,
    cardState: CardState?,
    viewModel: CardReaderViewModel
) {
    val answerText = card.title
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        val buttonShape = RoundedCornerShape(16.dp)
        // The tap reports the chosen answer together with every answer stored for this node. If
        // cardEntities has no entry for the node, the list is empty.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp).height(56.dp),
            onClick = {
                viewModel.onUserSelectsSwipeAnswer(
                    card = card,
                    allAnswerCards = cardEntities[parentContentNodeRemoteId] ?: emptyList(),
                    nodeRemoteId = parentContentNodeRemoteId,
                    lucidCardType = cardState!!.lucidCardType
                )
            },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF1E1E1E),
                contentColor = White
            ),
            shape = buttonShape,
            border = BorderStroke(
                width = 1.dp,
                color = Color(0xFF2A2A2A)
            )
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = answerText.trim(),
                    style = MaterialTheme.typography.bodyLarge,
                    color = White,
                    textAlign = TextAlign.Left,
                    lineHeight = 1.2.em,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
