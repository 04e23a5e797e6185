/*
 * Renders the badge reward screen in one of three modes chosen from BadgeUiState: a pie-slice
 * reveal over the badge art while the badge is incomplete, a single-slot view when it is complete
 * with exactly one earned badge, and a four-slot view otherwise. BadgeScreen keeps all screen
 * state in remember: animated alphas and a blur that drive the pie reveal, a flag that starts the
 * Lottie playback, and selectedBadge. selectedBadge picks which content slot is visible and which
 * RecentBadges box the green selector sits behind. RecentBadges sends taps back through onSelect,
 * so the selection flows up into BadgeScreen and back down as selected. LargeBadge and
 * RecentBadgeItem follow the same media rule: a name ending in .json plays as a Lottie animation
 * fetched by URL, and any other non-null name loads as an image.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.components.rememberResizedFirstImage
import com.brisazo.lucid.ui.screens.badges.BadgeViewModel.BadgeInfo
import com.brisazo.lucid.ui.screens.badges.BadgeViewModel.BadgeUiState
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.delay
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

@Composable
fun BadgeScreen(
    badgeUiState: BadgeUiState,
    onContinue: () -> Unit,
) {
    // Starts false so the Lottie badge stays on its first frame until the reveal effect below sets
    // it, after the pie has faded.
    val isAnimationPlaying = remember { mutableStateOf(false) }
    // The composition is requested from a URL built from the badge's file name on every path, but
    // only the incomplete-state Lottie branch below draws it.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(MediaManager.getFirebaseUrlOrEmptyString(badgeUiState.badge.fileName))
    )
    // Progress advances only while isAnimationPlaying is true and then loops with no end;
    // LottieAnimation reads it through a lambda.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = isAnimationPlaying.value,
        iterations = LottieConstants.IterateForever,
    )
    colorResource(id = R.color.white)
    // Read here because the Canvas draw block below is not a composable scope, so colorResource
    // cannot be called inside it.
    val gray = colorResource(id = R.color.gray_s)
    // These three targets start at their visible values: cover opaque, outlines shown and a 6 dp
    // blur. The reveal effect lowers them, and each animate*AsState holder eases toward the new
    // target, taking 800 ms for the alphas.
    val pieAlpha = remember { mutableStateOf(1f) }
    val pieAlphaAnimation = animateFloatAsState(pieAlpha.value, tween(durationMillis = 800), label = "")
    val pieLineAlpha = remember { mutableStateOf(1f) }
    val pieLineAlphaAnimation = animateFloatAsState(pieLineAlpha.value, tween(durationMillis = 800), label = "")
    // The blur eases out over 900 ms with LinearOutSlowInEasing, so the art sharpens quickly at
    // first and then settles. This is 100 ms longer than the alpha fades.
    val pieBlur = remember { mutableStateOf(6.dp) }
    val pieBlurAnimation = animateDpAsState(
        pieBlur.value,
        tween(durationMillis = 900, easing = LinearOutSlowInEasing),
        label = "",
    )
    val bringInGrid = remember { mutableStateOf(false) }
    // Index into badgesEarned of the badge shown in the large slot and highlighted in
    // RecentBadges. It starts at 0 until the effect below replaces it.
    val selectedBadge = remember { mutableIntStateOf(0) }
    // Set once the user has been moved on to the next badge to discover
    val discoveredNextBadge = remember { mutableStateOf(false) }

    // Keyed on the list size, so the selection is set to earnedBadgeIndex's result on first
    // composition and again whenever the number of earned badges changes. It is not reset when a
    // list of the same size changes its contents.
    LaunchedEffect(badgeUiState.badgesEarned.size) {
        selectedBadge.intValue = earnedBadgeIndex(badgeUiState.badgesEarned)
    }

    // animationDelay matches the 800 ms alpha tweens, and the two delays together (800 + 100 = 900
    // ms) match the blur tween. The Lottie therefore starts once the cover and the blur have
    // finished.
    val animationDelay = 800
    val blurDelay = 100
    // The constant key runs this effect once per entry into composition. The lambda keeps the
    // badgeUiState from that first run, so a later change to complete is not seen here. pieAlpha
    // drops to 0 in every case. Only an incomplete state also clears the slice outlines and the blur
    // and starts the Lottie.
    LaunchedEffect("") {
        pieAlpha.value = 0f
        if (badgeUiState.complete) {
            return@LaunchedEffect
        }
        pieLineAlpha.value = 0f
        // These lines only set targets; the fades run in the animate*AsState holders while the
        // delays below suspend this coroutine.
        pieBlur.value = 0.dp
        delay(animationDelay.toLong())
        delay(blurDelay.toLong())
        // If the screen leaves composition during the delays, the effect is cancelled and playback
        // is never switched on.
        isAnimationPlaying.value = true
        bringInGrid.value = true
    }

    val badgeSize = 250
    // Each slot's badge turns edge-on over this time as it leaves, and the next one turns back in
    // after it.
    val transitionDelay = 300
    // complete chooses between the badge views and the pie reveal; a badgesEarned holding exactly
    // one item gets its own layout with a single slot.
    if (badgeUiState.complete) {
        if (badgeUiState.badgesEarned.size == 1) {
            Column(
                modifier = Modifier.systemBarsPadding().fillMaxSize(),
            ) {
                Text(
                    "New badge earned!",
                    Modifier.padding(horizontal = 42.dp).padding(top = 64.dp, bottom = 48.dp).fillMaxWidth(),
                    AppColors.primaryTextColor,
                    32.sp,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                    minLines = 2,
                )
                // weight(1f) gives the badge slot all the height left between the title and the
                // recent-badges row.
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // With no enter or exit transition the slot just appears or vanishes. Any
                    // motion comes from the content, which receives this AnimatedVisibilityScope.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedBadge.intValue == 0,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        // FirstBadgeContent returns a function, which is invoked at once with the
                        // AnimatedVisibilityScope as its argument; transitionDelay is passed along
                        // to it.
                        FirstBadgeContent(badgeUiState, transitionDelay)(this)
                    }
                }
                // latest is always true on this path because the size is 1, so RecentBadges draws
                // its single centered thumbnail instead of the chain.
                RecentBadges(
                    onSelect = { selectedBadge.intValue = it },
                    selected = selectedBadge.intValue,
                    badgesEarned = badgeUiState.badgesEarned,
                    latest = badgeUiState.badgesEarned.size == 1,
                    modifier = Modifier.padding(bottom = 48.dp),
                )
                RoundedCornerButton(
                    Modifier.fillMaxWidth().padding(bottom = 24.dp).padding(horizontal = 16.dp),
                    "Continue",
                    {
                        // Continue works in two steps. If the user has browsed away from the index
                        // earnedBadgeIndex gives, the first press jumps back to it; only a press
                        // while that index is shown calls onContinue.
                        val earnedIndex = earnedBadgeIndex(badgeUiState.badgesEarned)
                        if (selectedBadge.value == earnedIndex) {
                            onContinue()
                        } else {
                            selectedBadge.intValue = earnedIndex
                        }
                    },
                    SolidColor(colorResource(id = R.color.dark_mode_bg)),
                )
            }
        } else {
            // This layout is used whenever badgesEarned does not hold exactly one item, including
            // when the list is empty.
            Column(
                modifier = Modifier.systemBarsPadding().fillMaxSize(),
            ) {
                // getOrNull keeps an index past the end, or an empty list, from throwing; badge is
                // null in those cases.
                val badge = badgeUiState.badgesEarned.getOrNull(selectedBadge.intValue)
                // A missing badge, or a badge with no fileName, counts as not yet discovered. For
                // example, unitNumber 3 with fileName null gives "Keep going to discover Unit
                // 3...", while a null badge or a null unitNumber gives "...the next Unit...".
                val title = when {
                    badge?.fileName == null ->
                        "Keep going to discover ${badge?.unitNumber?.let { "Unit $it" } ?: "the next Unit"}..."
                    // This branch is reached only when badge?.fileName was not null, so badge is
                    // non-null here and latestBadge is read without a safe call.
                    badge.latestBadge -> "New badge earned!"
                    else -> "Badge earned!"
                }
                // minLines 2 keeps the title two lines tall whichever text is chosen, so the badge
                // area below does not shift when the selection changes.
                Text(
                    title,
                    Modifier.padding(horizontal = 42.dp).padding(top = 64.dp, bottom = 48.dp).fillMaxWidth(),
                    AppColors.primaryTextColor,
                    32.sp,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                    minLines = 2,
                )
                Box(
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // Exactly one of the four slots is visible when selectedBadge is 0 to 3; any
                    // other value leaves the area empty.
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedBadge.intValue == 0,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        SecondBadgeContent(badgeUiState, transitionDelay)(this)
                    }
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedBadge.intValue == 1,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        ThirdBadgeContent(badgeUiState, transitionDelay)(this)
                    }
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedBadge.intValue == 2,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        FourthBadgeContent(badgeUiState, transitionDelay)(this)
                    }
                    androidx.compose.animation.AnimatedVisibility(
                        visible = selectedBadge.intValue == 3,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        LastBadgeContent(badgeUiState, transitionDelay)(this)
                    }
                }
                // latest is always false on this path since the size is not 1, so RecentBadges
                // uses the four-box chain with the sliding selector.
                RecentBadges(
                    onSelect = { selectedBadge.intValue = it },
                    selected = selectedBadge.intValue,
                    badgesEarned = badgeUiState.badgesEarned,
                    latest = badgeUiState.badgesEarned.size == 1,
                    modifier = Modifier.padding(bottom = 48.dp),
                )
                RoundedCornerButton(
                    Modifier.fillMaxWidth().padding(bottom = 24.dp).padding(horizontal = 16.dp),
                    "Continue",
                    {
                        // Continue moves to nextBadgeToDiscover's index at most once while this
                        // screen's state is remembered. The flag is set before the jump, so a
                        // second press, or a null result, calls onContinue instead.
                        val nextBadge = nextBadgeToDiscover(badgeUiState.badgesEarned, selectedBadge.intValue)
                        if (!discoveredNextBadge.value && nextBadge != null) {
                            discoveredNextBadge.value = true
                            selectedBadge.intValue = nextBadge
                        } else {
                            onContinue()
                        }
                    },
                    SolidColor(colorResource(id = R.color.dark_mode_bg)),
                )
            }
        }
    } else {
        // Incomplete state: the pie over the badge art, its shadow, the title and a Continue
        // button.
        Column(
            modifier = Modifier.systemBarsPadding().background(AppColors.endOfChapterBackgroundColor),
        ) {
            // Weight 1f gives this column all the height left after the button, and
            // Arrangement.Bottom pushes the badge and title down toward it.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Bottom,
            ) {
                // fillMaxWidth with aspectRatio(1f) makes a square as wide as the padded width.
                // Clipping to CircleShape trims both the art and the Canvas pie to the same
                // circle.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 42.dp)
                        .padding(top = 32.dp)
                        .fillMaxWidth()
                        .width(IntrinsicSize.Min)
                        .height(IntrinsicSize.Min)
                        .aspectRatio(1f)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The file extension picks the media type: a .json name plays through the
                    // shared Lottie composition, and any other name, including null, goes to the
                    // image loader.
                    val fileName = badgeUiState.badge.fileName
                    if (fileName != null && fileName.endsWith(".json")) {
                        // The blur follows pieBlurAnimation, so the art sharpens from 6 dp to none
                        // while the pie fades.
                        LottieAnimation(
                            composition,
                            { progress },
                            Modifier
                                .background(colorResource(id = R.color.gray_s), RoundedCornerShape(24))
                                .blur(pieBlurAnimation.value),
                        )
                    } else {
                        // The helper supplies both the model and the onError callback handed to
                        // AsyncImage.
                        val image = rememberResizedFirstImage(badgeUiState.badge.fileName)
                        AsyncImage(
                            model = image.model,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(id = R.color.gray_s), RoundedCornerShape(24))
                                .blur(pieBlurAnimation.value),
                            onError = image::onError,
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Every arc starts from -90 degrees, the top of the circle, and runs
                    // clockwise, with each slice sweeping 360 / maxSlices degrees. With maxSlices
                    // 4, slice i starts at 90 * i - 90, so slices 0 to 3 start at -90, 0, 90 and
                    // 180. The final cover uses index completedSlices - 1; with completedSlices 1
                    // it covers the top-right quarter.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // Slices still to earn: filled gray with an outline
                        for (i in badgeUiState.completedSlices until badgeUiState.maxSlices) {
                            // The arc is inset by 1 dp on each side so that a 2 dp stroke centered
                            // on its edge stays inside the canvas. The fill uses the same inset so
                            // it lines up with its outline.
                            drawArc(
                                color = gray,
                                startAngle = 360f / badgeUiState.maxSlices * i - 90,
                                sweepAngle = 360f / badgeUiState.maxSlices,
                                useCenter = true,
                                topLeft = Offset(1.dp.toPx(), 1.dp.toPx()),
                                size = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx()),
                                style = Fill,
                            )
                            // Drawn after the fill so the white outline sits on top of the gray.
                            // Neither is given an alpha, so slices still to earn stay fully drawn.
                            drawArc(
                                color = Color.White,
                                startAngle = 360f / badgeUiState.maxSlices * i - 90,
                                sweepAngle = 360f / badgeUiState.maxSlices,
                                useCenter = true,
                                topLeft = Offset(1.dp.toPx(), 1.dp.toPx()),
                                size = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx()),
                                style = Stroke(width = 2.dp.toPx()),
                            )
                        }
                        // Outlines of completed slices fade with the line alpha
                        for (i in 0 until badgeUiState.completedSlices) {
                            // pieLineAlpha falls from 1 to 0 over 800 ms in the incomplete state,
                            // so these outlines vanish and the earned slices read as one image.
                            drawArc(
                                color = Color.Gray,
                                startAngle = 360f / badgeUiState.maxSlices * i - 90,
                                sweepAngle = 360f / badgeUiState.maxSlices,
                                useCenter = true,
                                topLeft = Offset(1.dp.toPx(), 1.dp.toPx()),
                                size = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx()),
                                alpha = pieLineAlphaAnimation.value,
                                style = Stroke(width = 2.dp.toPx(), join = StrokeJoin.Round),
                            )
                        }
                        // Cover over the latest completed slice, fading out to reveal it
                        drawArc(
                            color = Color.White,
                            startAngle = 360f / badgeUiState.maxSlices * (badgeUiState.completedSlices - 1) - 90,
                            sweepAngle = 360f / badgeUiState.maxSlices,
                            useCenter = true,
                            topLeft = Offset.Zero,
                            size = size,
                            alpha = pieAlphaAnimation.value,
                            style = Fill,
                        )
                    }
                }
                // graphicsLayer scales only the drawing, not the layout. The slot stays 25 dp tall
                // while the shadow is drawn 125 dp tall around its center, spilling 50 dp above
                // and below.
                Image(
                    painterResource(id = R.drawable.shadow),
                    "",
                    Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .height(25.dp)
                        .graphicsLayer {
                            scaleX = 1f
                            scaleY = 5f
                        },
                    contentScale = ContentScale.FillHeight,
                )
                Text(
                    badgeUiState.title,
                    Modifier.padding(horizontal = 42.dp).padding(top = 64.dp).fillMaxWidth(),
                    AppColors.primaryTextColor,
                    32.sp,
                    fontFamily = gotham,
                    textAlign = TextAlign.Center,
                )
            }
            // Unlike the complete states, Continue here calls onContinue directly, with no step
            // through the badges.
            RoundedCornerButton(
                Modifier.fillMaxWidth().padding(bottom = 24.dp).padding(horizontal = 16.dp),
                "Continue",
                onContinue,
                SolidColor(colorResource(id = R.color.dark_mode_bg)),
            )
        }
    }
}

/**
 * Shows one badge at large size inside a padded circle. A non-null fileName plays a looping Lottie
 * for .json names or loads an image otherwise. A null fileName draws a green disc cut into index
 * outlined slices, with a question mark over it.
 */
@Composable
fun LargeBadge(
    modifier: Modifier,
    fileName: String?,
    index: Int,
) {
    // Unlike BadgeScreen's Lottie, this one plays from the start and never waits for a reveal.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(MediaManager.getFirebaseUrlOrEmptyString(fileName))
    )
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever,
    )
    Box(
        modifier = modifier,
    ) {
        if (fileName != null) {
            // The 64 dp horizontal padding comes before clip and aspectRatio, so the circle is the
            // square left inside that padding.
            Box(
                modifier = Modifier.padding(horizontal = 64.dp).clip(CircleShape).aspectRatio(1f),
            ) {
                if (fileName.endsWith(".json")) {
                    LottieAnimation(
                        composition,
                        { progress },
                        Modifier.background(colorResource(id = R.color.gray_s), RoundedCornerShape(24)),
                    )
                } else {
                    val image = rememberResizedFirstImage(fileName)
                    AsyncImage(
                        model = image.model,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorResource(id = R.color.gray_s), RoundedCornerShape(24)),
                        onError = image::onError,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        } else {
            Box(
                modifier = Modifier.padding(horizontal = 64.dp).clip(CircleShape).aspectRatio(1f),
            ) {
                Canvas(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .background(colorResource(id = R.color.badges_question_mark_background_green)),
                ) {
                    // index sets how many equal slices are outlined. Index 3 gives 120 degree
                    // slices starting at -90, 30 and 150; an index of 0 or less draws no outlines.
                    for (i in 0 until index) {
                        val sweepAngle = 360f / index
                        drawArc(
                            color = Color.Gray,
                            startAngle = i * sweepAngle - 90,
                            sweepAngle = sweepAngle,
                            useCenter = true,
                            topLeft = Offset(1.dp.toPx(), 1.dp.toPx()),
                            size = Size(size.width - 2.dp.toPx(), size.height - 2.dp.toPx()),
                            style = Stroke(width = 2.dp.toPx(), join = StrokeJoin.Round),
                        )
                    }
                }
                // Declared after the Canvas so the question mark is drawn over the slice outlines,
                // centered in the clipped circle.
                Image(
                    painterResource(id = R.drawable.question_mark),
                    "Question mark",
                    Modifier.align(Alignment.Center).fillMaxWidth().padding(vertical = 3.dp),
                )
            }
        }
    }
}

/**
 * Draws one small badge thumbnail: a gray circle with a 1 dp white ring, holding the badge's
 * Lottie frame or image.
 */
@Composable
fun RecentBadgeItem(
    fileName: String?,
    selected: Boolean,
) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Url(MediaManager.getFirebaseUrlOrEmptyString(fileName))
    )
    // isPlaying is false, so a .json badge is not animated in the thumbnail.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = false,
        iterations = LottieConstants.IterateForever,
    )
    // clip comes before background so the gray fill is circular, and the border uses the same
    // CircleShape to trace that edge.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(CircleShape)
            .background(colorResource(id = R.color.gray_s))
            .fillMaxSize()
            .border(1.dp, colorResource(id = R.color.white), CircleShape),
    ) {
        // A null fileName leaves only the gray circle with its ring.
        if (fileName != null) {
            if (fileName.endsWith(".json")) {
                LottieAnimation(
                    composition,
                    { progress },
                    Modifier.background(colorResource(id = R.color.gray_s), RoundedCornerShape(24)),
                )
            } else {
                val image = rememberResizedFirstImage(fileName)
                AsyncImage(
                    model = image.model,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.gray_s), RoundedCornerShape(24)),
                    onError = image::onError,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

/**
 * Shows a heading and up to four badge thumbnails with a 76 dp green square behind the selected
 * one. Tapping a box reports its index through onSelect, and the parent feeds the new index back
 * in as selected.
 */
@Composable
fun RecentBadges(
    onSelect: (Int) -> Unit,
    selected: Int,
    badgesEarned: List<BadgeInfo>,
    latest: Boolean,
    modifier: Modifier,
) {
    // Centers the selector behind the selected box and spreads the four boxes in a row
    fun createConstraint(
        first: String,
        second: String,
        third: String,
        fourth: String,
        selectedBox: String,
    ): ConstraintSet = ConstraintSet {
        val selector = createRefFor("selector")
        val boxOne = createRefFor(first)
        val boxTwo = createRefFor(second)
        val boxThree = createRefFor(third)
        val boxFour = createRefFor(fourth)
        constrain(selector) {
            // An unknown selectedBox name falls back to the first box, so the selector always has
            // a target.
            val target = when (selectedBox) {
                first -> boxOne
                second -> boxTwo
                third -> boxThree
                fourth -> boxFour
                else -> boxOne
            }
            centerTo(target)
        }
        // The Spread style shares the free width evenly around the four boxes; the top and bottom
        // links below center each box vertically.
        val chain = createHorizontalChain(boxOne, boxTwo, boxThree, boxFour, chainStyle = ChainStyle.Spread)
        constrain(boxOne) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        constrain(boxTwo) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        constrain(boxThree) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        constrain(boxFour) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
        // Links the chain's ends to the parent so the spread covers the full width.
        constrain(chain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

    Column(modifier) {
        Text(
            "RECENT BADGES",
            Modifier.padding(horizontal = 42.dp).padding(top = 64.dp, bottom = 16.dp).fillMaxWidth(),
            AppColors.primaryTextColor,
            18.sp,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
        )
        // 62 dp thumbnails inside the 76 dp selector leave a 7 dp green margin on each side.
        val badgeSize = 62.dp
        // With a single badge, the selector and thumbnail are simply stacked in a centered Box,
        // and the selector is declared first so it is drawn beneath the thumbnail.
        if (latest) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .size(76.dp)
                        .clip(RoundedCornerShape(2))
                        .background(colorResource(id = R.color.imprint_green))
                        .layoutId("selector")
                )
                Box(modifier = Modifier.size(badgeSize)) {
                    RecentBadgeItem(badgesEarned.getOrNull(0)?.fileName, true)
                }
            }
        } else {
            // The four sets differ only in the selected box name; selected 3, or any other value,
            // puts the selector on boxFour.
            val constraints = when (selected) {
                0 -> createConstraint("boxOne", "boxTwo", "boxThree", "boxFour", "boxOne")
                1 -> createConstraint("boxOne", "boxTwo", "boxThree", "boxFour", "boxTwo")
                2 -> createConstraint("boxOne", "boxTwo", "boxThree", "boxFour", "boxThree")
                else -> createConstraint("boxOne", "boxTwo", "boxThree", "boxFour", "boxFour")
            }
            // animateChanges with a 400 ms tween animates between constraint sets when selected
            // changes, so the selector slides from box to box.
            ConstraintLayout(
                constraintSet = constraints,
                modifier = Modifier.fillMaxWidth(),
                animateChanges = true,
                animationSpec = tween(durationMillis = 400),
                finishedAnimationListener = {},
            ) {
                // Declared before the badge boxes so it is drawn underneath them.
                Box(
                    Modifier
                        .size(76.dp)
                        .clip(RoundedCornerShape(2))
                        .background(colorResource(id = R.color.imprint_green))
                        .layoutId("selector")
                )
                // The first box is composed even when badgesEarned is empty; in that case it shows
                // only the gray ring.
                Box(
                    modifier = Modifier
                        .size(badgeSize)
                        .layoutId("boxOne")
                        .composed { clickable { onSelect(0) } },
                ) {
                    RecentBadgeItem(badgesEarned.getOrNull(0)?.fileName, true)
                }
                // Boxes two to four are composed only when that many badges exist, so a tap can
                // only select an index that is in the list.
                if (badgesEarned.size > 1) {
                    Box(
                        modifier = Modifier
                            .size(badgeSize)
                            .layoutId("boxTwo")
                            .composed { clickable { onSelect(1) } },
                    ) {
                        RecentBadgeItem(badgesEarned.getOrNull(1)?.fileName, true)
                    }
                }
                if (badgesEarned.size > 2) {
                    Box(
                        modifier = Modifier
                            .size(badgeSize)
                            .layoutId("boxThree")
                            .composed { clickable { onSelect(2) } },
                    ) {
                        RecentBadgeItem(badgesEarned.getOrNull(2)?.fileName, true)
                    }
                }
                if (badgesEarned.size > 3) {
                    Box(
                        modifier = Modifier
                            .size(badgeSize)
                            .layoutId("boxFour")
                            .composed { clickable { onSelect(3) } },
                    ) {
                        RecentBadgeItem(badgesEarned.getOrNull(3)?.fileName, true)
                    }
                }
            }
        }
    }
}
