/*
 * Drives the AI onboarding flow by turning the view model's current screen into exactly one
 * visible slide. AiOnboardingSlides collects progress, voice and orb state, builds one shared
 * AiSlideChrome, and passes that state to every slide. Each slide sits in an AiSlideTransition
 * whose visibility is a comparison against currentScreen, so changing the screen animates the old
 * slide out while the new one animates in. Two LaunchedEffects report slide views and the starting
 * audio status to the view model. AiSlideFooter supplies a continue-button strip.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

/**
 * Every AiSlideTransition is composed on each recomposition, and all but the matching one stay
 * hidden. AnimatedVisibility keeps an exiting slide composed until its exit animation ends, so two
 * slides can briefly overlap while the screen changes.
 */
@Composable
fun AiOnboardingSlides(
    currentScreen: OnboardingScreen,
    viewModel: OnboardingFreemiumViewModel
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its minimum state,
    // so these values stop updating while the screen is in the background.
    val progress by viewModel.progress.collectAsStateWithLifecycle()
    val voiceIsOn by viewModel.voiceIsOn.collectAsStateWithLifecycle()
    val orbState by viewModel.orbAnimationState.collectAsStateWithLifecycle()

    // Chrome is rebuilt on every recomposition. onSpeakerToggle captures the voiceIsOn value read
    // in this composition, so one tap sends its negation: if voice is on, it sends false. The
    // speaker shows only when the screen has a non-null audioFileBaseName.
    val chrome = AiSlideChrome(
        progress = progress,
        onBack = { viewModel.previousPage() },
        showSpeaker = currentScreen.audioFileBaseName != null,
        voiceIsOn = voiceIsOn,
        onSpeakerToggle = { viewModel.setVoiceIsOn(!voiceIsOn, AudioToggleSource.TOP_BAR) },
    )

    // Track screen view for every AI slide as it appears
    LaunchedEffect(currentScreen) {
        // The effect restarts whenever currentScreen changes. This includes going back to an
        // earlier screen, so a revisited AI slide is reported again. Non-AI screens are filtered
        // out by their enum name prefix.
        if (currentScreen.isAiSlide()) {
            viewModel.onAiSlideAppeared(currentScreen)
        }
    }

    // Track audio status once, when the AI onboarding is first composed
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition. If AiOnboardingSlides leaves
        // the composition and comes back, it runs again.
        viewModel.trackAiOnboardingAudioStatusAtStart()
    }

    // --- Slide routes ---

    AiSlideTransition(currentScreen == OnboardingScreen.AI_WELCOME_ORB) {
        // AiHeroSlide is shared by the welcome and build-plan screens. Only the bubble text and
        // the screen passed in differ.
        AiHeroSlide(
            bubbleText = "Welcome! Let's get started.",
            screen = OnboardingScreen.AI_WELCOME_ORB,
            viewModel = viewModel,
            chrome = chrome,
            orbState = orbState,
        )
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_WHAT_TO_FOCUS_ON) {
        AiFocusSlide(viewModel, chrome, orbState)
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_HEAR_ABOUT_IMPRINT) {
        AiAttributionSlide(viewModel, chrome, orbState)
    }

    // Single choice screens
    AiSlideTransition(currentScreen == OnboardingScreen.AI_AGE_SURVEY) {
        // The question and the option labels are passed to the slide as literal strings.
        AiSingleChoiceSlide(
            OnboardingScreen.AI_AGE_SURVEY,
            "What is your age?",
            listOf("18-24", "25-34", "35-44", "45 or older"),
            viewModel,
            chrome,
            orbState
        )
    }
    AiSlideTransition(currentScreen == OnboardingScreen.AI_GENDER_SURVEY) {
        AiSingleChoiceSlide(
            OnboardingScreen.AI_GENDER_SURVEY,
            "What best describes you?",
            listOf("Male", "Female", "Non-binary", "I prefer not to say"),
            viewModel,
            chrome,
            orbState
        )
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_VOICE_SELECTION) {
        AiVoiceSelectionSlide(viewModel, chrome, orbState)
    }

    // Visual courses
    AiSlideTransition(currentScreen == OnboardingScreen.AI_VISUAL_COURSES) {
        // AiLottieSlide is used for two screens, each with its own caption and raw animation
        // resource.
        AiLottieSlide(
            OnboardingScreen.AI_VISUAL_COURSES,
            "We'll go on a journey through incredible visual courses",
            R.raw.ai_onboarding_visual_courses,
            viewModel,
            chrome,
            orbState
        )
    }

    // Lessons designed
    AiSlideTransition(currentScreen == OnboardingScreen.AI_LESSONS_DESIGNED) {
        AiLessonsDesignedSlide(viewModel, chrome, orbState)
    }

    // Ask AI Anything
    AiSlideTransition(currentScreen == OnboardingScreen.AI_ASK_ANYTHING) {
        AiAskAnythingSlide(viewModel, chrome, orbState)
    }

    // Apply what you learn
    AiSlideTransition(currentScreen == OnboardingScreen.AI_APPLY_LEARNING) {
        AiApplyLearningSlide(viewModel, chrome, orbState)
    }

    // We make connections
    AiSlideTransition(currentScreen == OnboardingScreen.AI_MAKE_CONNECTIONS) {
        AiLottieSlide(
            OnboardingScreen.AI_MAKE_CONNECTIONS,
            "I'll make connections across everything you discover.",
            R.raw.ai_onboarding_connections,
            viewModel,
            chrome,
            orbState
        )
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_BUILD_PLAN) {
        AiHeroSlide(
            bubbleText = "Let's build your learning plan...",
            screen = OnboardingScreen.AI_BUILD_PLAN,
            viewModel = viewModel,
            chrome = chrome,
            orbState = orbState,
        )
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_WHICH_TOPICS) {
        AiWhichTopicsSlide(viewModel, chrome, orbState)
    }

    // One transition is emitted per topic pair. The screens in the list are distinct, so at most
    // one subtopic slide matches currentScreen, and it gets the topic id paired with it.
    AiOnboardingTopicScreens.forEach { (screen, topicId) ->
        AiSlideTransition(currentScreen == screen) {
            AiSubtopicSlide(screen, topicId, viewModel, chrome, orbState)
        }
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_TOP_EDUCATORS) {
        AiTopEducatorsSlide(viewModel, chrome, orbState)
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_COMMUNITY_REVIEWS) {
        AiCommunityReviewsSlide(viewModel, chrome, orbState)
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_SET_DAILY_GOAL) {
        AiSetDailyGoalSlide(viewModel, chrome, orbState)
    }
    AiSlideTransition(currentScreen == OnboardingScreen.AI_REMIND_GOAL) {
        AiRemindGoalSlide(viewModel, chrome, orbState)
    }
    AiSlideTransition(currentScreen == OnboardingScreen.AI_INVITE_FRIEND) {
        AiInviteFriendSlide(viewModel, chrome, orbState)
    }
    AiSlideTransition(currentScreen == OnboardingScreen.AI_LEARNING_TIME) {
        AiLearningTimeSlide(viewModel, chrome, orbState)
    }

    AiSlideTransition(currentScreen == OnboardingScreen.AI_CREATE_PLAN) {
        AiCreatePlanSlide(viewModel, chrome, orbState)
    }
}

/**
 * When visible is false, the footer turns fully transparent but still takes up its layout space
 * and still swallows taps. The button is disabled at the same time, so an invisible footer can't
 * trigger onClick.
 */
@Composable
fun AiSlideFooter(
    enabled: Boolean = true,
    text: String = "Continue",
    visible: Boolean = true,
    onClick: () -> Unit,
) {
    // Alpha is used instead of removing the footer, so the slide's layout doesn't shift when the
    // footer appears or disappears.
    val backgroundAlpha = if (visible) 1f else 0f

    Column(
        modifier = Modifier
            .alpha(backgroundAlpha)
            .background(buttonBackgroundGradientBrush)
            .navigationBarsPadding()
            // Swallows taps on the footer area without a ripple
            .composed {
                // composed is needed so remember can hold the interaction source inside a
                // modifier. The empty handler with no indication consumes pointer input, so taps
                // on the footer background don't reach content behind it.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two padding calls stack. The first adds 16dp on top and
        // onboardingButtonBottomPadding below, and the second adds 24dp on each side.
        ContinueButton(
            onClick = onClick,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = onboardingButtonBottomPadding
                )
                .padding(horizontal = 24.dp),
            text = text,
            enabled = enabled && visible,
        )
    }
}

@Composable
private fun AiSlideTransition(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Entering slides start a tenth of the width to the right, and exiting ones move a tenth to
    // the left, both while fading. For example, at a width of 1080px a slide enters from 108px and
    // exits to -108px. The direction is the same for back navigation.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally(
            initialOffsetX = { fullWidth -> fullWidth / 10 }
        ) + fadeIn(),
        exit = slideOutHorizontally(
            targetOffsetX = { fullWidth -> -fullWidth / 10 }
        ) + fadeOut()
    ) {
        content()
    }
}

/**
 * This check relies only on the enum constant's name. A screen renamed without the "AI_" prefix
 * would no longer be reported by the appearance effect.
 */
fun OnboardingScreen.isAiSlide(): Boolean = name.startsWith("AI_")

/** Topic discovery slides, each paired with its topic id. */
private val AiOnboardingTopicScreens = listOf(
    OnboardingScreen.AI_TOPIC_MONEY_FINANCE to "money_finance",
    OnboardingScreen.AI_TOPIC_PERSONAL_DEVELOPMENT to "personal_development",
    OnboardingScreen.AI_TOPIC_CAREER_BUSINESS to "career_business",
    OnboardingScreen.AI_TOPIC_PHILOSOPHY to "philosophy",
    OnboardingScreen.AI_TOPIC_PSYCHOLOGY to "psychology",
    OnboardingScreen.AI_TOPIC_HISTORY to "history",
    OnboardingScreen.AI_TOPIC_SCIENCE_TECHNOLOGY to "science_technology",
    OnboardingScreen.AI_TOPIC_HEALTH_WELLNESS to "health_wellness",
    OnboardingScreen.AI_TOPIC_PARENTING to "parenting",
    OnboardingScreen.AI_TOPIC_ART to "art",
)
