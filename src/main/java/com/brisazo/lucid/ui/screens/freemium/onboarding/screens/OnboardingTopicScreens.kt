/*
 * Renders the onboarding screens where a user picks topics of interest: one screen for the main
 * topics and one for each subject area. Each screen composable collects its selection from
 * OnboardingFreemiumViewModel as Compose state. It then hands the items, the current selection, a
 * toggle callback and a continue callback to the shared OnboardingTopicSelectionScreen. That
 * screen draws a scrolling checkbox list with a continue button pinned over it. A tap goes back to
 * the view model through the toggle callback, and the new selection flowing back recomposes the
 * list. Pressing continue first reports the chosen display texts for tracking, then calls
 * nextPage.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingTopicCatalog
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * Art differs from the other subject screens here: its items come from OnboardingTopicCatalog and
 * its selection from a map keyed by topic id, not from dedicated view model members.
 */
@Composable
fun OnboardingArtTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedAiSubtopics.collectAsState()
    // Before anything is picked the map may have no "art" entry, so an empty list stands in and
    // the continue button stays disabled.
    val selectedForTopic = selectedSubtopics["art"] ?: emptyList()
    // getValue throws NoSuchElementException if the catalog has no "art" key, so the catalog must
    // define that key before this screen is shown.
    OnboardingTopicSelectionScreen(
        title = "Which Art topics interest you?",
        subtitle = "(Select all that apply)",
        items = OnboardingTopicCatalog.subtopics.getValue("art"),
        selectedItems = selectedForTopic,
        onItemToggle = { id -> viewModel.toggleAiSubtopic("art", id) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.ART_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Each subject screen below pairs one selection flow with its matching items list and toggle
 * method on the view model; a mismatched pair would show one area's items but check or toggle
 * another's.
 */
@Composable
fun OnboardingCareerBusinessTopics(viewModel: OnboardingFreemiumViewModel) {
    // collectAsState recomposes this screen whenever the view model emits a new list, which is how
    // a toggle becomes a visible checkmark.
    val selectedSubtopics by viewModel.selectedCareerBusinessSubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Career & Business topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.careerBusinessSubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.toggleCareerBusinessSubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.CAREER_BUSINESS_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring as the other subject screens, with the health and wellness items, selection and
 * toggle.
 */
@Composable
fun OnboardingHealthWellnessTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedHealthWellnessSubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Health & Wellness topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.healthWellnessSubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.toggleHealthWellnessSubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.HEALTH_WELLNESS_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the history members of the view model.
 */
@Composable
fun OnboardingHistoryTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedHistorySubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which History topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.historySubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.toggleHistorySubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.HISTORY_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the money and finance members of the view model.
 */
@Composable
fun OnboardingMoneyFinanceTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedMoneyFinanceSubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Money & Finance topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.moneyFinanceSubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.toggleMoneyFinanceSubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.MONEY_FINANCE_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the personal development members, whose selection and toggle names are
 * shortened to PersonalDev.
 */
@Composable
fun OnboardingPersonalDevelopmentTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedPersonalDevSubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Personal Development topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.personalDevelopmentSubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.togglePersonalDevSubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.PERSONAL_DEVELOPMENT_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the philosophy members of the view model.
 */
@Composable
fun OnboardingPhilosophyTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedPhilosophySubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Philosophy topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.philosophySubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.togglePhilosophySubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.PHILOSOPHY_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the psychology members of the view model.
 */
@Composable
fun OnboardingPsychologyTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedPsychologySubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Psychology topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.psychologySubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.togglePsychologySubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.PSYCHOLOGY_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Same wiring, with the science and technology members, whose selection and toggle names are
 * shortened to ScienceTech.
 */
@Composable
fun OnboardingScienceTechnologyTopics(viewModel: OnboardingFreemiumViewModel) {
    val selectedSubtopics by viewModel.selectedScienceTechSubtopics.collectAsState()
    OnboardingTopicSelectionScreen(
        title = "Which Science & Technology topics interest you?",
        subtitle = "(Select all that apply)",
        items = viewModel.scienceTechnologySubtopics,
        selectedItems = selectedSubtopics,
        onItemToggle = { subtopic -> viewModel.toggleScienceTechSubtopic(subtopic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.SCIENCE_TECHNOLOGY_TOPICS.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * The only screen here that passes maxSelections, so it is the only one where the list refuses new
 * picks past a count.
 */
@Composable
fun OnboardingWhichTopicsInterestYou(viewModel: OnboardingFreemiumViewModel) {
    val selectedTopics by viewModel.selectedMainTopics.collectAsState()
    // The cap of 5 is applied by this UI's click handling; this call does not show whether
    // toggleMainTopic enforces it as well.
    OnboardingTopicSelectionScreen(
        title = "Which of these topics interest you?",
        subtitle = "(Select up to 5 to start. You can always explore more later)",
        items = viewModel.mainTopics,
        selectedItems = selectedTopics,
        maxSelections = 5,
        onItemToggle = { topic -> viewModel.toggleMainTopic(topic) },
        onContinue = { viewModel.nextPage() },
        trackingName = OnboardingScreen.WHICH_TOPICS_INTEREST_YOU.trackingName,
        onTrackSubmit = { screen, answer -> viewModel.trackSubmitAnswer(screen, null, answer) }
    )
}

/**
 * Holds no selection state of its own: the caller owns the selected ids and changes them through
 * onItemToggle. The only local state is the one-shot continue flag.
 */
@Composable
fun OnboardingTopicSelectionScreen(
    title: String,
    subtitle: String,
    items: List<SelectableTopicItem>,
    selectedItems: List<String>,
    maxSelections: Int? = null,
    onItemToggle: (String) -> Unit,
    onContinue: () -> Unit,
    trackingName: String,
    onTrackSubmit: (String, String) -> Unit
) {
    // A Box lets the button column be drawn on top of the list's lower edge instead of below it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            OnboardingTopText(title = title, subtitle = subtitle)

            // The 240dp bottom padding lets the last items scroll up past the overlaid button area
            // so they can still be reached and tapped.
            LazyColumn(
                contentPadding = PaddingValues(top = 4.dp, bottom = 240.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Items are read by position; selection is matched by item id, not by index.
                items(items.size) { index ->
                    val item = items[index]
                    val isSelected = selectedItems.contains(item.id)
                    // With maxSelections 5 and five ids selected, an unselected item gets false
                    // and a selected one gets true, so a full list can still be unticked; with no
                    // cap it is always true.
                    val canSelect = maxSelections == null || selectedItems.size < maxSelections || isSelected

                    // When the cap is reached, a tap on an unselected item does nothing and this
                    // code shows no message.
                    GenericSelectableItem(
                        onClick = {
                            if (canSelect || isSelected) onItemToggle(item.id)
                        },
                        isSelected = isSelected
                    ) {
                        Row(
                            modifier = Modifier.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null onCheckedChange leaves the checkbox display-only, so a tap is
                            // handled once by the surrounding item and not toggled twice.
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = null,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = colorResource(R.color.white_m),
                                    uncheckedColor = colorResource(R.color.gray_t1),
                                    checkmarkColor = colorResource(R.color.imprint_black)
                                )
                            )

                            // weight(1f) gives the label the width left after the checkbox, so
                            // long text wraps inside the row.
                            Text(
                                text = item.displayText,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 12.dp),
                                fontSize = 15.getNonScaledSp(),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = gotham
                            )
                        }
                    }
                }
            }
        }

        // Aligned to the bottom of the Box, this column and its gradient background sit over the
        // end of the list.
        Column(
            modifier = Modifier
                .background(brush = buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps so they don't reach the list underneath the button area.
                .composed {
                    // composed is needed so that remember can be called inside the modifier chain
                    // to hold the interaction source; a null indication means the blocked taps
                    // show no ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                }
        ) {
            // Set to false on the first press and never reset here, so a double tap cannot track
            // or advance twice while this composition lives.
            var canContinue by remember { mutableStateOf(true) }
            // The answer keeps list order, not tap order: with items A, B and C, picking C then A
            // reports "A, C". Tracking runs before onContinue, and the button is enabled only when
            // at least one item is selected.
            ContinueButton(
                onClick = {
                    canContinue = false
                    onTrackSubmit(
                        trackingName,
                        items.filter { selectedItems.contains(it.id) }.joinToString(", ") { it.displayText }
                    )
                    onContinue()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = onboardingButtonBottomPadding)
                    .padding(horizontal = 24.dp),
                enabled = canContinue && selectedItems.isNotEmpty()
            )
        }
    }
}
