/*
 * Hosts a multi-page subscription paywall whose visible page is chosen by the view model's
 * currentScreenPaywallBlueSimple state. onCreate seeds that state from an intent extra, and the
 * Compose content maps each PaywallEvent value to one page, so moving between pages is done by the
 * view model changing the state rather than by starting new activities. System back and the
 * on-screen back arrows read or set the same state to step back or close the activity. The view
 * model's dialogState and isLoading flows draw a result dialog and a spinner over whichever page
 * is showing, and the companion's launch helpers decide which page comes first.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEvent
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.ViewAllPlansScreen
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseOrErrorDialog
import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaywallSimpleBlueActivity: PaywallSimpleBlueBaseActivity() {
    val viewModel: SubscriptionViewModel by viewModels<SubscriptionViewModel>()

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    /**
     * Logs every back press first, then steps back through the paywall pages based on the current
     * screen state.
     */
    fun handleBackNavigation() {
        mixpanelAnalyticsManager.track("Back Pressed", mapOf("Screen" to "Paywall"))
        // Restore finishes the activity and Close returns to Restore; in any other state, such as
        // Dismiss or Subscribe, the press is logged but nothing else happens, because the
        // registered callback has already taken the press.
        when (viewModel.currentScreenPaywallBlueSimple.value) {
            PaywallEvent.PaywallEventRestore -> finish()
            PaywallEvent.PaywallEventClose -> viewModel.goToPaywallScreen(PaywallEvent.PaywallEventRestore)
            else -> {}
        }
    }

    fun openPrivacyPage() {
        WebViewActivity.openUrl(privacyURL, privacyWebTitle, this@PaywallSimpleBlueActivity)
    }

    fun openTermsPage() {
        WebViewActivity.openUrl(termsURL, termsWebTitle, this@PaywallSimpleBlueActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering this callback stops the default back behaviour, so only handleBackNavigation
        // decides whether the activity closes.
        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }
        // The extra is missing when the activity is started through launch(), so the default false
        // makes Subscribe the first page.
        val startWithEnjoying = intent.getBooleanExtra(START_WITH_ENJOYING_IMPRINT, false)
        if (startWithEnjoying) {
            viewModel.setFirstScreenBlueSimple(PaywallEvent.PaywallEventDismiss)
        } else {
            viewModel.setFirstScreenBlueSimple(PaywallEvent.PaywallEventSubscribe)
        }
        setContent {
            val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
            val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
            val paywallState by viewModel.currentScreenPaywallBlueSimple.collectAsStateWithLifecycle()
            var activityLoaded by remember { mutableStateOf(false) }
            LaunchedEffect("") { activityLoaded = true }

            // When the view model moves to Open, the activity finishes and none of the page
            // content is composed in that pass.
            if (paywallState == PaywallEvent.PaywallEventOpen) {
                finish()
            } else {
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.white_m),
                            shape = RectangleShape
                        ),
                ) {
                    // Each wrapper is tied to one state: Dismiss shows EnjoyingImprintPage,
                    // Subscribe shows StartAFreeTrialPage, Restore shows UpgradeScreen and Close
                    // shows the all-plans page below. Changing the state switches the page.
                    PaywallTransition(paywallState is PaywallEvent.PaywallEventDismiss) {
                        EnjoyingImprintPage(viewModel)
                    }
                    PaywallTransition(paywallState is PaywallEvent.PaywallEventSubscribe) {
                        StartAFreeTrialPage(viewModel)
                    }
                    PaywallTransition(paywallState is PaywallEvent.PaywallEventRestore) {
                        // Receives the terms and privacy openers and handleBackNavigation as
                        // callbacks, so its own back control behaves the same as the system back
                        // button.
                        UpgradeScreen(
                            viewModel,
                            { openTermsPage() },
                            { openPrivacyPage() },
                            this@PaywallSimpleBlueActivity,
                            { handleBackNavigation() }
                        )
                    }
                    PaywallTransition(paywallState is PaywallEvent.PaywallEventClose) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.white_m),
                                    shape = RectangleShape
                                ),
                        ) {
                            // This back arrow sends the state to Restore, the same step
                            // handleBackNavigation takes from Close, so both ways of going back
                            // end on the same page.
                            ClickAnimationOverlay(
                                Modifier
                                    .padding(start = 28.dp)
                                    .padding(top = 32.dp)
                                    .size(48.dp),
                                "",
                                { viewModel.goToPaywallScreen(PaywallEvent.PaywallEventRestore) }
                            ) {
                                Icon(
                                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    contentDescription = null
                                )
                            }
                            ViewAllPlansScreen(
                                this@PaywallSimpleBlueActivity,
                                viewModel,
                                Modifier
                                    .align(Alignment.Center)
                                    .padding(top = 80.dp),
                                { openTermsPage() },
                                { openPrivacyPage() })
                        }
                    }
                }
                // The result dialog stays up while dialogState is non-null. Dismissing it hands
                // control to dialogOkOrDismiss, which receives this activity in both arguments.
                if (dialogState != null) {
                    Dialog(
                        onDismissRequest = {
                            viewModel.dialogOkOrDismiss(
                                this@PaywallSimpleBlueActivity,
                                this@PaywallSimpleBlueActivity
                            )
                        },
                        content = {
                            SuccessfulPurchaseOrErrorDialog(
                                viewModel,
                                this@PaywallSimpleBlueActivity,
                                Modifier.padding(12.dp)
                            )
                        },
                    )
                }
                if (isLoading) {
                    // The empty dismiss lambda means back presses and outside taps don't close the
                    // spinner; it goes away only when isLoading turns false.
                    Dialog({}) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(16.dp),
                            color = Color.White,
                            trackColor = Color.Blue,
                            strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                        )
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart and onStop run each time the activity becomes visible or hidden, so leaving for
        // the background and coming back logs another Disappear and Appear pair.
        mixpanelAnalyticsManager.track("Paywall_Appear")
    }

    override fun onStop() {
        super.onStop()
        mixpanelAnalyticsManager.track("Paywall_Disappear")
    }

    companion object {
        private const val NODE_ID = "NODE_ID"
        private const val START_WITH_ENJOYING_IMPRINT = "start_with_enjoying_imprint"
        /**
         * This address and the terms address below are opened in WebViewActivity by
         * openPrivacyPage and openTermsPage, each with the matching title constant.
         */
        const val privacyURL =
            "https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit?usp=sharing"
        const val termsURL =
            "https://docs.google.com/document/d/TERMS_OF_SERVICE_DOC_ID/edit"
        const val privacyWebTitle = "Privacy Policy"
        const val termsWebTitle = "Terms of Service"

        /**
         * Starts the paywall without the extra, so the first page is StartAFreeTrialPage
         * (Subscribe state).
         */
        fun launch(context: Context) {
            context
                .startActivity(Intent(context, PaywallSimpleBlueActivity::class.java))
        }

        /**
         * Sets the extra to true, so onCreate makes Dismiss the first state and
         * EnjoyingImprintPage is shown first.
         */
        fun launchWithEnjoying(context: Context) {
            val intent = Intent(context, PaywallSimpleBlueActivity::class.java)
            intent.putExtra(START_WITH_ENJOYING_IMPRINT, true)
            context.startActivity(intent)
        }
    }
}
