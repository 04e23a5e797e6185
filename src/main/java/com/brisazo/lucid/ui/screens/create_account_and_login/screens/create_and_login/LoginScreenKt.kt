/*
 * Builds the login screen: email and password fields, a login button, a forgot-password link, and
 * a bottom section chosen by the view model's fromOnBoarding flag. All of it sits in one
 * ConstraintLayout. The flag is read once per composition and decides three things: whether a
 * title is shown, the vertical margins, and whether social sign-in or a create-account link
 * appears. Taps go back through the view model, which switches the screen and records events. The
 * social callbacks log to the optional Mixpanel manager before they pass the Boolean on to the
 * caller.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.CreateOrLoginOrResetOrReturnButton
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.EmailAndPasswordContainer
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts
import app.ui.theme.DarkModeChecker

/**
 * Both callbacks default to no-ops. When mixpanelAnalyticsManager is null, the safe calls below
 * skip tracking and still forward the taps.
 */
@Composable
internal fun LoginScreen(
    viewModel: CreateAccountAndLoginViewModel,
    modifier: Modifier,
    onContinueWithGoogle: (Boolean) -> Unit = {},
    onContinueWithApple: (Boolean) -> Unit = {},
    mixpanelAnalyticsManager: MixpanelAnalyticsManager? = null
) {

    with(viewModel) {
        ConstraintLayout(
            modifier = modifier
        ) {
            // The later branches use this local copy, so the title, the margins and the bottom
            // section all follow the same flag value within one composition.
            val fromOnBoarding = viewModel.fromOnBoarding.value
            // Each reference comes from the same createRefs call. A reference that is never passed
            // to constrainAs, such as title off the onboarding path, does not affect the layout.
            val (
                title,
                emailAndPasswordContainer,
                loginButton,
                forgotPasswordButton,
                createAccountButton,
                socialButtons,
            ) = createRefs()

            // The title is composed only on the onboarding path, and the container below is
            // anchored to it only on that path.
            if (fromOnBoarding) {
                Text(
                    text = stringResource(id = R.string.login),
                    fontFamily = AppFonts.gotham,
                    fontWeight = FontWeight.Bold,
                    color = if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.white_m) else colorResource(id = R.color.imprint_black),
                    fontSize = 28.sp,
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top, margin = 24.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                        end.linkTo(parent.end, margin = 0.dp)
                    }
                )
            }

            EmailAndPasswordContainer(
                Modifier.constrainAs(emailAndPasswordContainer) {
                    // On onboarding the fields sit 48dp below the title. Otherwise there is no
                    // title, so they sit 72dp below the parent's top edge.
                    top.linkTo(
                        if (fromOnBoarding) title.bottom else parent.top,
                        margin = if (fromOnBoarding) 48.dp else 72.dp
                    )
                },
                viewModel,
                false
            )

            CreateOrLoginOrResetOrReturnButton(
                viewModel,
                modifier = Modifier.constrainAs(loginButton) {
                    // The gap above the login button follows the same rule: 24dp on onboarding,
                    // 72dp otherwise.
                    top.linkTo(
                        emailAndPasswordContainer.bottom, margin = if (fromOnBoarding) 24.dp else 72.dp
                    )
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the button's width across the span between the
                    // parent's start and end links.
                    width = Dimension.fillToConstraints
                }
            )

            Text(
                text = SubscriptionTexts.forgotPasswordText,
                fontFamily = AppFonts.gotham,
                fontSize = 12.sp,
                color = if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.gray_s) else colorResource(
                    id = R.color.slate_t2
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    // Clickable without ripple indication
                    .composed {
                        // Wrapping this in composed lets remember run in a composable context, so
                        // each element keeps its own MutableInteractionSource across
                        // recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The event is tracked only on the onboarding path.
                            if (fromOnBoarding) {
                                viewModel.trackEventWithoutParams("Onboarding_ForgotPassword")
                            }
                            // The account-details flag is cleared before navigation is requested,
                            // so the RESET screen is entered with it set to false. The typed
                            // password is then cleared.
                            viewModel.setFromAccountDetailsScreen(false)
                            viewModel.goToScreen(CreateAccountScreen.RESET)
                            viewModel.clearPassword()
                        }
                    }
                    .constrainAs(forgotPasswordButton) {
                        top.linkTo(loginButton.bottom, margin = 16.dp)
                        centerHorizontallyTo(parent)
                    }
            )
        
            // Onboarding shows the OR divider and social buttons. Any other entry shows a link to
            // create an account with email.
            if(fromOnBoarding) {
                // Social Buttons Section (OR + Google/Apple)
                Column(
                    modifier = Modifier
                        .constrainAs(socialButtons) {
                            // The social column is pinned to the parent's bottom, not placed under
                            // the forgot-password link. Its position therefore does not depend on
                            // the height of the content above it.
                            bottom.linkTo(parent.bottom, margin = 24.dp)
                            start.linkTo(parent.start, margin = 0.dp)
                            end.linkTo(parent.end, margin = 0.dp)
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.spacedBy(36.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Column spacing puts 36dp between the divider and the buttons.
                    OrDivider()
                    
                    // Social Sign-In Buttons
                    SocialSignOnButtons(
                        modifier = Modifier.fillMaxWidth(),
                        onContinueWithGoogle = {
                            mixpanelAnalyticsManager?.track("LoginView_SignInGoogle_Start")
                            onContinueWithGoogle(it)
                        },
                        onContinueWithApple = {
                            mixpanelAnalyticsManager?.track("LoginView_SignInApple_Start")
                            onContinueWithApple(it)
                        },
                        isCreateAccount = false,
                        isDarkMode = DarkModeChecker.isDarkMode(),
                        isLoading = false
                    )
                }
            }
            else {
                Text(
                    text = SubscriptionTexts.doNotHaveAccountText,
                    fontFamily = AppFonts.gotham,
                    fontSize = 12.sp,
                    color = if (DarkModeChecker.isDarkMode()) colorResource(id = R.color.gray_s) else colorResource(
                        id = R.color.slate_t2
                    ),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        // Clickable without ripple indication
                        .composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Only navigation happens here: no event is tracked and the
                                // password is not cleared.
                                viewModel.goToScreen(CreateAccountScreen.CREATE_WITH_EMAIL)
                            }
                        }
                        .constrainAs(createAccountButton) {
                            // The link sits directly under the forgot-password text with no
                            // margin.
                            top.linkTo(forgotPasswordButton.bottom)
                            centerHorizontallyTo(parent)
                        }
                )
            }

        }
    }

}

/**
 * Draws an "OR" label between two horizontal rules as a single full-width row.
 */
@Composable
private fun OrDivider() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers have weight 1f, so they split the width left over by the label equally.
        // For example, a 300dp row with a 40dp label and 8dp padding on each side leaves 244dp,
        // which gives 122dp per line.
        Divider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.gray_t1),
            thickness = 2.dp
        )
        
        Text(
            text = "OR",
            modifier = Modifier.padding(horizontal = 8.dp),
            fontFamily = AppFonts.gotham,
            fontSize = 17.sp,
            color = colorResource(id = R.color.slate_t2)
        )
        
        Divider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.gray_t1),
            thickness = 2.dp
        )
    }
}
