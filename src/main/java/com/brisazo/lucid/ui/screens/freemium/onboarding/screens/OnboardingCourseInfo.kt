/*
 * Renders an onboarding page that introduces courses: a heading row that pairs plain text with a
 * highlighted "Courses" label, then a description paragraph, then a continue button. The text
 * column takes weight 1f, so it fills the leftover height and pushes the button to the bottom.
 * Pressing the button clears a remembered flag that disables it, records the page as "viewed"
 * through the view model, and then asks the view model for the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingCourseInfo(
    viewModel: OnboardingFreemiumViewModel
) {
    // USE THIS FOR BUTTONS
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // USE THIS FOR TEXT
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The row shares the 40.dp side inset with the paragraph below, so both blocks start
            // at the same left edge.
            Row(
                modifier = Modifier.padding(horizontal = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "First up: ",
                    modifier = Modifier,
                    color = colorResource(id = R.color.imprint_black),
                    fontSize = 24.getNonScaledSp(),
                    fontFamily = gotham
                )
                // Modifier order matters here: the start padding comes before background, so the
                // gap stays outside the purple shape. fillMaxWidth stretches the highlight across
                // the rest of the row. The later paddings are inside the background, so they set
                // the space between the text and the edges of the highlight.
                Text(
                    text = "Courses",
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .background(
                            colorResource(id = R.color.courses_purple),
                            RoundedCornerShape(6.dp)
                        )
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp),
                    color = colorResource(id = R.color.imprint_black),
                    fontSize = 24.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham
                )
            }
            // The explicit newlines fix where the lines break, though the text can still wrap if a
            // line is wider than the space between the 40.dp insets.
            Text(
                text = "Our interactive courses" + "\n" +
                        "help you explore topics" + "\n" +
                        "in-depth.",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp)
                    .padding(top = 32.dp),
                color = colorResource(id = R.color.imprint_black),
                fontSize = 24.getNonScaledSp(),
                fontFamily = gotham
            )
        }
        // The flag is remembered per composition and starts true. It only becomes false once it is
        // pressed, and nothing shown sets it back.
        val showContinue = remember { mutableStateOf(true) }
        ContinueButton(
            onClick = {
                onCourseInfoContinue(
                    onboardingState = showContinue,
                    viewModel = viewModel
                )
            },
            modifier = Modifier
                .padding(bottom = 52.dp)
                .padding(horizontal = 24.dp),
            enabled = showContinue.value
        )
    }
}

/**
 * Clearing the flag first makes the button recompose as disabled, so a second tap cannot send a
 * second tracking event or a second page advance.
 */
private fun onCourseInfoContinue(onboardingState: MutableState<Boolean>, viewModel: OnboardingFreemiumViewModel) {
    onboardingState.value = false
    val state = OnboardingScreen.COURSES_INFO
    viewModel.trackSubmitAnswer(
        trackingName = state.trackingName,
        cardTextId = state.screenText,
        answer = "viewed"
    )
    // Tracking runs before navigation, so the event is sent with this page's tracking name and
    // text ID.
    viewModel.nextPage()
}
