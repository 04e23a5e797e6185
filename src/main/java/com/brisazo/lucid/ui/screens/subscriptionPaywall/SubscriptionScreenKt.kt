/*
 * Renders a subscription paywall that shows one of three panes (upgrade, all plans, or a
 * push-notification prompt) depending on the view model's current screen. SubscriptionScreen
 * collects four flows from SubscriptionViewModel and recomposes whenever any of them emits. While
 * the view model reports loading, a progress dialog sits on top of everything. Whenever
 * dialogState is non-null, a purchase result dialog is shown as well. Panes slide in and out with
 * AnimatedVisibility. The close button and the notification choices log analytics events through
 * the view model before they navigate away.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import com.google.firebase.auth.FirebaseAuth
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.runtime.collectAsState
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.AllowPushNotifications
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseOrErrorDialog
import app.ui.theme.AppColors

@Composable
fun SubscriptionScreen(activity: SubscriptionScreenActivity, viewModel: SubscriptionViewModel, openTermsPage: () -> Unit, openPolicyPage: () -> Unit, requestPermission: () -> Unit, onBackPressed:() -> Unit) {
    val dialogState by viewModel.dialogState.collectAsState()
    // currentScreen is collected with an explicit initial value, so the upgrade pane is shown
    // until the flow first emits.
    val currentScreen by viewModel.currentScreen.collectAsState(initial = PaywallScreen.UPGRADE_SCREEN)
    val fromOnBoarding by viewModel.fromOnBoarding.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()


    val context = LocalContext.current
    // The notification pane uses the theme background color, while the upgrade and plans panes use
    // white_m behind their background image.
    val modifier = if (currentScreen == PaywallScreen.NOTIFICATION_SCREEN) {
        Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = AppColors.backgroundColor, RectangleShape)
    } else {
        Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.white_m), RectangleShape)
    }

    ConstraintLayout(modifier = modifier) {
        // The two spare references are created but not constrained to anything.
        val (background, close, upgradeContent, content, spareRef1, spareRef2, dialog) = createRefs()


        if (isLoading) {
            // The empty dismiss handler keeps the spinner up until isLoading turns false, so back
            // presses and outside taps do nothing.
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }

        if (dialogState != null) {
            // Dismissing the dialog by back press or outside tap runs the same view model handler
            // as confirming it.
            Dialog(onDismissRequest = { viewModel.dialogOkOrDismiss(context, activity) }) {
                SuccessfulPurchaseOrErrorDialog(viewModel, activity, Modifier
                    .padding(12.dp)
                    .constrainAs(dialog) {
                        centerTo(parent)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    })
            }
        }

        // The image appears only behind the upgrade and plans panes and is absent on the
        // notification pane.
        if (currentScreen == PaywallScreen.UPGRADE_SCREEN || currentScreen == PaywallScreen.VIEW_ALL_SCREEN) {
            Image(
                painter = painterResource(id = R.drawable.subscription_screen_backgroung),
                contentDescription = "background image",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(background) {
                        // The image covers the band from 150dp below the top down to the bottom
                        // edge and is stretched to fill it.
                        top.linkTo(parent.top, margin = 150.dp)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.matchParent
                        height = Dimension.fillToConstraints
                    },
                contentScale = ContentScale.FillBounds,
            )
        }

        Image(painter = painterResource(id = R.drawable.ic_close), contentDescription = "CloseButton",
            modifier = Modifier
                .clickable {
                    // The event is logged before onBackPressed, so it is recorded even though the
                    // screen is leaving.
                    viewModel.trackEventNoParams("SubscriptionPrompt_Close")
                    onBackPressed()
                }
                .constrainAs(close) {
                    top.linkTo(parent.top, margin = 31.dp)
                    start.linkTo(parent.start, margin = 29.dp)
                })

        AnimatedVisibility(visible = currentScreen == PaywallScreen.UPGRADE_SCREEN, modifier = Modifier
            .fillMaxWidth()
            .constrainAs(upgradeContent) {
                // The upgrade pane spans the full height, under the close button, while the other
                // two panes start below it.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
            enter = slideInHorizontally(initialOffsetX = { -it }),
            exit = slideOutHorizontally(targetOffsetX = { -it })) {
            UpgradeScreen(viewModel, openTermsPage, openPolicyPage, activity,onBackPressed)
        }

        AnimatedVisibility(visible = currentScreen == PaywallScreen.VIEW_ALL_SCREEN, modifier = Modifier
            .fillMaxWidth()
            .constrainAs(content) {
                top.linkTo(close.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
            enter = slideInHorizontally(initialOffsetX = { it }),
            exit = slideOutHorizontally(targetOffsetX = { it })) {
            ViewAllPlansScreen(activity, viewModel, Modifier.fillMaxSize(), termsOnclick = openTermsPage, policyOnclick = openPolicyPage)
        }

        AnimatedVisibility(visible = currentScreen == PaywallScreen.NOTIFICATION_SCREEN, modifier = Modifier
            .fillMaxWidth()
            .constrainAs(content) {
                top.linkTo(close.bottom)
                bottom.linkTo(parent.bottom, margin = 50.dp)
                // The notification pane wraps its content, ends 50dp above the bottom, and slides
                // up from below over 500ms.
                height = Dimension.preferredWrapContent
            },
            enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })) {
            // The Unit key makes this fire once each time the pane enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) {
                viewModel.trackEventNoParams("NotificationPrePrompt_Start")
            }
            AllowPushNotifications (requestPermission = requestPermission,
                onSkip =  {
                    viewModel.trackEventNoParams("NotificationPrompt_Disabled")
                    if (FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
                        if (fromOnBoarding) {
                            CreateAccountAndLoginActivity.launchAsStartOfMapboarding(context)
                        } else {
                            CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(context)
                        }
                    } else {
                        activity.finish()
                    }
                },
                onEnable = {
                    viewModel.trackEventNoParams("NotificationPrompt_Start")
                    requestPermission()
                }
            )
        }
    }
}
