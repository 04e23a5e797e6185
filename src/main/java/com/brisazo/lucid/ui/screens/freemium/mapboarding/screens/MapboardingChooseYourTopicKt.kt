/*
 * Renders the step where the user picks one topic from options supplied by the view model, then
 * confirms with a continue button. The composable collects the options and the current selection
 * as lifecycle-aware state. It hands them to buildDomainList, which draws one selectable row per
 * option and reports taps through selectDomain. A bottom overlay holding the button measures its
 * own height so the list can pad its end by that amount. Pressing continue calls
 * submitTopicAnswer, which records the answer and then moves to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingDomain
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.onboardingButtonBottomPadding
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.buttonBackgroundGradientBrush
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.GenericSelectableItem
import com.brisazo.lucid.util.getNonScaledSp

@Composable
fun MapboardingChooseYourTopic(viewModel: MapboardingViewModel){
    val domainOptions = viewModel.domainOptions.collectAsStateWithLifecycle()
    val selectedDomain = viewModel.selectedDomain.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    // Starts at 0.dp and is set only after the overlay's first layout, so the list's first frame
    // has no room reserved for the overlay. The pixel height is converted to dp with the current
    // density.
    val overlayHeight = remember { mutableStateOf(0.dp) }

    Box (modifier = Modifier.fillMaxSize()){
        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
        ){
            Text(
                text = MapboardingScreen.CHOOSE_YOUR_TOPIC.screenText,
                modifier = Modifier
                    .padding(bottom = 24.dp),
                color = colorResource(id = R.color.imprint_black),
                fontSize = 20.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = gotham,
            )

            LazyColumn (
                contentPadding = PaddingValues(bottom = 24.dp + overlayHeight.value),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ){
                buildDomainList(domainOptions, viewModel, selectedDomain)
            }
        }

        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { overlayHeight.value = with(density) { it.height.toDp() } }
                .background(buttonBackgroundGradientBrush)
                .navigationBarsPadding()
                .composed {
                    // The overlay is drawn above the list, and this empty click handler consumes
                    // taps on its gradient. Without it, those taps would fall through to the rows
                    // underneath. composed allows remember to be called inside the modifier.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() }, // this is to make sure it does not have a ripple effect
                        indication = null,
                        onClick = { }
                    )
                }
        ){
            ContinueButton(
                onClick = { submitTopicAnswer(viewModel, selectedDomain) },
                modifier = Modifier
                    .padding(
                        top = 16.dp,
                        bottom = onboardingButtonBottomPadding
                    )
                    .padding(horizontal = 24.dp),
                enabled = selectedDomain.value != null,
            )
        }
    }

}

private fun submitTopicAnswer(viewModel: MapboardingViewModel, selectedDomain: State<MapboardingDomain?>){
    // Does nothing when no domain is selected. When one is, tracking runs first and the page
    // advance follows.
    selectedDomain.value?.let { selectedDomain ->
        val screen = MapboardingScreen.CHOOSE_YOUR_TOPIC
        // Sends this screen's tracking name and prompt text along with the chosen domain's title.
        viewModel.trackSubmitAnswer(screen.trackingName, screen.screenText, selectedDomain.title)
        viewModel.nextPage()
    }
}

/**
 * As a LazyListScope extension, this can only be called from lazy list content. Reading
 * domains.value here means the rows are rebuilt when the options change.
 */
private fun LazyListScope.buildDomainList(
    domains: State<List<MapboardingDomain>>,
    viewModel: MapboardingViewModel,
    selectedDomain: State<MapboardingDomain?>
) {
    // No key is given, so rows are identified by their position in the list.
    items(
        items = domains.value,
    ) { domain ->
        GenericSelectableItem(
            onClick = { viewModel.selectDomain(domain) },
            isSelected = domain == selectedDomain.value,
        ){
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                // The icon is decorative next to the title, so it has no content description. It
                // is tinted with the domain's own color.
                Image(
                    painter = painterResource(id = domain.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(27.dp),
                    colorFilter = ColorFilter.tint(domain.iconColor),
                )
                // weight(1f) lets the title take all the width left after the 27.dp icon and the
                // 31.dp start gap, so long titles wrap instead of pushing the row wider.
                Text(
                    text = domain.title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 31.dp),
                    color = colorResource(id = R.color.imprint_black),
                    fontSize = 15.getNonScaledSp(),
                    fontFamily = gotham,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}
