/*
 * Renders an onboarding step where the user picks one learning path from the list held by
 * OnboardingFreemiumViewModel and then continues. OnboardingLearningPaths stacks a header and the
 * private LearningPaths list, and overlays a gradient-backed Continue button at the bottom. Each
 * row is a LearningPathItem. Tapping a row passes its id to viewModel.selectLearningPath, and a
 * row draws as selected when the collected selectedLearningPath equals its id. Continue tracks the
 * chosen title, then calls setLearningPath and nextPage, in that order.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.OnboardingTopText
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.advancedShadow
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.ui.components.ResourceImage
import app.ui.theme.AppFonts.gotham

@Composable
private fun LearningPaths(viewModel: OnboardingFreemiumViewModel) {
    // learningPaths is read directly rather than collected, so the list is taken as it stands
    // whenever this composable recomposes.
    val thingsList = viewModel.learningPaths

    // The 240 dp bottom padding lets the last rows scroll clear of the Continue button overlaid at
    // the bottom of the Box.
    LazyColumn(
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 240.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(thingsList.size) { index ->
            val imageRes = thingsList[index].imageCurrentlyReading
            val text = thingsList[index].title
            // Every row collects the same selectedLearningPath state, so a change in selection
            // recomposes the rows and moves the highlight to the row whose id matches.
            val selectedItem = viewModel.selectedLearningPath.collectAsState().value
            // When the selection is null or matches no id in the list, no row is highlighted.
            val isSelected = selectedItem == thingsList[index].id

            // The click lambda captures index, so the id is looked up in thingsList at the moment
            // of the tap.
            LearningPathItem(
                imageRes = imageRes,
                text = text,
                isSelected = isSelected,
                onLearningPathSelect = {
                    viewModel.selectLearningPath(thingsList[index].id)
                }
            )
        }
    }
}

@Composable
fun LearningPathItem(
    imageRes: Int,
    text: String,
    isSelected: Boolean = false,
    onLearningPathSelect: () -> Unit
) {
    // Shadow properties
    val shadowColor = colorResource(id = R.color.unselected_onboarding_shadow)
    val alpha = 0.12f
    val blurRadius = 5.dp

    // Modifier order matters here: the shadow is applied before the background and border. The
    // border is added only when the row is selected, because then(Modifier) adds nothing.
    Row(
        modifier = Modifier
            .advancedShadow(shadowColor, alpha, 4.dp, blurRadius)
            .height(64.dp)
            .fillMaxWidth()
            .background(
                if (isSelected)
                    colorResource(id = R.color.imprint_selected_onboarding_item)
                else
                    colorResource(id = R.color.white_m),
                RoundedCornerShape(8.dp)
            )
            .then(
                if (isSelected)
                    Modifier.border(
                        width = 2.dp,
                        color = colorResource(id = R.color.imprint_selected_onboarding_itemBorder),
                        shape = RoundedCornerShape(8.dp)
                    )
                else
                    Modifier
            )
            // Click without ripple
            .composed {
                // remember inside composed keeps one interaction source per row across
                // recompositions, and indication = null suppresses the ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onLearningPathSelect()
                }
            },
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before clip and size, so the 48 dp image sits inside 8 dp top, bottom and
        // start margins. That fills the 64 dp row exactly: 8 + 48 + 8 = 64.
        ResourceImage(
            imageRes,
            modifier = Modifier
                .padding(vertical = 8.dp)
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .size(48.dp),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // fillMaxHeight followed by wrapContentHeight centres the text vertically in the row, even
        // though the Row aligns its children to the top.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            text = text,
            color = colorResource(id = R.color.imprint_black),
            fontSize = 15.getNonScaledSp(),
            fontFamily = gotham,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun OnboardingLearningPaths(viewModel: OnboardingFreemiumViewModel) {
    // The button Column is declared after the list Column, so it is drawn on top of the list
    // inside this Box.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .padding(top = 40.dp)
        ) {
            OnboardingTopText(
                title = "Choose your path",
                subtitle = "Pick what’s most important to you right now. You can always change it later."
            )

            LearningPaths(viewModel = viewModel)
        }

        Column(
            modifier = Modifier
                .background(buttonBackgroundGradientBrush)
                .align(Alignment.BottomCenter)
                // Consumes taps so they don't reach the list underneath
                .composed {
                    // This empty clickable absorbs taps in the button area so they do not select
                    // rows that have scrolled underneath.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {}
                }
        ) {
            // The flag starts true and is set false on the first Continue tap, which disables the
            // button. Repeat taps therefore cannot track or advance twice while this composition
            // lives.
            val showButtonBackgroundGradient = remember {
                mutableStateOf(true)
            }

            // The button is enabled only while the flag is true and the selection is neither null
            // nor empty. For example, a selection of "" keeps it disabled.
            val selectedPathEnabled = showButtonBackgroundGradient.value &&
                !viewModel.selectedLearningPath.collectAsState().value.isNullOrEmpty()

            // The tracked answer is found by reading selectedLearningPath.value directly. If no
            // path has that id, an empty string is tracked. setLearningPath runs before nextPage,
            // so the choice is applied before the page changes.
            ContinueButton(
                onClick = {
                    showButtonBackgroundGradient.value = false
                    viewModel.trackSubmitAnswer(
                        OnboardingScreen.LEARNING_PATHS.trackingName,
                        OnboardingScreen.LEARNING_PATHS.screenText,
                        viewModel.learningPaths.find { it.id == viewModel.selectedLearningPath.value }?.title ?: ""
                    )
                    viewModel.setLearningPath()
                    viewModel.nextPage()
                },
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = onboardingButtonBottomPadding
                    )
                    .padding(horizontal = 24.dp),
                enabled = selectedPathEnabled
            )
        }
    }
}
