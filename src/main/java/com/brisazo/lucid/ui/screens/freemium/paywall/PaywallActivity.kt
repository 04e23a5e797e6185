/*
 * Shows a multi-step subscription paywall whose visible page follows the current screen state of
 * an activity-scoped SubscriptionViewModel. onCreate first forwards trial-eligible users to the
 * trial-selection paywall; otherwise it gives the view model the onboarding flag and a first
 * screen, then composes one animated page per state plus loading, result and trial-alert dialogs.
 * Page callbacks move the view model to another state, restore purchases or open the policy pages
 * in a web view. System back and the pages' close actions both go through handleBackNavigation,
 * which picks where the user goes next.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import com.google.firebase.auth.FirebaseAuth
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallState
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.TrialAlertDialog
import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity
import com.brisazo.lucid.ui.screens.winback.WinBackActivity
import com.brisazo.lucid.util.WinBackPaywallManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseOrErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fills the injected fields below during super.onCreate, so none of them may be read before
 * that call.
 */
@AndroidEntryPoint
class PaywallActivity : PaywallBaseActivity() {

    /**
     * The view model is scoped to this activity, so the screen state, dialog state and onboarding
     * flag survive configuration changes.
     */
    private val viewModel: SubscriptionViewModel by viewModels()




    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager


    /**
     * Used only on the final close path, where its state is read and its count is bumped before
     * the win-back screen opens.
     */
    @Inject
    lateinit var winBackManager: WinBackPaywallManager





    @Inject lateinit var sharedPref: ImprintPreferences


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any use of sharedPref, mixpanelAnalyticsManager or winBackManager,
        // because injection happens inside it.
        super.onCreate(savedInstanceState)

        // Defaults to false when the extra is absent, as it is for intents built by launch().
        val fromOnboarding = intent.getBooleanExtra("FROM_ONBOARDING", false)


        // Trial-eligible users get the other paywall instead; putExtras copies every extra,
        // including the onboarding flag, and return skips all setup so no content is composed
        // here.
        if (sharedPref.trialEligible) {
            val intent = Intent(this, PaywallSelectATrialActivity::class.java)
            intent.putExtras(this.intent)
            startActivity(intent)
            finish()
            return
        }

        enableEdgeToEdge()


        // Replaces the default back behaviour, so back only does what handleBackNavigation
        // decides; on the Purchasing, Ready and Loading screens it records the event and stays
        // put.
        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }



        val alarmNodeId  = intent.getStringExtra(NODE_ID)

        viewModel.setFromOnBoarding(fromOnboarding)

        // The same flag was just read as false above, so the Restored screen is the expected first
        // screen unless the preference changed in between.
        if (sharedPref.trialEligible) {
            viewModel.setFirstScreen(PaywallState.PaywallStatePurchasing)
        } else {
            viewModel.setFirstScreen(PaywallState.PaywallStateRestored)
        }

        setContent {


            // Set once after the first composition and not read anywhere in this file.
            var activityLoaded by remember { mutableStateOf(false) }

            // Starts as true for the first frame and is replaced from the preference once the
            // LaunchedEffect runs, so the plans list can briefly receive true.
            var eligibleForTrial  by remember { mutableStateOf(true) }
            var showTrialAlert by remember { mutableStateOf(false) }

            val currentScreen by viewModel.currentScreenPaywall.collectAsState()
            val dialogState by viewModel.dialogState.collectAsState()
            val isLoading by viewModel.isLoading.collectAsState()
            val paywallData by viewModel.paywallData.collectAsState()

            // Keyed on Unit, so it runs once per composition lifetime; a recreated activity runs
            // it again and can show the trial alert again.
            LaunchedEffect(Unit) {
                activityLoaded = true
                eligibleForTrial = sharedPref.trialEligible
                showTrialAlert = !eligibleForTrial
            }

            // An Idle state closes the activity, and returning early keeps the pages and dialogs
            // from being composed in the same pass.
            if (currentScreen == PaywallState.PaywallStateIdle) {
                finish()
                return@setContent
            }

            Box(
                modifier = Modifier
                    .background(
                        colorResource(id = com.brisazo.lucid.R.color.white_m),
                        shape = RectangleShape
                    )
                    .systemBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {

                // Each transition is tied to exactly one state, so at most one page is visible at
                // a time, and changing the state animates between them.
                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStatePurchasing
                ) {
                    LearningExperience(viewModel)
                }


                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStateReady
                ) {
                    WeOffer7daysFree(viewModel)
                }


                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStateLoading
                ) {
                    Reminder(viewModel)
                }


                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStatePurchased
                ) {
                    // Callbacks in order: close runs the shared back logic, the second opens the
                    // plans list by moving to the Error state, then restore, terms and privacy.
                    SubscriptionPurchasePage(
                        viewModel,
                        {
                            handleBackNavigation()
                        },
                        {
                            viewModel.goToPaywallScreen(PaywallState.PaywallStateError)
                        },
                        {
                            viewModel.restorePurchases()
                        },
                        {
                            openTermsPage()
                        },
                        {
                            openPrivacyPage()
                        },
                        this@PaywallActivity
                    )
                }

                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStateRestored
                ) {

                    // Takes the same callbacks in the same order as the page above, so closing
                    // either page leads to the same outcome.
                    SubscriptionPurchasePageNoTrial(
                        viewModel,
                        { handleBackNavigation() },
                        { viewModel.goToPaywallScreen(PaywallState.PaywallStateError) },
                        { viewModel.restorePurchases() },
                        { openTermsPage() },
                        { openPrivacyPage() },
                        this@PaywallActivity,
                    )
                }

                // 6. "View all plans" //
                PaywallTransition(
                    visible = currentScreen is PaywallState.PaywallStateError
                ) {
                    // Draws its own background behind the close button and the plans list.
                    Box(
                        modifier = Modifier.background(
                            colorResource(id = com.brisazo.lucid.R.color.white_m),
                            shape = RectangleShape
                        )
                    ) {
                        ClickAnimationOverlay(
                            Modifier
                                .padding(start = 28.dp)
                                .padding(top = 32.dp)
                                .size(48.dp),
                            "",
                            {
                                // The close icon leaves the plans list the same way system back
                                // does on this screen.
                                closeViewAllPlans()
                            }
                        ) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                        PaywallViewAllPlansScreen(
                            this@PaywallActivity,
                            viewModel,
                            Modifier
                                .align(Alignment.Center)
                                .padding(top = 80.dp),
                            {
                                openTermsPage()
                            },
                            {
                                openPrivacyPage()
                            },
                            {
                                viewModel.restorePurchases()
                            },
                            eligibleForTrial
                        )
                    }
                }
            }

            // # 7 success/fail dialog ---------------------------------------------------------
            if (dialogState != null) {
                // Shown whenever the view model holds a dialog state; dismissing it hands control
                // back to the view model, which takes this activity in both of its arguments.
                Dialog(
                    onDismissRequest = {
                        viewModel.dialogOkOrDismiss(this@PaywallActivity, this@PaywallActivity)
                    },
                    content = {
                        SuccessfulPurchaseOrErrorDialog(
                            viewModel,
                            this@PaywallActivity,
                            modifier = Modifier.padding(12.dp)
                        )
                    }
                )
            }

            if (isLoading) {
                // The empty dismiss handler ignores back presses and outside taps, so the spinner
                // stays until isLoading turns false.
                Dialog(
                    onDismissRequest = {  },
                    content = {
                        CircularProgressIndicator()
                    })
            }

            // # 8 trial pop-up alert ---------------------------------------------------------
            if (showTrialAlert) {
                // Dismissing only clears the remembered flag, so the alert stays hidden until the
                // activity is recreated.
                TrialAlertDialog(
                    onDismiss = { showTrialAlert = false }
                )
            }
        }
    }


    /**
     * Returns from the plans list to the purchase page matching the current trial flag, Purchased
     * when eligible and Restored when not.
     */
    private fun closeViewAllPlans() {

        // Read at call time, so a preference change after onCreate decides which page is shown.
        var screenToGo = if (sharedPref.trialEligible) {
            PaywallState.PaywallStatePurchased
        } else {
            PaywallState.PaywallStateRestored
        }

        viewModel.goToPaywallScreen(screenToGo)

    }

    private fun handleBackNavigation() {

        // Every back press is recorded first, even when the current state makes it do nothing
        // else.
        mixpanelAnalyticsManager.track(
            "Back Pressed",
            mapOf("Screen" to "Paywall"))

        // Reads the state flow's current value directly, so the decision uses the latest state,
        // not the last recomposed one.
        val currentState = viewModel.currentScreenPaywall.value

        if (currentState == PaywallState.PaywallStateError) {
            closeViewAllPlans()
            return
        }


        // Only the two purchase pages lead away from the paywall; anything else falls through and
        // does nothing.
        if (currentState == PaywallState.PaywallStatePurchased || currentState == PaywallState.PaywallStateRestored) {

            // A null user skips this branch and continues to the onboarding and win-back checks.
            val currentAuthUser = FirebaseAuth.getInstance().currentUser
            // When this user is non-null and anonymous, the account and login flow takes over.
            if (currentAuthUser != null && currentAuthUser.isAnonymous) {
                CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(this)
                return
            }

            // When the paywall was opened from onboarding, closing goes straight to the main
            // screen with the back stack cleared, and no win-back offer is shown.
            val fromOnboarding = viewModel.fromOnBoarding.value
            if (fromOnboarding) {
                MainActivity.launchMainAndClearStack(this)
                return
            }


            // check win back status
            val winBackState = winBackManager.paywallCloseState
            // The close state is read before the count is incremented, so the win-back screen
            // receives the state as it was before this close.
            winBackManager.incrementCount()

            // launch the winback
            startActivity(WinBackActivity.getIntent(this, winBackState))
            // Finishing removes the paywall, so backing out of the win-back screen does not return
            // here.
            finish()
            return

        }

    }


    private fun openPrivacyPage() {
        // Opens the privacy policy in the in-app web view with its page title.
        WebViewActivity.openUrl(
            privacyURL, privacyWebTitle
        , this)
    }

    private fun openTermsPage() {
        // Opens the terms of service in the in-app web view with its page title.
        WebViewActivity.openUrl(
            termsURL,
            termsWebTitle,
            this)
    }


    override fun onStart() {
        super.onStart()

        // Fires on every start, so returning from the web view or another activity records a fresh
        // appearance.
        mixpanelAnalyticsManager.track("Paywall_Appear")
    }

    override fun onStop() {
        super.onStop()

        // Paired with the event in onStart; opening a full-screen page over the paywall usually
        // records a disappearance.
        mixpanelAnalyticsManager.track("Paywall_Disappear")
    }

    companion object {

        private val privacyURL : String = "https://policies.example/privacy"
        private val termsURL : String = "https://policies.example/terms"
        private val privacyWebTitle = "Privacy Policy"
        private val termsWebTitle = "Terms of Service"

        /**
         * Starts the paywall with no extras, so the onboarding flag reads false and no node id is
         * passed.
         */
        fun launch(context: Context) {
            val intent = Intent(context, PaywallActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Extra key for the node id read in onCreate.
         */
        private val NODE_ID = "NODE_ID"

    }
}
