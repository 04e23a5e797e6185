package com.brisazo.lucid.ui.screens.card_reader

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardType
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun CardContent(
    context: Context,
    viewModel: CardReaderViewModel,
) {
    val previousCard = viewModel.previousCard.collectAsStateWithLifecycle()
    val currentCardState = viewModel.currentCard.collectAsStateWithLifecycle()
    val nextCard = viewModel.nextCard.collectAsStateWithLifecycle()
    var coroutineScope = rememberCoroutineScope()
    val localContext = LocalContext.current

    // Keyed on the flag rather than the card, so two dropdown cards in a row log the start event
    // only once. It logs again only after the flag has changed away from true and back.
    LaunchedEffect(currentCardState.value?.isDropdownCard) {
        if (currentCardState.value?.isDropdownCard == true) {
            viewModel.trackEventWithParams("FillInTheBlank_Start")
        }
    }

    val cards by viewModel.cards.collectAsState()

    // Lottie compositions of all cards, keyed by node id
    var lotties = cards?.associate {
        // Each card's media is read as a file name inside the cache directory. For example, media
        // "a.json" resolves to "<cacheDir>/a.json".
        var composition = LottieCompositionSpec.File(localContext.cacheDir.toString() + "/" + it.media)
        // If two cards share a node id, associate keeps the later card's composition.
        it.nodeId to rememberLottieComposition(composition)
    }

    Box {
        // These animation states live above the card switch and are passed to every card type.
        // Their values therefore carry over when the card type changes, rather than resetting for
        // each card.
        val cardAlpha = remember { Animatable(1f) }
        val offsetX = remember { Animatable(0f) }
        val offsetY = remember { Animatable(0f) }
        // Content starts offset by 20 and is animated from there by the card composables.
        val contentOffsetY = remember { Animatable(20f) }
        val lottieAlpha = remember { Animatable(1f) }
        val lottieXOffset = remember { Animatable(0f) }
        val text = currentCardState.value?.text ?: ""
        // Starts empty and is shared by all card types.
        val currentlyPlaying = remember { mutableStateOf("") }
        val nodeId = currentCardState.value?.nodeId
        // Null when there are no cards, when the current node id has no entry, or while the
        // composition is still loading.
        val lottie = lotties?.get(nodeId)?.value
        // The same space and top padding are handed to every card type, so their layouts line up.
        val cardContentSpace = 350
        val cardContentTopPadding = 10f

        // Cards are kept 114dp clear of the bottom. The 240dp answer panel still overlaps them
        // when it is shown.
        Box(
            modifier = Modifier.padding(bottom = 114.dp)
        ) {
            // The subject is bound to a value because TableOfContents is matched by type and that
            // instance is passed on.
            when (val cardType = currentCardState.value?.cardType) {
                CardType.TextAndImage -> TextAndImageCard(
                    lottie,
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    localContext,
                )
                CardType.Image -> ImageCard(
                    lottie,
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    localContext,
                )
                CardType.Selection -> SelectionCard(
                    nodeId,
                    viewModel,
                    previousCard,
                    currentCardState,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    currentCardState.value,
                    viewModel.selectedAnswers.collectAsStateWithLifecycle().value,
                )
                CardType.SelectionQuiz -> SelectionQuizCard(
                    nodeId,
                    viewModel,
                    previousCard,
                    currentCardState,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    lottie,
                    currentCardState.value,
                    viewModel.selectedAnswers.collectAsStateWithLifecycle().value,
                )
                CardType.Text -> TextCard(
                    previousCard,
                    currentCardState,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    text,
                    context,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                )
                CardType.MultilineText -> MultilineTextCard(
                    currentCardState,
                    viewModel,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    nextCard,
                    context,
                    cardContentTopPadding,
                    cardContentSpace,
                    currentlyPlaying,
                )
                is CardType.TableOfContents -> TableOfContentsCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    cardType,
                )
                CardType.Title -> TitleCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    nextCard,
                    lottie,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    currentCardState.value,
                )
                CardType.DropDown -> DropDownCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    cardContentTopPadding,
                    cardContentSpace,
                    nextCard,
                    currentlyPlaying,
                )
                CardType.SelectionSwipe -> SelectionSwipeCard(
                    currentCardState,
                    previousCard,
                    coroutineScope,
                    cardAlpha,
                    FastOutSlowInEasing,
                    offsetY,
                    offsetX,
                    lottieAlpha,
                    lottieXOffset,
                    contentOffsetY,
                    viewModel,
                    lottie,
                    cardContentSpace,
                    cardContentTopPadding,
                    currentlyPlaying,
                    currentCardState.value?.nodeId,
                )
                // This type has no card of its own. It sends a message through ye.g_2.a().b and
                // then renders UnsupportedCard.
                CardType.MultiStateTap -> {
                    ye.g_2.a().b("Card type error: MultiStateTap card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionResults -> {
                    ye.g_2.a().b("Card type error: SelectionResults card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionResultsImages -> {
                    ye.g_2.a().b("Card type error: SelectionResultsImages card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                CardType.SelectionSlider -> {
                    ye.g_2.a().b("Card type error: SelectionSlider card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                // The legacy audio card takes only the view model and subtitle. The image area is
                // supplied as a slot that receives the card's modifier, and only the lottie alpha
                // and x offset animations reach it.
                CardType.LegacyAudio -> {
                    LegacyAudioCard(
                        viewModel,
                        currentCardState.value?.subtitle ?: "",
                    ) { modifier ->
                        ImageSection(
                            currentCardState,
                            lottie,
                            lottieAlpha,
                            lottieXOffset,
                            modifier,
                        )
                    }
                }
                CardType.SelectionFilterResults -> {
                    ye.g_2.a().b("Card type error: SelectionFilterResults card type not implemented")
                    UnsupportedCard(
                        previousCard,
                        currentCardState,
                        coroutineScope,
                        cardAlpha,
                        FastOutSlowInEasing,
                        offsetY,
                        offsetX,
                        lottieAlpha,
                        lottieXOffset,
                        contentOffsetY,
                        viewModel,
                        nextCard,
                        cardContentSpace,
                        cardContentTopPadding,
                        currentlyPlaying,
                    )
                }
                // With no current card, nothing is drawn in this area; the answer panel and
                // BottomBar still are.
                null -> {}
            }
        }

        // A null result shows no feedback panel.
        val answerResult by viewModel.answerResult.collectAsStateWithLifecycle()

        // Answer feedback panel that slides in at the bottom
        answerResult?.let { result ->
            if (result.isCorrect) {
                // A value of 1 means shifted down by the full height, which is off-screen below. A
                // value of 0 means resting in place.
                val translationYAnim = remember { Animatable(1f) }
                val translationYOvershootAnim = remember { Animatable(1f) }

                // The key is constant, so this runs once each time this branch enters composition.
                // A later correct result that arrives while this branch is still shown keeps the
                // finished position and does not replay.
                LaunchedEffect("") {
                    // The two animations run one after the other, not together: the panel takes
                    // 250ms, then the badge takes another 250ms, so the full entrance lasts 500ms.
                    translationYAnim.animateTo(0f, animationSpec = tween(250))
                    translationYOvershootAnim.animateTo(0f, animationSpec = tween(250))
                }
                // The 240dp container holds the 200dp panel at its bottom. That leaves a 40dp
                // strip above the panel where the 30dp badge sits.
                Box(
                    modifier = Modifier
                        .height(240.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .height(200.dp)
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .graphicsLayer { translationY = translationYAnim.value * size.height }
                            .background(
                                colorResource(id = R.color.maps_answer_correct),
                                RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                            )
                    ) {
                        Text(
                            modifier = Modifier
                                .padding(24.dp)
                                .align(Alignment.TopStart),
                            text = "Correct!",
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Black,
                            fontFamily = gotham
                        )
                    }
                    // Declared after the panel so it draws on top of it.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .height(30.dp)
                            .padding(end = 16.dp)
                            .graphicsLayer {
                                // The badge moves by the sum of both animations times its own 30dp
                                // height: 60dp down at the start, 30dp once the panel is up, then
                                // 0. This makes it rise only after the panel is in place.
                                translationY = (translationYAnim.value + translationYOvershootAnim.value) * size.height
                            }
                            .background(
                                colorResource(id = R.color.maps_answer_correct),
                                RoundedCornerShape(100)
                            )
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .align(Alignment.Center)
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_star),
                                contentDescription = "Star",
                            )
                            Text(
                                text = "+10 XP",
                                color = colorResource(id = R.color.imprint_black),
                                fontSize = 16.nonScaledSp,
                                fontFamily = gotham
                            )
                        }
                    }
                }
            } else {
                // This is a separate remembered state from the correct branch. Switching between
                // correct and incorrect starts a fresh slide-in.
                val translationYAnim = remember { Animatable(1f) }

                LaunchedEffect("") {
                    translationYAnim.animateTo(0f, animationSpec = tween(250))
                }
                // The whole 240dp incorrect panel slides up as one block; there is no badge here.
                Box(
                    modifier = Modifier
                        .height(240.dp)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .graphicsLayer { translationY = translationYAnim.value * size.height }
                        .background(
                            colorResource(id = R.color.red_t2),
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier.padding(24.dp)
                    ) {
                        Text(
                            text = "Incorrect",
                            color = colorResource(id = R.color.imprint_black),
                            fontSize = 20.nonScaledSp,
                            fontWeight = FontWeight.Black,
                            fontFamily = gotham
                        )
                        val correctAnswer = result.correctAnswer
                        // A null or blank correct answer leaves only the heading.
                        if (!correctAnswer.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.padding(top = 16.dp),
                                text = "Correct answer: $correctAnswer",
                                color = colorResource(id = R.color.imprint_black),
                                fontSize = 17.nonScaledSp,
                                fontFamily = gotham
                            )
                        }
                    }
                }
            }
        }

        // Declared last in the outer Box, so it draws above both the cards and the answer panels.
        BottomBar(
            Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.BottomCenter),
            viewModel,
            currentCardState.value,
        )
    }
}
