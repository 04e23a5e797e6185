/*
 * Builds the sign-in landing screen: a looping Lottie animation above a bottom column holding the
 * logo, title and social sign-on buttons. ConstraintLayout ties the animation's bottom to the
 * column's top, so the column keeps its natural height and the animation takes the space left
 * above it. Each button click goes straight to the caller's callback, so sign-in and navigation
 * happen elsewhere.
 */
package com.brisazo.lucid.ui.screens.onboarding.landingScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.SocialSignOnButtons
import app.ui.theme.AppFonts.gotham

@Composable
fun LandingScreenLogin(
    modifier: Modifier,
    onContinueWithGoogleClick: () -> Unit,
    onContinueWithAppleClick: () -> Unit,
    onContinueWithEmailClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // One reference is for the animation and one for the lower content column, and each is
        // constrained against the other.
        val (animationRef, contentRef) = createRefs()
        // The composition is loaded from the raw resource and stays null until loading finishes;
        // while it is null, no animation is drawn.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.landing_screen_animation)
        )
        // IterateForever makes progress run from 0 to 1 again on each pass, so the animation loops
        // for as long as the screen is shown.
        val progress by animateLottieCompositionAsState(
            composition, iterations = LottieConstants.IterateForever
        )
        // Progress is passed as a lambda, so each frame's value is read at draw time instead of
        // through recomposition.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .background(colorResource(R.color.landing_screen_login_background))
                .constrainAs(animationRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the bottom to the content's top, rather than to the parent, keeps
                    // the animation out of the button area. Because its size is wrapped, it is
                    // centred in the space above.
                    bottom.linkTo(contentRef.top)
                }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(colorResource(R.color.white_m))
                .constrainAs(contentRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            ImprintLogo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 32.dp,
                        bottom = 32.dp
                    )
            )
            // The 24dp side padding and 56dp bottom padding keep the buttons clear of the screen
            // edges. Each click lambda calls the matching parameter.
            SocialSignOnButtons(
                modifier = Modifier
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        bottom = 56.dp
                    ),
                onContinueWithGoogleClick = {
                    onContinueWithGoogleClick()
                },
                onContinueWithAppleClick = {
                    onContinueWithAppleClick()
                },
                onContinueWithEmailClick = {
                    onContinueWithEmailClick()
                },
                showLabel = false,
                showOtherAnyway = false,
            )
        }
    }
}

/**
 * Centres a 38dp logo image above the bold title text. The caller's modifier sets the block's
 * width and outer padding.
 */
@Composable
fun ImprintLogo(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.imprint_logo),
            contentDescription = "Imprint Logo",
            modifier = Modifier
                .size(38.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            stringResource(R.string.learn_visually),
            color = colorResource(R.color.slate_s),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham
        )
    }
}

/**
 * Renders the landing screen with an empty modifier and no-op callbacks, so the layout can be
 * inspected.
 */
@Composable
fun LandingScreenLoginPreview() {
    LandingScreenLogin(
        modifier = Modifier,
        onContinueWithGoogleClick = {},
        onContinueWithAppleClick = {},
        onContinueWithEmailClick = {}
    )
}
