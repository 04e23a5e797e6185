/*
 * Lets the user pick visual guides during onboarding and submit them. The picks are kept as a list
 * of node ids in local Compose state. List rows toggle ids in and out of that list through a
 * callback, and a Continue button pinned to the bottom reads the list to record the answer. For
 * each picked id it then calls setInterested and moves to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingChooseTopText
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingChooseableItem
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingShowMore
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

@Composable
fun OnboardingChooseVisualGuide(viewModel: OnboardingFreemiumViewModel) {
    // Ids are kept in tap order, and toggling makes sure an id appears at most once.
    var selectedNodeIds by remember { mutableStateOf(listOf<String>()) }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Top text and item list
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OnboardingChooseTopText(
                contentType = "Visual Guides",
                color = colorResource(id = R.color.visual_guides_yellow)
            )

            // Scrollable item list + footer
            VisualGuides(
                viewModel = viewModel,
                selectedCourses = selectedNodeIds,
                onSelectCourse = { nodeId ->
                    selectedNodeIds = if (selectedNodeIds.contains(nodeId)) {
                        // Tapping a selected id removes it, so tapping "a" on ["a","b"] leaves
                        // ["b"].
                        selectedNodeIds.filter { it != nodeId }
                    } else {
                        // New ids are appended, so the submitted titles follow the order the user
                        // tapped them.
                        selectedNodeIds + nodeId
                    }
                }
            )
        }

        // Fixed Continue button at bottom; its container takes taps without a ripple
        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                .composed {
                    // The click handler is built inside composed so that remember can run in
                    // composition. Because it is clickable with an empty handler, taps on the bar
                    // are consumed there and do not reach list rows scrolled underneath it.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This is set false on the first tap and never reset here, so repeat taps cannot
            // submit twice before the page changes.
            var isButtonEnabled by remember { mutableStateOf(true) }

            // The answer is tracked first, while the titles can still be looked up from the
            // current selection, and only then does navigation happen.
            ContinueButton(
                onClick = {
                    isButtonEnabled = false
                    val currentScreen = OnboardingScreen.CHOOSE_VISUAL_GUIDES
                    viewModel.trackSubmitAnswer(
                        currentScreen.trackingName,
                        currentScreen.screenText,
                        selectedNodeIds.joinToString(", ") { visualGuideTitleForNodeId(viewModel, it) }
                    )
                    selectedNodeIds.forEach { nodeId -> viewModel.setInterested(nodeId, false) }

                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 52.dp)
                    .padding(horizontal = 24.dp),
                text = when {
                    // The label counts the picks, so three ids read "Add 3 Titles". With no picks
                    // the label stays generic and the enabled check below disables the button.
                    selectedNodeIds.isEmpty() -> "Add Titles"
                    selectedNodeIds.size == 1 -> "Add 1 Title"
                    else -> "Add ${selectedNodeIds.size} Titles"
                },
                enabled = isButtonEnabled && selectedNodeIds.isNotEmpty()
            )
        }
    }
}

/**
 * Renders the guide rows, a one-time show-more row and a closing note. Selection state lives in
 * the caller and is changed only through onSelectCourse.
 */
@Composable
private fun VisualGuides(viewModel: OnboardingFreemiumViewModel, selectedCourses: List<String>, onSelectCourse: (String) -> Unit) {

    var showMore by remember { mutableStateOf(false) }
    val visualGuides = viewModel.visualGuides

    // The large bottom padding lets the last rows scroll up past the pinned Continue bar.
    LazyColumn(
        contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 240.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // While collapsed the list shows the first ten entries; once expanded it shows every
        // entry.
        val displayCount = if (showMore) visualGuides.size else 10
        items(displayCount) { index ->
            val visualGuide = visualGuides[index]
            // Selection is recomputed from the caller's list on every recomposition, so rows
            // reflect toggles immediately.
            val isSelected = selectedCourses.contains(visualGuide.nodeId)
            OnboardingChooseableItem(
                title = visualGuide.title,
                subtitle = visualGuide.author,
                iconRes = visualGuide.image,
                isSelected = isSelected,
                onClick = { onSelectCourse(visualGuide.nodeId) }
            )
        }

        // Show More Button
        if (!showMore) {
            // This row exists only while collapsed. After one tap showMore stays true, so the list
            // cannot collapse again.
            item {
                OnboardingShowMore(
                    onClick = {
                        showMore = true
                    }
                )
            }
        }

        // The library note is always the last item, whether or not the list is expanded.
        item(content = ImprintLibraryNoteLambdas.libraryNote)
    }
}

/**
 * Returns the title of the first guide with a matching id. An unknown id yields an empty string,
 * so a joined answer could read "A, ".
 */
private fun visualGuideTitleForNodeId(viewModel: OnboardingFreemiumViewModel, nodeId: String): String {
    return viewModel.visualGuides.firstOrNull { it.nodeId == nodeId }?.title.orEmpty()
}
