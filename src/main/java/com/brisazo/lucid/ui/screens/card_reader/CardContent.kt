/*
 * Builds the Compose pieces of a card reader screen: a media card that shows an image section or a
 * cached .mp4 video, a selection quiz card with a header, text, image and answer buttons, a web
 * view section, a Markdown text section, and a helper that fades and slides media in. The caller
 * owns the shared state and passes it down: the previous, current and next CardState holders and
 * the Animatable values for the text and media fade and slide. Tap overlays hand these same values
 * to the previous and next handlers, so navigation and the on-screen animation act on one set of
 * values. Answer buttons only send the tapped answer to the view model's toggleSelectedAnswer.
 * WebViewSection is the exception, because it keeps its own fade and slide values and restarts
 * them when the current card's nodeId changes.
 */
@file:JvmName("CardContentFile")

package com.brisazo.lucid.ui.screens.card_reader

import com.airbnb.lottie.LottieComposition
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt.WebViewText
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.ui.components.ExoPlayerView
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import com.brisazo.lucid.R
import com.brisazo.lucid.util.nonScaledSp
import app.content.ContentNodeCardAnswersEntity
import app.ui.theme.AppFonts.gotham
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.launch

// Shows the current card's media: its image section, or a cached .mp4 video,
// each covered by a tap overlay that moves to the previous or next card.
@Composable
fun ImageCard(
    composition: LottieComposition?,
    currentCard: State<CardState?>,
    previousCard: State<CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    cardEasing: Easing,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    viewModel: CardReaderViewModel,
    nextCard: State<CardState?>,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    context: Context
) {

    // Both media blocks below take weight 1.7f. When both are shown, for example an .mp4 card that
    // is not a Text card while a composition is loaded, they split the column's height evenly.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxHeight()
            .padding(vertical = 24.dp)
    ) {

        // The image section is skipped for Text cards and for media that is neither a loaded
        // composition nor an image (a video, or JSON still loading), so a Text card shows only the
        // video block, if any.
        if(
            (composition != null || currentCard.value?.media?.let { !it.endsWith("json") && !it.contains(".mp4") } == true) &&
            currentCard.value?.cardType != CardType.Text
        ) {
            // Example: media "intro.png" with a null composition on a non-Text card shows this
            // block. Media "intro.json" with a null composition skips it until a composition
            // arrives and recomposition runs.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1.7f)
            ) {
                // The overlay is pinned to all four parent edges with fillToConstraints, so it
                // covers the whole layout. Because it is declared after ImageSection, it is drawn
                // on top and gets the taps first.
                val (lottie, clickOverlay) = createRefs()
                // ImageSection gets lottieAlpha and lottieXOffset, so the image fades and slides
                // with the same values that animateLottieIn drives.
                ImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier
                        .constrainAs(lottie) {
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }
                )

                // remember keeps the value built by PreviousClickAction across recompositions. It
                // is rebuilt only when one of the listed keys changes, so ClickOverlay is not
                // handed a new handler on every frame.
                val onPrevious = remember(previousCard, currentCard, scope, textAlpha, cardEasing, previousTextAlpha, textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel) {
                    PreviousClickAction(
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
                // The arguments are positional and come in a different order from the previous
                // handler, with previousTextAlpha, cardAnimationDuration and previousText before
                // the easing. Keep this order when editing.
                val onNext = remember(viewModel, currentCard, nextCard, scope, previousTextAlpha, cardEasing, previousTextXOffset, lottieAlpha, lottieXOffset, textAlpha, textXOffset) {
                    NextCardClick(
                        viewModel,
                        currentCard,
                        nextCard,
                        scope,
                        previousTextAlpha,
                        cardAnimationDuration,
                        previousText,
                        cardEasing,
                        previousTextXOffset,
                        cardOffsetDistance,
                        lottieAlpha,
                        lottieXOffset,
                        textAlpha,
                        textXOffset
                    )
                }
                // The last argument is fixed at false, so this overlay stays active whatever the
                // card's isClickOverlayDisabled says. WebViewSection and TextSection read that
                // flag instead.
                ClickOverlay(
                    Modifier.constrainAs(clickOverlay) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    },
                    onPrevious,
                    onNext,
                    false
                )
            }
        }

        // This block is independent of the image block above. It shows for any media containing
        // ".mp4", Text cards included.
        currentCard.value?.media?.let { media ->
            if (media.contains(".mp4")) {
                ConstraintLayout(
                    modifier = Modifier.weight(1.7f)
                ) {
                    val (filePath, clickOverlay) = createRefs()
                    // The media value is appended to the cache directory as given. For example,
                    // "clip.mp4" becomes "<cache>/clip.mp4", so the file has to be in the cache
                    // under that name before playback.
                    val path = context.cacheDir.toString() + "/${media}"

                    // The video reuses lottieAlpha and lottieXOffset, so it fades and slides
                    // exactly like the image section would.
                    val mod = Modifier
                        .alpha(lottieAlpha.value)
                        .offset(x = lottieXOffset.value.dp)
                        .constrainAs(filePath) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                        }
                    // The player is constrained only at the top and sides, so its height comes
                    // from ExoPlayerView itself while the overlay still spans the whole layout.
                    ExoPlayerView(
                        mod,
                        path
                    )

                    // The video block builds its handlers with PreviousCardClickAlt and
                    // CardContentOnNextClick, using the same argument lists and remember keys as
                    // the image block.
                    val onPrevious = remember(previousCard, currentCard, scope, textAlpha, cardEasing, previousTextAlpha, textXOffset, lottieAlpha, lottieXOffset, previousTextXOffset, viewModel) {
                        PreviousCardClickAlt(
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
                    val onNext = remember(viewModel, currentCard, nextCard, scope, previousTextAlpha, cardEasing, previousTextXOffset, lottieAlpha, lottieXOffset, textAlpha, textXOffset) {
                        CardContentOnNextClick(
                            viewModel,
                            currentCard,
                            nextCard,
                            scope,
                            previousTextAlpha,
                            cardAnimationDuration,
                            previousText,
                            cardEasing,
                            previousTextXOffset,
                            cardOffsetDistance,
                            lottieAlpha,
                            lottieXOffset,
                            textAlpha,
                            textXOffset
                        )
                    }
                    // As in the image block, the overlay is always enabled here.
                    ClickOverlay(
                        Modifier.constrainAs(clickOverlay) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                        onPrevious,
                        onNext,
                        false
                    )
                }
            }
        }
    }
}

/**
 * Lays out a quiz card in two parts. The upper box holds the subtitle header, the card text and
 * the image, all under a tap overlay. Below it the answers appear in a two-column grid when
 * card.isGrid is true, and in a list otherwise. When card is null the list path runs with no rows,
 * leaving only the header area.
 */
@Composable
fun SelectionQuizCard(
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
    composition: LottieComposition?,
    card: CardState?,
    cardEntities: Map<String, List<ContentNodeCardAnswersEntity>>
) {
    // A null card or subtitle gives an empty header. The Text is still composed and keeps its
    // padding.
    val cardTypeName = card?.subtitle?.uppercase() ?: ""

    Column {
        // In a Column, unweighted children are measured first. So the answer grid or list below
        // gets its height first, and this box takes whatever remains.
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

                // weight(1f) lets the image fill the height left in the inner column after the
                // header and text.
                ImageSection(
                    currentCard,
                    composition,
                    lottieAlpha,
                    lottieXOffset,
                    Modifier.weight(1f).padding(vertical = 12.dp)
                )
            }

            // The outer braces are remember's calculation and the inner braces are the cached
            // value: a () -> Unit that calls onPreviousClick with the listed values.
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

            // Remembered with no keys, so one no-op instance is kept. Taps that ClickOverlay
            // routes to its next handler do nothing on this card.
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
            // Two fixed columns with 8dp gaps. Items are keyed by answer.primaryKey, and lazy
            // layouts reject duplicate keys, so primary keys must be unique within a card.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(start = 24.dp, top = 8.dp, end = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // One grid item is added per answer, in the order of card.answers.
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
            // This path also covers a null card: the answers fall back to an empty list and no
            // rows are added.
            LazyColumn(modifier = Modifier) {
                val answersArr = card?.answers ?: emptyList()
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
 * Grid cell version of an answer button. It fills the cell's width, with a minimum height of 56dp
 * and up to three lines of trimmed title. A tap passes the parent node id and this answer to
 * toggleSelectedAnswer.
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
    // There is no outer padding here, unlike the list variant, because the grid's content padding
    // and 8dp spacing separate the cells.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
    ) {
        val buttonShape = RoundedCornerShape(16.dp)
        // The tap adds the answer to this node's selection, or takes it out when already picked.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            onClick = {
                viewModel.toggleSelectedAnswer(parentContentNodeRemoteId, card)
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
                // orEmpty turns a null title into blank text while the button keeps its 56dp
                // minimum height. Titles longer than three lines end in an ellipsis.
                Text(
                    text = answerText.orEmpty().trim(),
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
 * List variant of an answer row. Its height starts at 56dp and grows with up to three lines of
 * text.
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
    // The 32dp side padding lines the row up with the header and text, which are also inset 32dp.
    // The 8dp vertical padding on each row leaves 16dp between neighbouring buttons.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        val buttonShape = RoundedCornerShape(16.dp)
        // The tap adds the answer to this node's selection, or takes it out when already picked.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            onClick = {
                viewModel.toggleSelectedAnswer(parentContentNodeRemoteId, card)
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
                    text = answerText.orEmpty().trim(),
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

// The animated web view section of a card and the helper that animates the Lottie view in.
@Composable
fun WebViewSection(
    currentCard: State<CardReaderViewModel.CardState?>,
    cardEasing: Easing,
    cardOffsetDistance: Float,
    cardAnimationDuration: Int,
    viewModel: CardReaderViewModel,
    previousCard: State<CardReaderViewModel.CardState?>,
    scope: CoroutineScope,
    textAlpha: Animatable<Float, AnimationVector1D>,
    previousTextAlpha: Animatable<Float, AnimationVector1D>,
    textXOffset: Animatable<Float, AnimationVector1D>,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    previousTextXOffset: Animatable<Float, AnimationVector1D>,
    nextCard: State<CardReaderViewModel.CardState?>,
    previousText: MutableState<String>,
    modifier: Modifier,
    enabled: Boolean
) {
    // Card animation values
    val alpha = remember { Animatable(0f) }
    // Both values are remembered once and reset by the effects, so every card starts from 0
    // alpha and the side offset.
    val x = remember { Animatable(cardOffsetDistance) }

    // Animate the card when it changes
    LaunchedEffect(currentCard.value?.nodeId) {
        // Both effects are keyed on nodeId, so moving to another card cancels any running fade or
        // slide and restarts it. A change to other card fields with the same nodeId does not. The
        // two effects run side by side, so fade and slide start together.
        alpha.snapTo(0f)
        alpha.animateTo(1f, animationSpec = tween(cardAnimationDuration, easing = cardEasing))
    }
    // Example: with cardOffsetDistance 40f and duration 300, the view jumps to 40dp right with
    // alpha 0, then reaches 0dp and alpha 1 after 300 ms along cardEasing.
    LaunchedEffect(currentCard.value?.nodeId) {
        x.snapTo(cardOffsetDistance)
        x.animateTo(0f, animationSpec = tween(cardAnimationDuration, easing = cardEasing))
    }

    Box(modifier = modifier) {
        // A null card or null html gives an empty string, so WebViewText is still composed and
        // keeps its place in the layout.
        val content = currentCard.value?.html ?: ""

        // Fade and slide the web view with the card animation values
        val mod = Modifier
            .fillMaxSize()
            .alpha(alpha.value)
            .offset(x = x.value.dp)

        // mod combines fillMaxSize with this section's own alpha and x values, not the shared text
        // or media animatables.
        WebViewText(
            text = content,
            viewModel = viewModel,
            modifier = mod
        )

        // Click handlers
        val handlePreviousClick = {
            onPreviousClick(
                previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration, cardEasing,
                previousTextAlpha, textXOffset, cardOffsetDistance, previousText, lottieAlpha, lottieXOffset,
                previousTextXOffset
            )
        }

        // onNextClick takes its arguments positionally, in a different order from onPreviousClick.
        // Swapping two of them would hand the wrong Animatable to the handler.
        val handleNextClick = {
            onNextClick(
                viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration, previousText,
                cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha, lottieXOffset, textAlpha,
                textXOffset
            )
        }

        // Overlay that handles the previous and next taps
        ClickOverlay(
            modifier = Modifier.fillMaxSize(),
            onPreviousClick = handlePreviousClick,
            onNextClick = handleNextClick,
            isClickOverlayDisabled = currentCard.value?.isClickOverlayDisabled ?: false
        )
    }
}

/**
 * Starts two coroutines in scope and returns at once, one for the fade and one for the slide. Each
 * snaps first and then animates over the same duration and easing, so both finish together.
 * Calling it again while they run restarts from the snapped values, because snapTo and animateTo
 * on an Animatable cancel the animation already running.
 */
fun animateLottieIn(
    scope: CoroutineScope,
    lottieAlpha: Animatable<Float, AnimationVector1D>,
    cardAnimationDuration: Int,
    cardEasing: Easing,
    lottieXOffset: Animatable<Float, AnimationVector1D>,
    cardOffsetDistance: Float,
    reverse: Boolean = false
) {
    // Fade the Lottie view in
    scope.launch {
        // Snap to 0 immediately without any animation
        lottieAlpha.snapTo(0f)

        // After the snap, alpha rises from 0 to 1 over cardAnimationDuration milliseconds.
        lottieAlpha.animateTo(1f, animationSpec = tween(
            durationMillis = cardAnimationDuration,
            easing = cardEasing
        ))
    }

    // Slide in from the side chosen by reverse
    scope.launch {
        // Example: with cardOffsetDistance 50f, reverse false starts the view 50dp to the right
        // and reverse true starts it 50dp to the left. Either way it slides to 0.
        val startOffset = if (reverse) -cardOffsetDistance else cardOffsetDistance
        lottieXOffset.snapTo(startOffset)
        lottieXOffset.animateTo(0f, animationSpec = tween(
            durationMillis = cardAnimationDuration,
            easing = cardEasing
        ))
    }
}

/**
 * The card's text above a question's answers. It fades and slides with the card's text animations,
 * and links open as in the other text sections. A tap overlay moves to the previous or next card.
 */
@Composable
fun TextSection(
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
    viewModel: CardReaderViewModel,
    nextCard: State<CardState?>,
    text: String,
    context: Context,
    cardAnimationDuration: Int,
    cardOffsetDistance: Float,
    previousText: MutableState<String>,
    modifier: Modifier,
    textAlign: TextAlign = TextAlign.Start,
    alignment: Alignment = Alignment.CenterStart
) {
    // The Box fills the width and places the text by the alignment argument. Callers use this to
    // centre the text on quiz cards and keep it at the start elsewhere.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = alignment) {
        // The incoming HTML is converted to Markdown before display. textAlpha and textXOffset
        // come from the caller, so navigation that animates these values moves this text.
        Markdown(
            text = HtmlToMarkdown.convertHtml(text),
            color = colorResource(id = R.color.imprint_black),
            fontSize = 19.nonScaledSp,
            fontFamily = gotham,
            textAlign = textAlign,
            onLinkClicked = { url -> onLinkClick(viewModel, context, url) },
            modifier = Modifier
                .padding(horizontal = 32.dp)
                .alpha(textAlpha.value)
                .offset(x = textXOffset.value.dp)
        )
        // matchParentSize makes the overlay cover exactly the text box. It respects the card's
        // isClickOverlayDisabled flag and stays enabled when there is no current card.
        ClickOverlay(
            Modifier.matchParentSize(),
            {
                // This passes the same argument lists, in the same orders, as WebViewSection's
                // handlers, so both sections drive the shared animatables the same way.
                onPreviousClick(
                    previousCard, currentCard, viewModel, scope, textAlpha, cardAnimationDuration, cardEasing,
                    previousTextAlpha, textXOffset, cardOffsetDistance, previousText, lottieAlpha, lottieXOffset,
                    previousTextXOffset
                )
            },
            {
                onNextClick(
                    viewModel, currentCard, nextCard, scope, previousTextAlpha, cardAnimationDuration, previousText,
                    cardEasing, previousTextXOffset, cardOffsetDistance, lottieAlpha, lottieXOffset, textAlpha,
                    textXOffset
                )
            },
            currentCard.value?.isClickOverlayDisabled ?: false
        )
    }
}
