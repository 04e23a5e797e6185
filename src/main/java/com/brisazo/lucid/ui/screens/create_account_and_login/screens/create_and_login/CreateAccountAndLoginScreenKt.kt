/*
 * Shows the whole account flow: choosing a sign-in method, creating an account, logging in,
 * resetting a password, account settings and info, and changing email. It does this inside one
 * ConstraintLayout whose visible block is chosen by viewModel.currentScreen. Each
 * AnimatedVisibility tests a different screen value, so only one block is targeted visible at a
 * time, and the top bar title is derived from the same value. Buttons in the sub-screens move the
 * flow by calling viewModel.goToScreen, which changes currentScreen and recomposes. Two modal
 * overlays sit on top: a loading spinner driven by loadingState and a result dialog driven by
 * dialogState, which onDialogDismissed acts on and then clears.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import android.content.Context
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.TopBar
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel.DialogState
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.ErrorOrSuccessDialog
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.ResetPasswordOrChangeEmailScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountInfoScreen
import com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenLogin
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.CreateAccountScreen as CreateAccountScreenComposable
import app.ui.theme.AppColors
import app.ui.theme.DarkModeChecker.isDarkMode

/**
 * Hosts every sub-screen of the flow and passes the Google and Apple callbacks down unchanged to
 * the onboarding, create, login and login-with-email screens. displayBackButton defaults to true
 * and only reaches TopBar.
 */
@Composable
fun CreateAccountAndLoginScreen(
    viewModel: CreateAccountAndLoginViewModel,
    activity: CreateAccountAndLoginActivity,
    onContinueWithGoogle: (disableButtons: Boolean) -> Unit,
    onContinueWithApple: (disableButtons: Boolean) -> Unit,
    onBackPress: () -> Unit,
    displayBackButton: Boolean = true,
    mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    onNotificationToggle: () -> Unit
) {
    // This runs once for each screen shown, not on every recomposition.
    LaunchedEffect(viewModel.currentScreen.value) {
        // The effect is keyed on the screen value, so leaving a screen and later coming back to it
        // fires the analytics call again.
        viewModel.sendScreenStartAnalytics()
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor)
    ) {
        // The holder is kept rather than its value, so each .value read below sees the current
        // screen when this content recomposes.
        val currentScreen = viewModel.currentScreen
        // dialogState and loadingState are collected as Compose state, so a new value from the
        // view model recomposes this layout and shows or hides the overlays.
        val dialogState = viewModel.dialogState.collectAsState()
        // Read once per composition; the dismiss lambda below captures this snapshot and uses it
        // to decide between restarting at the main screen and finishing.
        val fromOnBoarding = viewModel.fromOnBoarding.value
        val context = LocalContext.current

        val loadingState = viewModel.loadingState.collectAsState()

        // The references anchor the blocks below to the top bar or to the parent; constraints are
        // attached through constrainAs.
        val (
            topBarHeader,
            createHeader,
            createWithEmailHeader,
            loginHeader,
            loginWithEmailHeader,
            resetHeader,
            resetSuccessHeader,
            dialogRef,
            buttonRow,
            changeEmailHeader,
        ) = createRefs()

        // The spinner is shown only on the two account screens. Its onDismissRequest does nothing,
        // so back presses and outside taps cannot close it; it goes away only when loadingState
        // turns false or the screen changes.
        if (loadingState.value && (currentScreen.value in setOf(CreateAccountScreen.ACCOUNT_DETAILS, CreateAccountScreen.ACCOUNT_INFO))) {
            Dialog(
                onDismissRequest = { },
                content = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        GlobalLoadingView()
                    }

                }
            )
        }

        // The dialog stays up while dialogState is non-null. Dismissing it hands the state to
        // onDialogDismissed, which always ends by setting it to null, and that removes the dialog
        // on the next recomposition.
        if (dialogState.value != null) {
            Dialog(
                onDismissRequest = {
                    viewModel.onDialogDismissed(
                        dialogState = dialogState.value,
                        fromOnBoarding = fromOnBoarding,
                        context = context,
                        activity = activity
                    )
                }
            ) {
                ErrorOrSuccessDialog(
                    viewModel = viewModel,
                    activity = activity,
                    modifier = Modifier.padding(horizontal = 20.dp).constrainAs(dialogRef) {
                        centerHorizontallyTo(parent)
                        centerVerticallyTo(parent)
                    }
                )
            }
        }

        // An empty title is shown on the onboarding, create and login screens. LOGIN_WITH_EMAIL
        // gets the login title only when not reached from onboarding. The else branch catches
        // RESET, RESET_SUCCESS and any other value, so RESET_SUCCESS also shows the reset password
        // title.
        val headerTitle = when (viewModel.currentScreen.value) {
            CreateAccountScreen.ONBOARDING -> ""
            CreateAccountScreen.CREATE_WITH_EMAIL -> ""
            CreateAccountScreen.LOGIN_WITH_EMAIL -> if (!fromOnBoarding) {
                stringResource(id = R.string.login)
            } else ""
            CreateAccountScreen.CREATE -> ""
            CreateAccountScreen.LOGIN -> ""
            CreateAccountScreen.ACCOUNT_DETAILS -> stringResource(R.string.settings_title)
            CreateAccountScreen.ACCOUNT_INFO -> stringResource(R.string.account_info_title)
            CreateAccountScreen.CHANGE_EMAIL -> stringResource(R.string.change_email_address)
            else -> stringResource(id = R.string.reset_password)
        }

        // Most content blocks link their top to this bar's bottom, so its height sets where screen
        // content starts.
        TopBar(
            modifier = Modifier.constrainAs(topBarHeader) {
                top.linkTo(parent.top)
            },
            title = headerTitle,
            onBackPress = onBackPress,
            backButtonDrawable = R.drawable.ic_back,
            displayBackButton = displayBackButton,
            darkMode = isDarkMode()
        )

        // Unlike the other blocks, this one is pinned to the parent's bottom. Its None transitions
        // make it appear and vanish instantly.
        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.ONBOARDING),
            modifier = Modifier.constrainAs(buttonRow) {
                bottom.linkTo(parent.bottom)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            LandingScreenLogin(
                modifier = Modifier.fillMaxSize(),
                onContinueWithGoogleClick = GoogleLoginAction(mixpanelAnalyticsManager, onContinueWithGoogle),
                onContinueWithAppleClick = AppleLoginAction(mixpanelAnalyticsManager, onContinueWithApple),
                onContinueWithEmailClick = EmailLoginAction(mixpanelAnalyticsManager, viewModel)
            )
        }

        // This block sits 32dp below the top bar, while the other screens use 16dp.
        AnimatedVisibility(
            visible = (viewModel.currentScreen.value == CreateAccountScreen.ACCOUNT_DETAILS),
            modifier = Modifier.constrainAs(buttonRow) {
                top.linkTo(topBarHeader.bottom, 32.dp)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            AccountDetailsScreen(
                viewModel = viewModel,
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                activity = activity,
                onNotificationToggle = onNotificationToggle
            )
        }

        // Like the details block, this one switches instantly because its transitions are None.
        AnimatedVisibility(
            visible = (viewModel.currentScreen.value == CreateAccountScreen.ACCOUNT_INFO),
            modifier = Modifier.constrainAs(buttonRow) {
                top.linkTo(topBarHeader.bottom, 16.dp)
            },
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            AccountInfoScreen(viewModel, Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp))
        }

        // tween(400, 250) means a 400ms slide that starts after a 250ms delay, beginning one full
        // width to the right. The exit slides left over 200ms, so the old screen is gone about
        // 50ms before the new one starts to move.
        AnimatedVisibility(
            visible = (viewModel.currentScreen.value == CreateAccountScreen.CHANGE_EMAIL),
            modifier = Modifier.constrainAs(changeEmailHeader) {
                // The third argument is the gone margin, so the 16dp gap also applies if the top
                // bar is gone.
                top.linkTo(topBarHeader.bottom, 16.dp, 16.dp)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            // The same composable serves RESET below; this instance adds 24dp of top padding.
            ResetPasswordOrChangeEmailScreen(viewModel, Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp, top = 24.dp))
        }

        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.CREATE_WITH_EMAIL),
            modifier = Modifier.constrainAs(createWithEmailHeader) {
                top.linkTo(topBarHeader.bottom, 16.dp)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            // The flag is reset before navigating, so the login screen is reached with
            // setFromAccountDetailsScreen(false) already applied.
            CreateAccountWithEmailScreen(
                viewModel = viewModel,
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                onAlreadyHaveAccountClick = {
                    viewModel.setFromAccountDetailsScreen(false)
                    viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
                }
            )
        }

        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.CREATE),
            modifier = Modifier.constrainAs(createHeader) {
                top.linkTo(topBarHeader.bottom, 16.dp)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            // In CREATE, the email button goes to CREATE_WITH_EMAIL and the existing-account link
            // goes to LOGIN.
            CreateAccountScreenComposable(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                onContinueWithGoogle = onContinueWithGoogle,
                onContinueWithApple = onContinueWithApple,
                onCreateWithEmail = { viewModel.goToScreen(CreateAccountScreen.CREATE_WITH_EMAIL) },
                onLoginWithExistingAccount = {
                    viewModel.setFromAccountDetailsScreen(false)
                    viewModel.goToScreen(CreateAccountScreen.LOGIN)
                },
                mixpanelAnalyticsManager = mixpanelAnalyticsManager
            )
        }

        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.LOGIN),
            modifier = Modifier.constrainAs(loginHeader) {
                top.linkTo(topBarHeader.bottom, 16.dp)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })

        ) {
            // The same composable is reused for LOGIN with its link reversed to go back to CREATE,
            // so the two screens toggle between each other. Here the email button uses
            // EmailLoginNavigationAction instead of a direct goToScreen.
            CreateAccountScreenComposable(
                modifier = Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp),
                onContinueWithGoogle = onContinueWithGoogle,
                onContinueWithApple = onContinueWithApple,
                onCreateWithEmail = EmailLoginNavigationAction(viewModel),
                onLoginWithExistingAccount = {
                    viewModel.setFromAccountDetailsScreen(false)
                    viewModel.goToScreen(CreateAccountScreen.CREATE)
                },
                mixpanelAnalyticsManager = mixpanelAnalyticsManager
            )
        }

        // This block is the only one that is also centred horizontally to the parent.
        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.LOGIN_WITH_EMAIL),
            modifier = Modifier.constrainAs(loginWithEmailHeader) {
                top.linkTo(topBarHeader.bottom, 16.dp)
                centerHorizontallyTo(parent)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            // Receives the same Google, Apple and analytics hooks as the create and login screens.
            LoginScreen(
                viewModel = viewModel,
                modifier = Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp),
                onContinueWithGoogle = onContinueWithGoogle,
                onContinueWithApple = onContinueWithApple,
                mixpanelAnalyticsManager = mixpanelAnalyticsManager
            )
        }

        // Shown for RESET; the title for this screen comes from the else branch of headerTitle.
        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.RESET),
            modifier = Modifier.constrainAs(resetHeader) {
                top.linkTo(topBarHeader.bottom, 16.dp)
            },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            ResetPasswordOrChangeEmailScreen(viewModel, Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp))
        }

        // RESET_SUCCESS uses the same slide timing as the other email and reset screens.
        AnimatedVisibility(
            visible = (currentScreen.value == CreateAccountScreen.RESET_SUCCESS),
            modifier = Modifier
                .constrainAs(resetSuccessHeader) {
                    top.linkTo(topBarHeader.bottom, 16.dp)
                },
            enter = slideIn(animationSpec = tween(400, 250), initialOffset = { IntOffset(it.width, 0) }),
            exit = slideOut(animationSpec = tween(200), targetOffset = { IntOffset(-it.width, 0) })
        ) {
            ResetPasswordSuccessScreen(viewModel, Modifier.fillMaxSize().padding(start = 24.dp, end = 24.dp))
        }
    }
}

/**
 * Acts on the dismissed dialog, then clears it. From onboarding a successful log-in restarts at
 * the main screen with the stack cleared; otherwise only the activity finishes.
 */
fun CreateAccountAndLoginViewModel.onDialogDismissed(
    dialogState: DialogState?,
    fromOnBoarding: Boolean,
    context: Context,
    activity: CreateAccountAndLoginActivity
) {
    // A null state and any state not listed fall through to else, so they only get cleared.
    when (dialogState) {
        // launchMainAndClearStack receives the composable's LocalContext, while the non-onboarding
        // path finishes the flow's own activity.
        DialogState.LoginSuccess ->
            if (fromOnBoarding)
                MainActivity.launchMainAndClearStack(context)
            else
                activity.finish()
        // Sends the user back to email login.
        DialogState.RecentLoginRequired -> goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
        // After an email change succeeds, the user returns to the account info screen.
        DialogState.EmailUpdated -> goToScreen(CreateAccountScreen.ACCOUNT_INFO)
        else -> Unit
    }
    // This runs after every branch, including after activity.finish(), because finish returns
    // normally, so the dialog state is always cleared.
    setDialogState(null)
}
