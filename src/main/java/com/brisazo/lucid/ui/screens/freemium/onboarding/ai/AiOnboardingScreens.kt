/*
 * Builds the AI-guided onboarding slides, each passing the shared chrome (progress, back action,
 * speaker toggle) and the orb state into AiSlideScaffold, along with a content lambda for the
 * answers and a footer lambda for Continue. Single-choice slides keep their selection in local
 * state. The topic, focus and subtopic slides read theirs from OnboardingFreemiumViewModel flows,
 * collected with lifecycle awareness. Each footer reads the same selection to decide whether
 * Continue is enabled, then calls viewModel.nextPage with a callback that submits the tracked
 * answer.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.SelectableTopicItem
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * The id is what gets stored through selectAiFocus, and the title is what the footer submits. List
 * order sets grid placement: chunked(2) turns these four options into two rows of two.
 */
private val AiFocusOptions = listOf(
    AiFocusOption("replace_social_media", "Replace social media", R.drawable.ai_hourglass),
    AiFocusOption("specific_subject", "Learn a specific subject", R.drawable.ai_target),
    AiFocusOption("discover_ideas", "Discover new ideas", R.drawable.ai_ideas),
    AiFocusOption("self_improvement", "Self-improvement", R.drawable.ai_trophy),
)

@Composable
internal fun AiSingleChoiceSlide(
    screen: OnboardingScreen,
    bubbleText: String,
    answers: List<String>,
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // An empty string means nothing is picked, and the footer stays disabled until the value is
    // non-empty. Keying on screen gives each single-choice screen a fresh, empty selection instead
    // of carrying over the previous answer.
    val selected = remember(screen) { mutableStateOf("") }

    AiSlideScaffold(
        bubbleText = bubbleText,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        layout = TextLayoutOptions.LEADING,
        footer = {
            AiSelectionFooter(
                selected = selected.value,
                viewModel = viewModel,
                screen = screen,
            )
        },
        content = {
            AiAnswersSlideContent(
                answers = answers,
                selected = selected,
                screen = screen,
                viewModel = viewModel,
            )
        },
    )
}

@Composable
internal fun AiWhichTopicsSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // This is kept as a State object rather than delegated, so the footer and the content receive
    // the same State and each reads its current value itself.
    val selectedTopics = viewModel.selectedMainTopics.collectAsStateWithLifecycle()

    // In the content slot, AiSlideContent is called and the result is then invoked with this
    // lambda's receiver.
    AiSlideScaffold(
        bubbleText = "What topics are you interested in?",
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        layout = TextLayoutOptions.LEADING,
        bubbleSubtext = "Select up to 5 to start. You can always explore more later.",
        footer = {
            AiWhichTopicsFooterContent(
                viewModel = viewModel,
                selected = selectedTopics,
            )
        },
        content = {
            AiSlideContent(
                selected = selectedTopics,
                viewModel = viewModel,
            )(this)
        },
    )
}

@Composable
internal fun AiAttributionSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // Sources are shuffled once; "Other" always stays last.
    val answers = remember {
        // Since remember has no keys, recompositions keep the same order, and only a new entry
        // into composition reshuffles. "Other" is appended after the shuffle, giving 14 answers.
        listOf(
            "Instagram",
            "App Store",
            "Google Play Store",
            "TikTok",
            "YouTube",
            "Google Search",
            "X (formerly Twitter)",
            "Facebook",
            "Friend/Family",
            "Podcast",
            "Newsletter",
            "TV",
            "Ad in a Mobile Game",
        ).shuffled() + "Other"
    }
    // The fixed screen is passed on as the selection key and tracking screen, so the chosen source
    // string is what gets submitted.
    AiSingleChoiceSlide(
        screen = OnboardingScreen.AI_HEAR_ABOUT_IMPRINT,
        bubbleText = "How did you hear about Imprint?",
        answers = answers,
        viewModel = viewModel,
        chrome = chrome,
        orbState = orbState,
    )
}

/**
 * Draws a fixed 140dp tall card with an icon above a centered title. Selection changes only the
 * background color and adds a border.
 */
@Composable
private fun AiFocusCard(
    item: AiFocusOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // When unselected, the plain Modifier makes then() below add nothing.
    val borderModifier = if (selected) {
        Modifier.border(
            width = 1.dp,
            color = colorResource(R.color.imprint_selected_onboarding_itemBorder),
            shape = RoundedCornerShape(8.dp),
        )
    } else {
        Modifier
    }

    // Order matters here: the shadow is applied before the background, and the border after it, so
    // the border sits over the filled shape with the same 8dp corners.
    Column(
        modifier =
            Modifier
                .advancedShadow(
                    color = colorResource(R.color.unselected_onboarding_shadow),
                    alpha = 0.12f,
                    shadowRadius = 8.dp,
                    offsetY = 5.dp,
                )
                .background(
                    color = colorResource(
                        if (selected) R.color.imprint_selected_onboarding_item else R.color.white_m
                    ),
                    shape = RoundedCornerShape(8.dp),
                )
                .then(borderModifier)
                .fillMaxWidth()
                .height(140.dp)
                // Click without a ripple indication.
                .composed {
                    // composed gives each card its own remembered interaction source inside the
                    // modifier chain.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() },
                    )
                },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The icon has no content description because the title text below names the option.
        Image(
            painter = painterResource(id = item.icon),
            contentDescription = null,
            modifier = Modifier.height(56.dp),
        )

        // nonScaledSp keeps the 14sp size fixed, which helps the title fit the fixed card height.
        Text(
            text = item.title,
            modifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 14.nonScaledSp,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun AiFocusSlide(
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // This holds the selected option id, or null when nothing is picked yet. Null disables
    // Continue and leaves every card unselected.
    val selectedFocus by viewModel.selectedAiFocus.collectAsStateWithLifecycle()

    AiSlideScaffold(
        bubbleText = "What do you want to focus on?",
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        layout = TextLayoutOptions.LEADING,
        footer = {
            AiFocusFooterContent(
                selectedFocus = selectedFocus,
                viewModel = viewModel,
            )
        },
        content = {
            AiFocusGridContent(
                selectedFocus = selectedFocus,
                viewModel = viewModel,
            )
        },
    )
}

@Composable
internal fun AiSubtopicSlide(
    screen: OnboardingScreen,
    topicId: String,
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // The map goes from topic id to that topic's selected subtopics. A topic with no entry counts
    // as an empty selection.
    val allSubtopics by viewModel.selectedAiSubtopics.collectAsStateWithLifecycle()
    val selectedSubtopics = allSubtopics[topicId] ?: emptyList()

    // Keying on topicId keeps the shuffled order stable across recompositions and reshuffles only
    // when the topic changes. An id missing from the catalog yields no options.
    val subtopicsList =
        remember(topicId) {
            (OnboardingTopicCatalog.subtopics[topicId] ?: emptyList<SelectableTopicItem>()).shuffled()
        }
    // An id without a catalog title shows an empty bubble.
    val question = OnboardingTopicCatalog.subtopicSlideTitles[topicId] ?: ""

    // The footer and content receive the same shuffled list, so what is shown and what the footer
    // validates or submits stay aligned.
    AiSlideScaffold(
        bubbleText = question,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        layout = TextLayoutOptions.LEADING,
        footer = {
            AiTopicsFooterContent(
                selected = selectedSubtopics,
                viewModel = viewModel,
                options = subtopicsList,
                screen = screen,
            )
        },
        content = {
            AiSubtopicsSlideContent(
                options = subtopicsList,
                selected = selectedSubtopics,
                viewModel = viewModel,
                topicId = topicId,
            )
        },
    )
}

@Composable
internal fun AiHeroSlide(
    bubbleText: String,
    screen: OnboardingScreen,
    viewModel: OnboardingFreemiumViewModel,
    chrome: AiSlideChrome,
    orbState: OrbAnimationState,
) {
    // HERO layout with placeholder content: the slide only presents bubbleText and relies on its
    // footer to move on.
    AiSlideScaffold(
        bubbleText = bubbleText,
        progress = chrome.progress,
        onBack = chrome.onBack,
        showSpeaker = chrome.showSpeaker,
        speakerOn = chrome.voiceIsOn,
        onSpeakerToggle = chrome.onSpeakerToggle,
        orbState = orbState,
        layout = TextLayoutOptions.HERO,
        footer = {
            AiScreenFooter(
                viewModel = viewModel,
                currentScreen = screen,
            )
        },
        content = {
            AiPlaceholderSlideContent()
        },
    )
}

@Composable
internal fun AiCheckboxRowContent(
    text: String,
    checked: Boolean,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onCheckedChange set to null the checkbox handles no clicks itself, so the caller
        // must change checked to toggle it.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            colors = CheckboxDefaults.colors(
                checkedColor = colorResource(R.color.white_m),
                checkmarkColor = colorResource(R.color.imprint_black),
                uncheckedColor = colorResource(R.color.gray_t1),
            ),
        )
        // weight(1f) lets the text take the width left after the checkbox, so long labels wrap
        // instead of pushing it off.
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(start = 12.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 15.nonScaledSp,
            fontWeight = FontWeight.Medium,
            fontFamily = gotham,
        )
    }
}

/**
 * Continue for a single-choice slide: enabled once an answer is picked, which it submits.
 */
@Composable
private fun AiSelectionFooter(
    selected: String,
    viewModel: OnboardingFreemiumViewModel,
    screen: OnboardingScreen,
) {
    // The tracking lambda is handed to nextPage, which receives the screen and decides when to run
    // it. The answer is the raw chosen string, with null as the middle argument.
    AiSlideFooter(enabled = selected.isNotEmpty()) {
        viewModel.nextPage(screen) {
            viewModel.trackSubmitAnswer(screen.trackingName, null, selected)
        }
    }
}

/**
 * Continue for the focus slide: enabled once a focus is picked; submits its title.
 */
@Composable
private fun AiFocusFooterContent(
    selectedFocus: String?,
    viewModel: OnboardingFreemiumViewModel,
) {
    val screen = OnboardingScreen.AI_WHAT_TO_FOCUS_ON
    // Example: a stored id of "specific_subject" is submitted as "Learn a specific subject". An id
    // that matches no option submits an empty string.
    AiSlideFooter(enabled = selectedFocus != null) {
        viewModel.nextPage(screen) {
            viewModel.trackSubmitAnswer(
                screen.trackingName,
                null,
                AiFocusOptions.firstOrNull { it.id == selectedFocus }?.title.orEmpty(),
            )
        }
    }
}

/**
 * The focus options as cards, two to a row.
 */
@Composable
private fun AiFocusGridContent(
    selectedFocus: String?,
    viewModel: OnboardingFreemiumViewModel,
) {
    // With an odd option count, the last card, alone in its row with weight(1f), would span the
    // full width.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AiFocusOptions.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { item ->
                    Column(modifier = Modifier.weight(1f)) {
                        AiFocusCard(
                            item = item,
                            selected = item.id == selectedFocus,
                            onClick = { viewModel.selectAiFocus(item.id) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Continue for an informational slide; hidden while the slide advances by itself.
 */
@Composable
private fun AiScreenFooter(
    viewModel: OnboardingFreemiumViewModel,
    currentScreen: OnboardingScreen,
) {
    // Visibility and advancing are left entirely to AiSlideFooterAutoAdvance for the given screen.
    AiSlideFooterAutoAdvance(viewModel = viewModel, screen = currentScreen)
}
