package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountState
import com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding
import app.ui.theme.AppFonts

@Composable
fun ErrorOrSuccessDialog(
    viewModel: CreateAccountAndLoginViewModel,
    activity: CreateAccountAndLoginActivity,
    modifier: Modifier
) {
    // Collecting as State recomposes the dialog each time the view model emits a new dialog state.
    val currentState = viewModel.dialogState.collectAsState()
    val context = LocalContext.current
    // zIndex 2 draws the dialog above siblings in the same parent that have a lower z-index.
    Surface(
        modifier = modifier.zIndex(2f),
        shape = RoundedCornerShape(12.dp),
        elevation = 8.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Binding the subject to `state` lets the GenericError branch smart-cast and read
            // `message`; a null message falls back to the generic error string.
            val title = when (val state = currentState.value) {
                // These four states all share the "success" title and differ only in subtitle and
                // button action.
                CreateAccountState.InvalidState -> stringResource(R.string.success)
                CreateAccountState.TimeoutState -> stringResource(R.string.success)
                CreateAccountState.LoadingState -> stringResource(R.string.success)
                CreateAccountState.SignedOutState -> stringResource(R.string.success)
                CreateAccountState.EmailAlreadyInUseState -> stringResource(R.string.create_something_went_wrong)
                CreateAccountState.CreateAccountErrorState -> stringResource(R.string.create_something_went_wrong)
                CreateAccountState.NoAccountState -> stringResource(R.string.invalid_email_address)
                CreateAccountState.WrongPasswordState -> stringResource(R.string.invalid_password)
                CreateAccountState.LoginErrorState -> stringResource(R.string.login_something_went_wrong)
                is CreateAccountState.GenericError -> state.message ?: stringResource(R.string.generic_error)
                CreateAccountState.PendingState -> stringResource(R.string.please_log_in_again)
                CreateAccountState.UserAlreadyExistsState -> stringResource(R.string.user_already_exists)

                else -> stringResource(R.string.error)
            }

            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 15.dp, bottom = 4.dp),
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            // States without a branch here get an empty subtitle, but the Text is still laid out
            // with its horizontal padding.
            val subtitle = when (currentState.value) {
                CreateAccountState.InvalidState -> stringResource(R.string.welcome_back)
                CreateAccountState.TimeoutState -> stringResource(R.string.welcome_back)
                CreateAccountState.LoadingState -> stringResource(R.string.successfully_changed_email)
                CreateAccountState.SignedOutState -> stringResource(R.string.restore_purchases_success)
                CreateAccountState.ExistingAccountState -> stringResource(R.string.restore_purchases_failure)
                CreateAccountState.NetworkErrorState -> stringResource(R.string.restore_purchases_no_subscription)
                CreateAccountState.InvalidEmailState -> stringResource(R.string.invalid_email_message)
                CreateAccountState.InvalidPasswordState -> stringResource(R.string.invalid_password_message)
                CreateAccountState.EmailAlreadyInUseState -> stringResource(R.string.email_already_in_use)
                CreateAccountState.NoAccountState -> stringResource(R.string.no_account_error_message)
                CreateAccountState.WrongPasswordState -> stringResource(R.string.wrong_password_error_message)
                CreateAccountState.PendingState -> stringResource(R.string.protect_your_account)
                CreateAccountState.UserAlreadyExistsState -> stringResource(R.string.email_already_in_use)
                else -> ""
            }

            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(horizontal = 15.dp),
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                color = colorResource(R.color.gray_s),
                thickness = 1.dp
            )

            val btnText = when (currentState.value) {
                // Only these two states show the "done" label; every other state, including ones
                // with no title of their own, shows "ok".
                CreateAccountState.InvalidState, CreateAccountState.TimeoutState -> stringResource(
                    R.string.done
                )


                else -> stringResource(R.string.ok)
            }

            Text(
                text = btnText,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .fillMaxWidth()
                    // Clickable without a ripple indication
                    .composed {
                        // `remember` has to run in a composable context, so the clickable is built
                        // inside `composed`, giving each modified element its own interaction
                        // source.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Reads the state when the tap happens, not when the dialog was
                            // composed, so the action matches whatever state is current at that
                            // moment.
                            when (currentState.value) {
                                CreateAccountState.TimeoutState -> {
                                    // A timeout sends the user into the Mapboarding flow rather
                                    // than retrying here.
                                    Mapboarding.launch(context)
                                }

                                CreateAccountState.LoadingState -> {
                                    viewModel.goToScreen(CreateAccountScreen.ACCOUNT_DETAILS)
                                }

                                // Opens the main screen and clears the back stack, so back
                                // navigation does not return to this flow.
                                CreateAccountState.InvalidState -> {
                                    MainActivity.launchMainAndClearStack(context)

                                }

                                // A pending state asks the user to sign in again, so it returns to
                                // the email login screen.
                                CreateAccountState.PendingState -> {
                                    viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
                                }

                                else -> {
                                    viewModel.setDialogState(null)
                                }
                            }

                            // Runs after every branch above, so the dialog state is always cleared
                            // on tap, even after launching an activity or switching screens.
                            viewModel.setDialogState(null)
                        }
                    },
                color = colorResource(R.color.blue_m),
                fontSize = 18.sp,
                fontFamily = AppFonts.gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }
}
