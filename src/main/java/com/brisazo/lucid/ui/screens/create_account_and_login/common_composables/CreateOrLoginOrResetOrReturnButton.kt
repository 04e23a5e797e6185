/*
 * Renders the round green action button shared by the account creation, login, password reset and
 * email change screens. On each tap it checks the entered email and password against the current
 * screen's rules, then calls the view model action that fits viewModel.currentScreen: creating an
 * account, logging in, resetting the password, updating the email, logging out, or navigating back
 * after a reset. The label comes from the same screen value. It is dimmed while the inputs fail
 * the check and replaced by a spinner while the view model's loading flag is set.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.DialogState
import com.brisazo.lucid.util.isValidEmail
import com.brisazo.lucid.util.isValidPassword
import app.ui.theme.AppFonts.gotham

@Composable
fun CreateOrLoginOrResetOrReturnButton(
    viewModel: CreateAccountAndLoginViewModel,
    modifier: Modifier,
    isResetSuccessScreen: Boolean = false
) {

    val context = LocalContext.current
    // Kept as a remembered lambda rather than a value, so each call re-reads currentScreen instead
    // of freezing the screen seen at first composition. Only the lambda object is reused across
    // recompositions for the same viewModel.
    val resetPasswordOrUpdateEmail = remember(viewModel) {
        {
            viewModel.currentScreen.value == CreateAccountScreen.RESET || viewModel.currentScreen.value == CreateAccountScreen.CHANGE_EMAIL
        }
    }
    // Collected as state because the RESET_SUCCESS branch uses it to pick both its label and its
    // navigation target.
    val fromAccountDetails = viewModel.fromAccountDetailScreen.collectAsState()

    val loading = viewModel.loadingState.collectAsState()

    // The reset-success screen is always enabled; otherwise a valid email (and a password, unless resetting or changing email) is required
    fun enabled(): Boolean {
        if (!isResetSuccessScreen) {
            val password = viewModel.passwordText.value
            val email = viewModel.emailText.value
            // On RESET or CHANGE_EMAIL only the email matters, so an email that isValidEmail
            // accepts plus an empty password passes there but fails on LOGIN_WITH_EMAIL. The
            // password is only tested for emptiness here; its strength is checked on tap for
            // CREATE_WITH_EMAIL.
            if (if (resetPasswordOrUpdateEmail()) {
                    email.isEmpty() || !email.isValidEmail()
                } else {
                    ((password.isEmpty() || email.isEmpty()
                            || !email.isValidEmail()))
                }
            ) {
                return false
            }
        }
        return true
    }

    Column(
        modifier = modifier
            .size(52.dp)
            .background(
                color = colorResource(id = R.color.imprint_green),
                shape = RoundedCornerShape(32.dp)
            )
            .composed {
                // composed allows remember to be called while building the modifier, so the
                // interaction source survives recomposition; indication null means no ripple or
                // press highlight is drawn.
                clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null
                ) {
                    // Taps made while the check fails are dropped silently, with no dialog or
                    // feedback.
                    if (enabled()) {
                        when (viewModel.currentScreen.value) {
                            CreateAccountScreen.CREATE,
                            CreateAccountScreen.ONBOARDING,
                            CreateAccountScreen.ACCOUNT_INFO -> { /* do nothing */ }
                            CreateAccountScreen.ACCOUNT_DETAILS -> {
                                viewModel.logOut(context)
                            }
                            CreateAccountScreen.CREATE_WITH_EMAIL -> {
                                when {
                                    // Email problems are reported before password strength. With
                                    // both an invalid email and a weak password, only InvalidEmail
                                    // is shown. createAccount runs only when neither condition
                                    // trips.
                                    viewModel.emailText.value.isNotEmpty() && !viewModel.emailText.value.isValidEmail() -> {
                                        viewModel.setDialogState(DialogState.InvalidEmail)
                                    }
                                    viewModel.passwordText.value.isNotEmpty() && !viewModel.passwordText.value.isValidPassword() -> {
                                        viewModel.setDialogState(DialogState.WeakPassword)
                                    }
                                    else -> {
                                        viewModel.createAccount()
                                    }
                                }
                            }
                            CreateAccountScreen.LOGIN_WITH_EMAIL -> {
                                viewModel.login(context)
                            }
                            CreateAccountScreen.LOGIN -> {
                                /* do nothing */
                            }
                            CreateAccountScreen.RESET -> {
                                viewModel.resetPassword()
                            }
                            CreateAccountScreen.CHANGE_EMAIL -> {
                                viewModel.updateEmail()
                            }
                            CreateAccountScreen.RESET_SUCCESS -> {
                                // The same flag chooses the RESET_SUCCESS label below, so the text
                                // always names the screen this tap returns to.
                                if(fromAccountDetails.value) {
                                    viewModel.goToScreen(CreateAccountScreen.ACCOUNT_DETAILS)
                                }
                                else {
                                    viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
                                }
                            }
                        }
                    }
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // While loading, the spinner takes the label's place. It is blue on ACCOUNT_DETAILS and
        // white on every other screen.
        if(loading.value) {
            CircularProgressIndicator(
                color = colorResource(id = if(viewModel.currentScreen.value == CreateAccountScreen.ACCOUNT_DETAILS) R.color.blue_m else R.color.white_m)
            )
        } else {
            Text(
                text = when (viewModel.currentScreen.value) {
                    CreateAccountScreen.ONBOARDING,
                    CreateAccountScreen.ACCOUNT_INFO -> {
                        ""
                    }
                    CreateAccountScreen.CREATE -> {
                        stringResource(id = R.string.create_account)
                    }
                    CreateAccountScreen.ACCOUNT_DETAILS -> {
                        stringResource(id = R.string.log_out)
                    }
                    CreateAccountScreen.CREATE_WITH_EMAIL -> {
                        stringResource(id = R.string.create_account)
                    }
                    CreateAccountScreen.LOGIN_WITH_EMAIL -> {
                        stringResource(id = R.string.login)
                    }
                    CreateAccountScreen.LOGIN -> {
                        stringResource(id = R.string.login)
                    }
                    CreateAccountScreen.RESET -> {
                        stringResource(id = R.string.reset_password)
                    }
                    CreateAccountScreen.CHANGE_EMAIL -> {
                        stringResource(id = R.string.update_email)
                    }
                    CreateAccountScreen.RESET_SUCCESS -> {
                        if(fromAccountDetails.value) stringResource(R.string.return_to_account_details) else stringResource(R.string.return_to_login)
                    }
                },
                color = colorResource(id = if(!enabled()) R.color.white_m_50 else R.color.white_m),
                fontSize = 17.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
