/*
 * Compose UI for the entry pages of the account flow: the create-account page, the landing page's
 * sign-in buttons, the reset-password confirmation and a loading spinner. CreateAccountScreen lays
 * out the social buttons and an email button, and tracks Mixpanel start events before passing
 * social taps to its caller. Both SocialSignOnButtons overloads draw each provider through the
 * private SignOnButton, which decides whether a button is enabled and what colour its label is.
 * Only ResetPasswordSuccessScreen uses the view model directly, to switch its current screen.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.GradientButton
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import app.ui.theme.AppFonts

/**
 * The create-account page: the social buttons, then email sign-up and the way to log in.
 */
@Composable
internal fun CreateAccountScreen(
    modifier: Modifier,
    onContinueWithGoogle: (Boolean) -> Unit,
    onContinueWithApple: (Boolean) -> Unit,
    onCreateWithEmail: () -> Unit,
    onLoginWithExistingAccount: () -> Unit,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager
) {
    // Children are centred horizontally with 24 dp between them, and the caller's modifier sizes
    // and pads the column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.create_an_account),
            fontFamily = AppFonts.gotham,
            fontSize = 28.sp,
            color = colorResource(id = R.color.imprint_black)
        )
        // The named arguments select the overload that takes isCreateAccount. Because it is true,
        // a Google tap first tracks CreateAccountView_SignInGoogle_Start and then calls
        // onContinueWithGoogle(true). Apple works the same way with its own event.
        SocialSignOnButtons(
            modifier = Modifier.fillMaxWidth(),
            onContinueWithGoogle = {
                mixpanelAnalyticsManager.track("CreateAccountView_SignInGoogle_Start")
                onContinueWithGoogle(it)
            },
            onContinueWithApple = {
                mixpanelAnalyticsManager.track("CreateAccountView_SignInApple_Start")
                onContinueWithApple(it)
            },
            isCreateAccount = true
        )
        // The click handler goes on the modifier passed to GradientButton. An email tap reaches
        // onCreateWithEmail with no analytics event, unlike the social buttons.
        GradientButton(modifier = Modifier.fillMaxWidth().clickable { onCreateWithEmail() }) {
            Text(
                text = stringResource(id = R.string.email),
                fontFamily = AppFonts.gotham,
                color = colorResource(id = R.color.white_m),
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
        // The log-in link is plain text made clickable, with no button styling.
        Text(
            text = stringResource(id = R.string.login),
            fontFamily = AppFonts.gotham,
            fontSize = 12.sp,
            color = colorResource(id = R.color.slate_t2),
            textAlign = TextAlign.Center,
            modifier = Modifier.clickable { onLoginWithExistingAccount() }
        )
    }
}

/**
 * Google and Apple sign-in. Each callback gets isCreateAccount; while isLoading the taps are ignored.
 */
@Composable
internal fun SocialSignOnButtons(
    modifier: Modifier,
    onContinueWithGoogle: (Boolean) -> Unit,
    onContinueWithApple: (Boolean) -> Unit,
    isCreateAccount: Boolean,
    isDarkMode: Boolean = false,
    isLoading: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This overload always shows labels. While a request is loading, enabled is false, which
        // blocks a second sign-in from starting: for example, isLoading true gives enabled false.
        SignOnButton(R.drawable.ic_google_login, "Google", true, isDarkMode, !isLoading) { onContinueWithGoogle(isCreateAccount) }
        SignOnButton(R.drawable.ic_apple_login, "Apple", true, isDarkMode, !isLoading) { onContinueWithApple(isCreateAccount) }
    }
}

/**
 * The landing page's buttons: Google, Apple, then email. showLabel writes the provider's name beside
 * its icon; showOtherAnyway puts the "or" line above the email button.
 */
@Composable
internal fun SocialSignOnButtons(
    modifier: Modifier,
    onContinueWithGoogleClick: () -> Unit,
    onContinueWithAppleClick: () -> Unit,
    onContinueWithEmailClick: () -> Unit,
    showLabel: Boolean,
    showOtherAnyway: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dark mode is fixed to false here, so labels always use imprint_black, and both buttons
        // are always enabled.
        SignOnButton(R.drawable.ic_google_login, "Google", showLabel, false, true, onContinueWithGoogleClick)
        SignOnButton(R.drawable.ic_apple_login, "Apple", showLabel, false, true, onContinueWithAppleClick)
        // The divider text is a literal, not a string resource.
        if (showOtherAnyway) {
            Text(text = "OR", fontFamily = AppFonts.gotham, color = colorResource(id = R.color.slate_t2))
        }
        GradientButton(modifier = Modifier.fillMaxWidth().clickable { onContinueWithEmailClick() }) {
            Text(
                text = stringResource(id = R.string.email),
                fontFamily = AppFonts.gotham,
                color = colorResource(id = R.color.white_m),
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
    }
}

@Composable
private fun SignOnButton(icon: Int, label: String, showLabel: Boolean, isDarkMode: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the 12 dp above and below the content is also part of the
    // touch area.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label also serves as the content description, so the icon keeps an accessible name
        // when showLabel hides the text.
        Image(painter = painterResource(id = icon), contentDescription = label)
        if (showLabel) {
            Text(
                text = label,
                fontFamily = AppFonts.gotham,
                color = colorResource(id = if (isDarkMode) R.color.white_m else R.color.imprint_black),
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

/** The password-reset mail went out; the button leads back to the log-in page. */
@Composable
internal fun ResetPasswordSuccessScreen(viewModel: CreateAccountAndLoginViewModel, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.we_will_email_you),
            fontFamily = AppFonts.gotham,
            color = colorResource(id = R.color.imprint_black),
            textAlign = TextAlign.Center
        )
        // The enum is written out in full because its simple name is the same as the
        // create-account composable in this file.
        GradientButton(modifier = Modifier.fillMaxWidth().clickable {
            viewModel.goToScreen(com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen.LOGIN_WITH_EMAIL)
        }) {
            Text(
                text = stringResource(id = R.string.return_to_login),
                fontFamily = AppFonts.gotham,
                color = colorResource(id = R.color.white_m),
                modifier = Modifier.padding(vertical = 16.dp)
            )
        }
    }
}

/** The spinner shown over the settings pages while a request runs. */
@Composable
internal fun GlobalLoadingView() {
    // Indeterminate, since no progress value is passed; the size is the library default.
    CircularProgressIndicator(color = colorResource(id = R.color.blue_m))
}
