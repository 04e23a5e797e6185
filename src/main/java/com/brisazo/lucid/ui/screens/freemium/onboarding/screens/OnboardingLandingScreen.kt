/*
 * Shows the first freemium onboarding page: a looping Lottie animation fills the screen while a
 * fixed-height white panel at the bottom holds the logo, tagline, legal text and two actions.
 * Entering the page logs a tutorial-start event once. Get Started disables its own button, records
 * the slide as viewed and asks the view model for the next page. The account button appears only
 * to signed-out or anonymous users; it logs a login event and opens the sign-in activity.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.LegalAgreementText
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingLandingScreen(
    viewModel: OnboardingFreemiumViewModel
) {
    // The key is a constant, so the event is sent once each time this screen enters composition,
    // not on every recomposition.
    LaunchedEffect(key1 = "") {
        viewModel.track("OnboardingTutorial_Start")
    }
    Box(modifier = Modifier.fillMaxSize()) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.landing_screen_animation)
        )
        // Progress loops forever; until the raw resource has loaded, composition is null and the
        // animation draws nothing over the dark background.
        val progress by animateLottieCompositionAsState(
            composition,
            iterations = LottieConstants.IterateForever
        )
        // The background comes before the padding, so the dark color covers the whole screen while
        // the animation is cropped into the area above a 100 dp bottom inset. The 340 dp panel
        // then hides a further 240 dp of it (340 − 100).
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .background(colorResource(R.color.dark_mode_bg))
                .fillMaxSize()
                .padding(bottom = 100.dp),
            contentScale = ContentScale.Crop
        )
        TextContainer(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            viewModel = viewModel
        )
    }
}

/**
 * A fixed 340 dp bottom panel; the caller supplies its width and bottom alignment through
 * modifier, and viewModel is only passed on to the button handlers.
 */
@Composable
fun TextContainer(modifier: Modifier, viewModel: OnboardingFreemiumViewModel) {
    val context = LocalContext.current

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .height(340.dp)
            .background(colorResource(R.color.white_m))
    ) {
        Image(
            painter = painterResource(R.drawable.imprint_logo),
            contentDescription = "Imprint Logo",
            modifier = Modifier
                .padding(top = 36.dp)
                .height(52.dp),
            contentScale = ContentScale.FillHeight
        )
        Text(
            text = stringResource(R.string.learn_visually),
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(R.color.slate_s),
            fontSize = 16.nonScaledSp,
            fontWeight = FontWeight.W900,
            fontFamily = gotham
        )
        // Takes all height left over in the 340 dp panel, pushing the legal text and buttons down
        // to its bottom edge.
        Spacer(Modifier.weight(1f))
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(bottom = 40.dp)
        ) {
            LegalAgreementText(
                Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                false
            )
            // Despite its name, this flag drives only the button's enabled state. It is remembered
            // per composition, so it starts true again if the screen leaves composition and
            // returns.
            val isVisible = remember { mutableStateOf(true) }
            ContinueButton(
                onClick = { onGetStartedClicked(isVisible, viewModel) },
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 16.dp),
                text = "Get Started",
                backgroundBrush = SolidColor(colorResource(R.color.imprint_green)),
                textColor = colorResource(R.color.bg_gray),
                enabled = isVisible.value
            )
            // Login is only offered when nobody, or only an anonymous user, is signed in
            val currentUser = FirebaseAuth.getInstance().currentUser
            // The user is read straight from FirebaseAuth rather than from Compose state, so a
            // sign-in change shows here only after something else recomposes this panel.
            if (currentUser == null || currentUser.isAnonymous) {
                RoundedCornerButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    text = "I already have an account",
                    onClick = { onLoginClicked(viewModel, context) },
                    buttonColor = SolidColor(colorResource(R.color.white_m)),
                    textColor = colorResource(R.color.slate_s),
                    borderStroke = BorderStroke(2.dp, colorResource(R.color.gray_t1)),
                    enabled = true
                )
            }
        }
    }
}

/**
 * Logs the login event before starting the account activity from onboarding; the onboarding page
 * itself is neither advanced nor disabled.
 */
private fun onLoginClicked(viewModel: OnboardingFreemiumViewModel, context: Context) {
    viewModel.track("Onboarding_Login")
    CreateAccountAndLoginActivity.startFromOnBoarding(context)
}

/**
 * Disables the button first so that taps after the next recomposition cannot log the answer or
 * advance the page twice, then records the starting slide as viewed and moves on.
 */
private fun onGetStartedClicked(isVisible: MutableState<Boolean>, viewModel: OnboardingFreemiumViewModel) {
    isVisible.value = false
    viewModel.trackSubmitAnswer(
        OnboardingScreen.STARTING_SLIDE_REVAMPED.trackingName,
        OnboardingScreen.STARTING_SLIDE_REVAMPED.screenText,
        "viewed"
    )
    viewModel.nextPage()
}
