/*
 * Shows the onboarding step where the user picks quick reads and submits them. The picked node ids
 * live in a list state held by the outer composable. Taps on list items toggle ids in that list
 * through the shared state object. The bottom button reads the same state to set its label and
 * enabled flag. On submit it records the chosen titles, calls setInterested for each id and moves
 * to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingChooseTopText
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingChooseableItem
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun OnboardingChooseQuickRead(viewModel: OnboardingFreemiumViewModel) {
    // Holds node ids in the order they were tapped; that order is the order of the tracked titles
    // on submit.
    val selectedCourses = remember { mutableStateOf(listOf<String>()) }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OnboardingChooseTopText(contentType = "Quick Reads", color = colorResource(id = R.color.quick_read_blue))
            // The selection lambda is remembered with no keys, so one instance survives
            // recompositions; this works because it captures the MutableState object rather than
            // its current list.
            QuickReads(
                viewModel,
                selectedCourses.value,
                onSelectCourse = remember { { nodeId: String -> toggleCourseSelection(nodeId, selectedCourses) } }
            )
        }

        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Swallows taps on the button area without showing a ripple
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                },
        ) {
            // Starts true and is cleared on the first submit, so a second tap cannot submit twice;
            // nothing on this screen sets it back to true.
            val canContinue = remember { mutableStateOf(true) }
            // Remembered per viewModel; the lambda reads selectedCourses.value when clicked, so it
            // always submits the latest selection.
            ContinueButton(
                onClick = remember(viewModel) {
                    {
                        submitQuickReadSelection(
                            canContinue,
                            viewModel,
                            selectedCourses
                        )
                    }
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 52.dp)
                    .padding(horizontal = 24.dp),
                enabled = canContinue.value && selectedCourses.value.isNotEmpty(),
                text = when {
                    // Zero picks gives "Add Titles" with the button disabled, one gives "Add 1
                    // Title", and three gives "Add 3 Titles".
                    selectedCourses.value.isEmpty() -> "Add Titles"
                    selectedCourses.value.size == 1 -> "Add 1 Title"
                    else -> "Add ${selectedCourses.value.size} Titles"
                },
            )
        }
    }
}

private fun submitQuickReadSelection(
    canContinue: MutableState<Boolean>,
    viewModel: OnboardingFreemiumViewModel,
    selectedCourses: MutableState<List<String>>
) {
    // Cleared before tracking and navigation so the button turns disabled right away.
    canContinue.value = false
    // The answer joins titles in selection order; an id with no matching quick read adds an empty
    // title, as in "A, , B".
    viewModel.trackSubmitAnswer(
        trackingName = OnboardingScreen.CHOOSE_QUICK_READS.trackingName,
        cardTextId = OnboardingScreen.CHOOSE_QUICK_READS.screenText,
        answer = selectedCourses.value.joinToString(", ") { findQuickReadTitle(viewModel, it) }
    )
    // Passes each selected node id to setInterested with false, and only then calls nextPage.
    selectedCourses.value.forEach { viewModel.setInterested(it, false) }
    viewModel.nextPage()
}

private fun toggleCourseSelection(
    nodeId: String,
    selectedCourses: MutableState<List<String>>
) {
    // Tapping an id that is already present removes it, otherwise it is appended: [a, b] becomes
    // [b] after a tap on a, and [b, c] after a further tap on c.
    selectedCourses.value = if (selectedCourses.value.contains(nodeId)) {
        selectedCourses.value.filterNot { it == nodeId }
    } else {
        selectedCourses.value + nodeId
    }
}

/**
 * Uses the first quick read whose nodeId matches and returns an empty string when none does.
 */
private fun findQuickReadTitle(viewModel: OnboardingFreemiumViewModel, nodeId: String): String =
    viewModel.quickReads.firstOrNull { it.nodeId == nodeId }?.title ?: ""

@Composable
private fun QuickReads(
    viewModel: OnboardingFreemiumViewModel,
    selectedCourses: List<String>,
    onSelectCourse: (String) -> Unit
) {
    val quickReads = viewModel.quickReads
    // The 240dp bottom padding lets the last items scroll clear of the button area drawn over the
    // list.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 240.dp),
    ) {
        populateQuickReadItems(quickReads, selectedCourses, onSelectCourse)
    }
}

private fun LazyListScope.populateQuickReadItems(
    quickReads: List<OnboardingRecommendation>,
    selectedCourses: List<String>,
    onSelectCourse: (String) -> Unit
) {
    // Items are keyed by index, so each click looks up the node id in the list that was passed in
    // during this composition.
    items(quickReads.size) {
        OnboardingChooseableItem(
            title = quickReads[it].title,
            iconRes = quickReads[it].image,
            isSelected = selectedCourses.contains(quickReads[it].nodeId),
            onClick = {
                onQuickReadSelected(
                    onSelectCourse,
                    quickReads,
                    it
                )
            }
        )
    }
    // An empty trailing item; because of spacedBy it adds one more 12dp gap after the last quick
    // read.
    item { }
}

private fun onQuickReadSelected(
    onSelectCourse: (String) -> Unit,
    quickReads: List<OnboardingRecommendation>,
    it: Int
) {
    // Maps the tapped row index to its node id and hands it to the toggle callback.
    onSelectCourse(quickReads[it].nodeId)
}
