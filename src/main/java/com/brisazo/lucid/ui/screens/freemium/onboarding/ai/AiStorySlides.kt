/*
 * Builds the auto-advancing slides of the AI onboarding flow and the small composables they share.
 * Each slide wraps its content in AiSlideScaffold and passes the progress, back and speaker values
 * from AiSlideChrome through unchanged. Timed slides reveal their items one by one, using
 * rememberStaggeredReveal or a local LaunchedEffect, or play a Lottie composition, then report
 * completion to OnboardingFreemiumViewModel once the sequence or animation ends. If a slide leaves
 * composition first, its coroutine is cancelled and no completion is reported.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.course.maps.rememberRawResComposition
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts
import kotlinx.coroutines.delay

/**
 * Pause after the last banner of AiLessonsDesignedSlide appears, before that slide reports its
 * content finished.
 */
private const val IMAGE_SEQUENCE_HOLD_MS = 1500L

/**
 * Wait before the first banner of AiLessonsDesignedSlide appears.
 */
private const val IMAGE_SEQUENCE_INITIAL_DELAY_MS = 600L

/**
 * Review texts shown by AiCommunityReviewsSlide; text between a pair of ** markers is rendered
 * bold by boldSpanText, so each string should hold an even number of markers.
 */
internal val AiOnboardingReviews = listOf(
    "“Such a fun way to learn! Replacing doom scrolling with this app is the **best decision I made**.”",
    "“This app has greatly improved my life and overall well-being... it has helped me to foster a healthy **growth mindset**.”",
    "“Imprint has amazing content that is varied and **intellectually potent**. Give it a try, you will not be disappointed.”"
)

/**
 * Gap between successive banners in AiLessonsDesignedSlide.
 */
private const val IMAGE_SEQUENCE_STAGGER_MS = 1400L

/**
 * Pause in rememberStaggeredReveal after the last card appears, before onFinished runs.
 */
private const val SEQUENCE_HOLD_MS = 2000L

/**
 * Gap between successive cards revealed by rememberStaggeredReveal.
 */
private const val SEQUENCE_STAGGER_MS = 350L

// Extra bottom space reserved below each card so its shadow is not clipped.
private val CardShadowBleed = 6.dp

/**
 * Reveals five goal cards in turn. With five items, cards appear at 0, 350, 700, 1050 and 1400 ms,
 * and completion is reported at 1400 + 2000 = 3400 ms.
 */
@Composable
fun AiApplyLearningSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    // Each Triple is (title, category label, accent color), unpacked in that order at the card
    // call below.
    val goals = remember {
        listOf(
            Triple("Wake up earlier", "HABIT", Color(0xFFC026D3)),
            Triple("Stick to my diet", "HEALTH", Color(0xFFCA8A04)),
            Triple("Have a hard conversation", "COMMUNICATION", Color(0xFF2563EB)),
            Triple("Spend less", "FINANCE", Color(0xFF0D9488)),
            Triple("Get the promotion", "CAREER", Color(0xFF16A34A)),
        )
    }
    // Number of cards currently shown; it only grows, from 0 up to goals.size.
    val revealed = rememberStaggeredReveal(goals.size) {
        viewModel.onAiSlideContentDidFinish(OnboardingScreen.AI_APPLY_LEARNING)
    }
    AiAutoAdvanceScaffold(
        screen = OnboardingScreen.AI_APPLY_LEARNING,
        subtitle = "I'll help you apply what you learn.",
        viewModel = viewModel,
        chrome = chrome,
        orbState = orbState
    ) {
        // Spacing is reduced by the bleed because each StaggeredItem adds that bleed as bottom
        // padding, so the gap between cards is still 6 + 6 = 12dp.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = AiSlideContentTopInset, bottom = AiSlideContentBottomInset),
            verticalArrangement = Arrangement.spacedBy(12.dp - CardShadowBleed)
        ) {
            // A card is visible once its index is below the count, so revealed = 2 shows indices 0
            // and 1.
            goals.forEachIndexed { index, goal ->
                StaggeredItem(visible = index < revealed, shadowBleed = CardShadowBleed) {
                    AiCategoryCardContent(category = goal.second, title = goal.first, color = goal.third)
                }
            }
        }
    }
}

/**
 * Same timing as AiApplyLearningSlide but with six question cards, so completion is reported at 5
 * × 350 + 2000 = 3750 ms.
 */
@Composable
fun AiAskAnythingSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    val questions = remember {
        listOf(
            "When is a stock undervalued?" to Color(0xFF0D9488),
            "What did Socrates mean by the unexamined life?" to Color(0xFF7C3AED),
            "Is 8 hours of a sleep a myth?" to Color(0xFFB45309),
            "What is a sunk cost?" to Color(0xFFDC2626),
            "How do I get into flow?" to Color(0xFFDB2777),
            "Why do we self sabotage?" to Color(0xFF2563EB),
        )
    }
    val revealed = rememberStaggeredReveal(questions.size) {
        viewModel.onAiSlideContentDidFinish(OnboardingScreen.AI_ASK_ANYTHING)
    }
    AiAutoAdvanceScaffold(
        screen = OnboardingScreen.AI_ASK_ANYTHING,
        subtitle = "Along the way, you can ask me anything.",
        viewModel = viewModel,
        chrome = chrome,
        orbState = orbState
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = AiSlideContentTopInset, bottom = AiSlideContentBottomInset),
            verticalArrangement = Arrangement.spacedBy(12.dp - CardShadowBleed)
        ) {
            questions.forEachIndexed { index, question ->
                StaggeredItem(visible = index < revealed, shadowBleed = CardShadowBleed) {
                    AiTextCardContent(index = index, text = question.first, color = question.second)
                }
            }
        }
    }
}

/**
 * Shared wrapper for slides that move on by themselves. It always uses the TOP layout and the
 * auto-advance footer for the given screen, and places content inside the scaffold.
 */
@Composable
private fun AiAutoAdvanceScaffold(
    screen: OnboardingScreen,
    subtitle: String,
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
    content: @Composable ColumnScope.() -> Unit
) {
    AiSlideScaffold(
        bubbleText = subtitle,
        layout = TextLayoutOptions.TOP,
        orbState = orbState,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        footer = { AiSlideFooterAutoAdvance(viewModel = viewModel, screen = screen) },
        content = content
    )
}

/**
 * Shows the review cards followed by the badge row, with a reviews-specific footer in place of the
 * auto-advance footer; nothing here reports completion to the view model.
 */
@Composable
fun AiCommunityReviewsSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    AiSlideScaffold(
        bubbleText = "You'll join a community of over 5 million curious people.",
        layout = TextLayoutOptions.TOP,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        footer = { AiCommunityReviewsFooter(viewModel = viewModel) }
    ) {
        AiOnboardingReviews.forEach { review ->
            AiReviewCard(review)
        }
        AiReviewBadges()
    }
}

/**
 * Plays the plan animation once through. When its progress reaches 1f, the bubble text and footer
 * switch to their finished state and the view model is told once.
 */
@Composable
fun AiCreatePlanSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    val compositionResult = rememberRawResComposition(R.raw.ai_onboarding_create_plan)
    val composition by compositionResult
    val progressState = animateLottieCompositionAsState(composition = composition)
    // Reading progress during composition recomposes the slide each frame; didFinish flips from
    // false to true only when progress reaches 1f.
    val didFinish = progressState.value >= 1f

    // Keyed on didFinish, so the effect restarts when the flag turns true and calls
    // onAiCreatePlanDidFinish on that run; the first run, with false, does nothing.
    LaunchedEffect(didFinish) {
        if (didFinish) {
            viewModel.onAiCreatePlanDidFinish()
        }
    }

    AiSlideScaffold(
        bubbleText = if (didFinish) "All set!" else "Let me create your learning plan...",
        layout = TextLayoutOptions.TOP,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        footer = { AiCreatePlanFooter(didFinish = didFinish, viewModel = viewModel) }
    ) {
        LottieAnimation(composition = composition, progress = { progressState.value })
    }
}

@Composable
fun AiLessonsDesignedSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    val banners = listOf(R.drawable.aionb_designed_1, R.drawable.aionb_designed_2, R.drawable.aionb_designed_3)
    // Count of banners shown; drives StaggeredItem visibility below.
    var revealedCount by remember { mutableIntStateOf(0) }

    // Runs once on entering composition. Timeline: first banner at 600 ms, second at 2000, third
    // at 3400, completion at 4900 ms. Skipping the delay after the last banner lets the hold start
    // right away.
    LaunchedEffect(Unit) {
        delay(IMAGE_SEQUENCE_INITIAL_DELAY_MS)
        for (i in banners.indices) {
            revealedCount = i + 1
            if (i != banners.lastIndex) {
                delay(IMAGE_SEQUENCE_STAGGER_MS)
            }
        }
        delay(IMAGE_SEQUENCE_HOLD_MS)
        viewModel.onAiSlideContentDidFinish(OnboardingScreen.AI_LESSONS_DESIGNED)
    }

    AiAutoAdvanceScaffold(
        screen = OnboardingScreen.AI_LESSONS_DESIGNED,
        subtitle = "Where every lesson is designed to help you",
        viewModel = viewModel,
        chrome = chrome,
        orbState = orbState,
    ) {
        // Unlike the card slides, this column neither scrolls nor reserves the bottom inset or
        // shadow bleed.
        Column(
            modifier = Modifier.padding(top = AiSlideContentTopInset),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            banners.forEachIndexed { index, banner ->
                StaggeredItem(visible = index < revealedCount) {
                    Image(
                        painter = painterResource(id = banner),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

/**
 * Generic slide that plays a single Lottie resource and reports the given screen finished when
 * playback progress reaches 1f.
 */
@Composable
fun AiLottieSlide(
    screen: OnboardingScreen,
    bubbleText: String,
    lottieRawRes: Int,
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    val compositionResult = rememberRawResComposition(lottieRawRes)
    val composition by compositionResult
    val progress by animateLottieCompositionAsState(composition = composition)
    // Keyed on progress, so the effect restarts on every frame change; only the run that sees 1f
    // calls the view model, and progress then stops changing.
    LaunchedEffect(progress) {
        if (progress >= 1f) {
            viewModel.onAiSlideContentDidFinish(screen)
        }
    }
    AiAutoAdvanceScaffold(
        screen = screen,
        subtitle = bubbleText,
        viewModel = viewModel,
        chrome = chrome,
        orbState = orbState,
    ) {
        LottieAnimation(composition = composition, progress = { progress })
    }
}

/**
 * Two badge images, each weighted 1f, so they share the row width equally after the 12dp gap.
 */
@Composable
internal fun AiReviewBadges(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ai_review_badge_reviews),
            contentDescription = "Over 75,000 reviews, five stars",
            modifier = Modifier.weight(1f)
        )
        Image(
            painter = painterResource(id = R.drawable.ai_review_badge_app_of_the_year),
            contentDescription = "Google Play App of the Year 2023",
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Rounded, bordered card showing one review with ** spans bolded, above a row of five tinted
 * stars.
 */
@Composable
internal fun AiReviewCard(text: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white_m), RoundedCornerShape(16.dp))
            .border(1.dp, colorResource(id = R.color.gray_t1), RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = text.boldSpanText(),
            color = colorResource(id = R.color.imprint_black),
            fontSize = 16.getNonScaledSp(),
            fontFamily = AppFonts.gotham
        )
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Always draws five stars, whatever the review text says.
            repeat(5) {
                Image(
                    painter = painterResource(id = R.drawable.ic_star),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.yellow_s))
                )
            }
        }
    }
}

@Composable
fun AiTopEducatorsSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState
) {
    AiSlideScaffold(
        bubbleText = "Great choices! You'll learn these topics from world-class educators.",
        layout = TextLayoutOptions.TOP,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        footer = { AiTopEducatorsFooter(viewModel = viewModel) }
    ) {
        AiTopEducatorsSlideContent()
    }
}

/**
 * Shows content with a springy slide up from half its own height plus a fade-in when visible
 * becomes true. Because the bottom padding sits inside AnimatedVisibility, hidden items take up no
 * space.
 */
@Composable
private fun StaggeredItem(
    visible: Boolean,
    shadowBleed: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = spring(dampingRatio = 0.8f, stiffness = 400f),
            initialOffsetY = { it / 2 }
        ) + fadeIn()
    ) {
        Box(modifier = Modifier.padding(bottom = shadowBleed)) {
            content()
        }
    }
}

/**
 * Splits on ** and bolds every odd-indexed piece. For "a **b** c" the pieces are ["a ", "b", "
 * c"], so only "b" is bold. An unmatched marker bolds the rest of the string, and a string without
 * markers comes back fully plain.
 */
private fun String.boldSpanText(): androidx.compose.ui.text.AnnotatedString {
    val source = this
    val pieces = source.split("**")
    return androidx.compose.ui.text.buildAnnotatedString {
        pieces.forEachIndexed { index, piece ->
            if (index % 2 == 0) append(piece)
            else withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(piece) }
        }
    }
}

/**
 * Returns how many of count items should be visible and raises it by one every
 * SEQUENCE_STAGGER_MS. It calls onFinished after SEQUENCE_HOLD_MS. For count = 3, the values 1, 2,
 * 3 appear at 0, 350 and 700 ms, and onFinished runs at 2700 ms. For count = 0, only the hold runs
 * before onFinished.
 */
@Composable
private fun rememberStaggeredReveal(count: Int, onFinished: () -> Unit): Int {
    var revealed by remember { mutableIntStateOf(0) }
    // If count changes, the loop restarts from the first item, but revealed is not reset, so items
    // already shown stay visible.
    LaunchedEffect(count) {
        for (i in 0 until count) {
            revealed = i + 1
            // No delay after the last item, so the hold starts right after it appears.
            if (i != count - 1) {
                delay(SEQUENCE_STAGGER_MS)
            }
        }
        delay(SEQUENCE_HOLD_MS)
        onFinished()
    }
    return revealed
}
