/*
 * Shows the result dialog for the account creation and login flow, driven only by the view model's
 * dialog state. ErrorOrSuccessDialog reads that state once per composition and maps it, through
 * three separate when blocks, to a title, a subtitle and a button label. The button's tap handler
 * reads the same state again to choose an action, such as navigating inside the view model or
 * starting the main activity. It then clears the dialog state to null, so the view model must set
 * a new state before the dialog has anything fresh to show.
 */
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
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.DialogState
import app.ui.theme.AppFonts

@Composable
fun ErrorOrSuccessDialog(
    viewModel: CreateAccountAndLoginViewModel,
    activity: CreateAccountAndLoginActivity,
    modifier: Modifier
) {
    // Collecting the view model's dialog state flow as Compose state makes this function recompose
    // whenever the view model sets a new dialog state, so all three mappings below refresh
    // together.
    val currentState = viewModel.dialogState.collectAsState()
    // The context is read here, during composition, because the click lambda below is not a
    // composable and cannot read LocalContext itself; the LoginSuccess action uses it.
    val context = LocalContext.current
    // zIndex(2f) draws this surface above siblings in the same parent that have a lower z index,
    // so the dialog sits over the screen content.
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
            // The title and subtitle mappings are independent, so a state can appear in one and
            // not the other. For example, RestoreError, NoSubscription, InvalidEmail and
            // WeakPassword have subtitles but no title case, so they fall to the generic error
            // title below.
            val title = when (val state = currentState.value) {
                // These three states all share the "success" title and differ only in subtitle and
                // button action.
                DialogState.LoginSuccess -> stringResource(R.string.success)
                DialogState.EmailUpdated -> stringResource(R.string.success)
                DialogState.RestoreSuccess -> stringResource(R.string.success)
                // UserCollision and GenericError share this title, but only UserCollision gets a
                // subtitle in the next mapping.
                DialogState.UserCollision -> stringResource(R.string.create_something_went_wrong)
                DialogState.GenericError -> stringResource(R.string.create_something_went_wrong)
                DialogState.InvalidUser -> stringResource(R.string.invalid_email_address)
                DialogState.InvalidCredentials -> stringResource(R.string.invalid_password)
                DialogState.GenericLoginError -> stringResource(R.string.login_something_went_wrong)
                is DialogState.ErrorMessage -> state.message ?: stringResource(R.string.generic_error)
                DialogState.RecentLoginRequired -> stringResource(R.string.please_log_in_again)
                DialogState.EmailCollision -> stringResource(R.string.user_already_exists)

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

            // States without a case here, such as GenericError, GenericLoginError and
            // ErrorMessage, reach the else branch, so their dialog shows only a title. For
            // example, InvalidCredentials maps to the invalid_password title and the
            // wrong_password_error_message subtitle.
            val subtitle = when (currentState.value) {
                DialogState.LoginSuccess -> stringResource(R.string.welcome_back)
                DialogState.EmailUpdated -> stringResource(R.string.successfully_changed_email)
                DialogState.RestoreSuccess -> stringResource(R.string.restore_purchases_success)
                DialogState.RestoreError -> stringResource(R.string.restore_purchases_failure)
                DialogState.NoSubscription -> stringResource(R.string.restore_purchases_no_subscription)
                DialogState.InvalidEmail -> stringResource(R.string.invalid_email_message)
                DialogState.WeakPassword -> stringResource(R.string.invalid_password_message)
                DialogState.UserCollision -> stringResource(R.string.email_already_in_use)
                DialogState.InvalidUser -> stringResource(R.string.no_account_error_message)
                DialogState.InvalidCredentials -> stringResource(R.string.wrong_password_error_message)
                DialogState.RecentLoginRequired -> stringResource(R.string.protect_your_account)
                DialogState.EmailCollision -> stringResource(R.string.email_already_in_use)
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

            // The divider separates the message text from the tappable button label beneath it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                color = colorResource(R.color.gray_s),
                thickness = 1.dp
            )

            val btnText = when (currentState.value) {
                // Only this state shows the "done" label; every other state, including ones
                // with no title of their own, shows "ok".
                DialogState.LoginSuccess -> stringResource(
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
                        // This is wrapped in composed because remember may only be called in a
                        // composable context. That lets each use keep one interaction source
                        // across recompositions.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // The state is read at tap time, not at composition, so the action
                            // matches whatever state is current when the user taps.
                            when (currentState.value) {
                                DialogState.EmailUpdated -> {
                                    // After a successful email change, the view model is moved to
                                    // the account details screen; the dialog is cleared
                                    // afterwards.
                                    viewModel.goToScreen(CreateAccountScreen.ACCOUNT_DETAILS)
                                }

                                DialogState.LoginSuccess -> {
                                    // The context captured at the top of the function is passed
                                    // here, because the activity launch needs a context and none
                                    // can be read inside this lambda.
                                    MainActivity.launchMainAndClearStack(context)

                                }

                                DialogState.RecentLoginRequired -> {
                                    // When a recent login is required, the user is sent back to
                                    // the email login screen to sign in again.
                                    viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
                                }

                                else -> {
                                    viewModel.setDialogState(null)
                                }
                            }

                            // Every tap ends here, after the state-specific action. Clearing comes
                            // last because the when above must still see the current state to
                            // choose its action. For example, an InvalidCredentials tap takes the
                            // else branch and then reaches this line.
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
