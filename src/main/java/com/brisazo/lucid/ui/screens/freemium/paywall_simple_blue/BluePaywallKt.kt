/*
 * Renders a blue paywall flow in Jetpack Compose: two solid-color prompt pages built on one shared
 * layout, a fade wrapper for showing or hiding content, and a full upgrade screen. Both prompt
 * pages send their Continue tap to the view model's nextScreenPaywallBlueSimple, so the view model
 * decides which screen follows. UpgradeScreen reports its own appearance and disappearance to the
 * view model, stacks plan sections above the purchase buttons and legal links, and draws a close
 * button that logs an event before calling back to the caller.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.ButtonsContainer
import com.brisazo.lucid.ui.screens.subscriptionPaywall.InfoSection
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEvent
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.TimingContainerSection
import com.brisazo.lucid.ui.screens.subscriptionPaywall.timingSectionList
import app.ui.theme.AppFonts.gotham
import app.ui.theme.SubscriptionTexts.titleTextSubscriptionScreen
import androidx.appcompat.app.AppCompatActivity

/**
 * Shared layout for both prompt pages: a centered headline and body over a full-screen solid
 * background, with the Continue button pinned to the bottom separately from the text block.
 * onClick is passed through unchanged, so the caller decides what Continue does.
 */
@Composable
private fun BluePage(headline: String, body: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(id = R.color.gradient_solid),
                shape = RectangleShape
            )
    ) {
        // fillMaxWidth gives the column the full width, so TextAlign.Center centers each line of
        // the multi-line strings across the screen rather than within the text's own width.
        Column (
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = headline,
                color = colorResource(id = R.color.white_m),
                fontFamily = gotham,
                fontSize = 32.sp,
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = body,
                color = colorResource(id = R.color.white_m),
                fontFamily = gotham,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }

        // This modifier replaces ContinueButton's default modifier entirely, so the padding is
        // repeated here; align(BottomCenter) is available only because the button is a direct
        // child of the Box.
        ContinueButton(
            text = "Continue",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .padding(bottom = 20.dp),
            onClick = onClick
        )
    }
}

/**
 * Fixes RoundedCornerButton to a black button with white text; the default modifier applies only
 * when a caller passes no modifier of its own.
 */
@Composable
private fun ContinueButton(
    text: String = "Continue",
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp)
        .padding(bottom = 20.dp),
    onClick: () -> Unit
) {
    RoundedCornerButton(
        modifier = modifier,
        text = text,
        onClick = onClick,
        buttonColor = SolidColor(colorResource(id = R.color.imprint_black)),
        textColor = colorResource(id = R.color.white_m),
    )
}

/**
 * Uses the same view-model call as StartAFreeTrialPage, so the order of screens is decided in the
 * view model, not in either page.
 */
@Composable
internal fun EnjoyingImprintPage(viewModel: SubscriptionViewModel) {
    BluePage(
        headline = "Enjoying\nImprint?",
        body = "Continue learning when you\nstart a 7-day free trial."
    ) {
        viewModel.nextScreenPaywallBlueSimple()
    }
}

/**
 * Fades content in when visible becomes true and fades it out when it becomes false; during the
 * fade-out the content stays composed and leaves composition once the animation ends.
 */
@Composable
internal fun PaywallTransition(visible: Boolean, content: @Composable () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

@Composable
internal fun StartAFreeTrialPage(viewModel: SubscriptionViewModel) {
    BluePage(
        headline = "Start a free trial\nto unlock this\nlesson.",
        body = "Get unlimited access to the full\nImprint library."
    ) {
        viewModel.nextScreenPaywallBlueSimple()
    }
}

/**
 * Full upgrade screen; the view model and activity are passed to ButtonsContainer, and restoring
 * purchases is delegated to the view model.
 */
@Composable
fun UpgradeScreen(
    viewModel: SubscriptionViewModel,
    openTermsPage: () -> Unit,
    openPolicyPage: () -> Unit,
    activity: AppCompatActivity,
    onBackPressed: () -> Unit
) {
    // Tracks the landing screen appearing and disappearing
    DisposableEffect("") {
        // Because the effect key is a constant, this runs once when the screen enters composition,
        // and onDispose runs once when it leaves; recomposition does not restart it.
        viewModel.trackLandingAppear()
        onDispose {
            viewModel.trackLandingDisappear()
        }
    }

    // fillMaxHeight gives the inner Column a bounded height, which lets the weighted Spacer push
    // the buttons and info section to the bottom.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(
                color = colorResource(id = R.color.white_m),
                shape = RectangleShape
            )
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = titleTextSubscriptionScreen,
                color = colorResource(id = R.color.blue_m),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 34.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 90.dp, end = 16.dp)
            )

            Text(
                text = "Keep learning with a 7-day\nfree trial.",
                color = colorResource(id = R.color.imprint_black),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp)
            )

            Column(modifier = Modifier.padding(top = 32.dp)) {
                // Emits one section per entry of timingSectionList, in list order; an empty list
                // leaves only the top padding.
                timingSectionList.forEach { section ->
                    TimingContainerSection(
                        timingSectionModel = section,
                        context = LocalContext.current
                    )
                }
            }
            // Takes all leftover vertical space. If the content is taller than the screen, it gets
            // zero height and nothing scrolls.
            Spacer(modifier = Modifier.weight(1f))
            // The view-all action is sent to the view model as a PaywallEventClose event rather
            // than handled on this screen.
            ButtonsContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RectangleShape
                    )
                    .padding(top = 24.dp),
                viewModel = viewModel,
                activity = activity,
                onViewAllClick = {
                    viewModel.goToPaywallScreen(PaywallEvent.PaywallEventClose)
                }
            )
            // Trial text is switched off here, probably because the subtitle above already
            // mentions the 7-day trial.
            InfoSection(
                openTermsPage = openTermsPage,
                openPolicyPage = openPolicyPage,
                restorePurchases = { viewModel.restorePurchases() },
                includeTrialText = false,
                textColor = colorResource(id = R.color.slate_t2),
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp)
            )
        }
    }
    // Emitted after the Box at the top level of this composable, so its position relative to the
    // Box depends on the caller's layout. The close event is tracked before onBackPressed runs, so
    // it is logged even if navigation removes the screen.
    ClickAnimationOverlay(
        modifier = Modifier
            .padding(start = 28.dp)
            .padding(top = 32.dp)
            .size(48.dp),
        key = "",
        onClick = {
            viewModel.trackEventNoParams("SubscriptionPrompt_Close")
            onBackPressed.invoke()
        }
    ) {
        // With a null contentDescription, accessibility services do not announce this icon.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }
}
