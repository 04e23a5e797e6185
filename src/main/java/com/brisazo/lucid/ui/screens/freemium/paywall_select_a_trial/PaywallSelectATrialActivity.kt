/*
 * Shows a trial-selection paywall, or hands off to the regular PaywallActivity when the user is
 * not trial-eligible or the loaded annual product has no free phase. onCreate checks the stored
 * eligibility flag first, then seeds the SubscriptionViewModel and draws Compose content driven by
 * its flows. The current-screen flow picks which of three animated screens is visible, and a
 * Navigate value finishes the activity. Back presses, the terms and privacy pages, and restore
 * actions are passed into the composables as callbacks, and analytics events mark each start and
 * stop.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import com.google.firebase.auth.FirebaseAuth
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.UiResult
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.subscriptionPaywall.CurrentProducts
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect.PaywallEffectNavigate
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect.PaywallEffectOpenUrl
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect.PaywallEffectShowDialog
import com.brisazo.lucid.ui.screens.subscriptionPaywall.PaywallEffect.PaywallEffectShowToast
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.TrialAlertDialog
import com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase.SuccessfulPurchaseOrErrorDialog
import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity
import com.brisazo.lucid.ui.screens.winback.WinBackActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.WinBackPaywallManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaywallSelectATrialActivity : PaywallSelectATrialActivityBase() {

    private val viewModel: SubscriptionViewModel by viewModels()

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    @Inject
    lateinit var winBackManager: WinBackPaywallManager

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    companion object {

        private const val termsURL =
            "https://policies.example/terms"
        private const val privacyURL =
            "https://policies.example/privacy"
        private const val termsWebTitle = "Terms of Service"
        private const val privacyWebTitle = "Privacy Policy"

        const val DEBUG_SKIP_INTRO = "DEBUG_SKIP_PAYWALL_INTRO"

        /**
         * Starts the activity without extras, so FROM_ONBOARDING reads as false in onCreate.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PaywallSelectATrialActivity::class.java))
        }
    }

    /**
     * Registered as the back callback, this replaces default back handling, so on the first two
     * screens a back press is only tracked and nothing else happens.
     */
    private fun handleBackNavigation() {
        mixpanelAnalyticsManager.track("Back Pressed", mapOf("Screen" to "Paywall"))
        if (viewModel.currentScreenPaywallSelectATrial.value == PaywallEffectOpenUrl) {
            val currentUser = FirebaseAuth.getInstance().currentUser
            // Anonymous users are sent to account creation before the onboarding or win-back
            // checks are reached.
            if (currentUser?.isAnonymous == true) {
                CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(this)
            } else if (viewModel.fromOnBoarding.value) {
                MainActivity.launchMainAndClearStack(this)
            } else {
                // The close state is read before incrementCount, so the win-back screen gets the
                // value from before this close is counted.
                val data = winBackManager.paywallCloseState
                winBackManager.incrementCount()
                startActivity(WinBackActivity.getIntent(this, data))
                finish()
            }
        }
    }

    private fun openPrivacyPage() {
        WebViewActivity.openUrl(privacyURL, privacyWebTitle, this)
    }

    private fun openTermsPage() {
        WebViewActivity.openUrl(termsURL, termsWebTitle, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any UI or back callback is set up, and the return skips the rest of onCreate
        // so a non-eligible user never sees this screen.
        if (!sharedPref.getTrialEligible()) {
            val intent = Intent(this, PaywallActivity::class.java)
            // Copies this activity's extras, such as FROM_ONBOARDING, into the fallback paywall's
            // intent.
            intent.putExtras(getIntent())
            startActivity(intent)
            finish()
            return
        }


        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }
        val fromOnBoarding = getIntent().getBooleanExtra("FROM_ONBOARDING", false)
        viewModel.setFromOnBoarding(fromOnBoarding)
        // The view model survives configuration changes, so this only seeds the first screen on a
        // fresh start and keeps the user's current screen after recreation.
        if (viewModel.currentScreenPaywallSelectATrial.value == null) {
            viewModel.setFirstScreenPaywallSelectATrial(PaywallEffectShowToast)
        }

        val previewIntro = false
        setContent {
            val currentScreen by viewModel.currentScreenPaywallSelectATrial.collectAsStateWithLifecycle()
            val currentDialog by viewModel.dialogState.collectAsStateWithLifecycle()
            val loading by viewModel.isLoading.collectAsStateWithLifecycle()
            val currentProducts by viewModel.availableProducts.collectAsStateWithLifecycle()

            // Null while products are loading or have failed, since only a Success result passes
            // the cast.
            val loadedProducts = currentProducts as? UiResult.Success<CurrentProducts?>
            // True only when the annual product's default option has a free phase, and false while
            // loadedProducts is null.
            val hasFreeTrial = loadedProducts?.result?.annual?.defaultOption?.freePhase != null

            // With previewIntro set to false, this is true on every composition, so the
            // eligibility check below always applies.
            val mustCheckEligibility = !previewIntro || currentScreen == PaywallEffectOpenUrl

            // Falls back to the regular paywall once products are loaded without a free trial.
            LaunchedEffect(key1 = loadedProducts, key2 = hasFreeTrial, key3 = mustCheckEligibility) {
                if (mustCheckEligibility) {
                    if (loadedProducts != null) {
                        if (!hasFreeTrial) {
                            // Storing false means the next launch redirects at the top of onCreate
                            // without waiting for products to load.
                            sharedPref.setTrialEligible(false)

                            val intent = Intent(this@PaywallSelectATrialActivity, PaywallActivity::class.java)
                            intent.putExtras(getIntent())
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }

            // Content is drawn while products are still loading or when a free trial exists. When
            // products load without a trial, nothing is drawn while the effect above redirects.
            if (!mustCheckEligibility || loadedProducts == null || hasFreeTrial) {

                // Starts as true and is replaced with the stored flag once the effect runs after
                // the first composition, and the remembered state survives recomposition.
                var eligibleForTrial by remember { mutableStateOf(true) }
                var showTrialAlert by remember { mutableStateOf(false) }

                LaunchedEffect(Unit) {
                    eligibleForTrial = sharedPref.getTrialEligible()
                    showTrialAlert = !previewIntro && !eligibleForTrial
                }

                // A Navigate screen value ends the activity, and the early return skips drawing
                // the screens and dialogs.
                if (currentScreen == PaywallEffectNavigate) {
                    finish()
                    return@setContent
                }

                Box(
                    modifier = Modifier.background(colorResource(id = R.color.bg_gray)).systemBarsPadding(),
                ) {

                    // All three transitions sit in the same Box, and each is visible only while
                    // currentScreen matches its value, so the change between screens is animated.
                    PaywallTransition(visible = currentScreen is PaywallEffectShowToast) {
                        Screen1Content(viewModel = viewModel)
                    }

                    PaywallTransition(visible = currentScreen is PaywallEffectShowDialog) {
                        Screen2Content(viewModel = viewModel)
                    }

                    PaywallTransition(visible = currentScreen is PaywallEffectOpenUrl) {
                        TrialSelectionScreen(
                            viewModel = viewModel,
                            mixpanelAnalyticsManager = mixpanelAnalyticsManager,
                            is99Test = abTestManager.isInDesignTrial99Test(),
                            handleBackNavigation = { handleBackNavigation() },
                            onRestorePurchasesClicked = { viewModel.restorePurchases() },
                            openTermsPage = { openTermsPage() },
                            openPrivacyPage = { openPrivacyPage() },
                            context = this@PaywallSelectATrialActivity
                        )
                    }
                }

                if (currentDialog != null) {
                    // Closing the dialog is handed to the view model, which is given the activity
                    // as both of its arguments.
                    Dialog(onDismissRequest = { viewModel.dialogOkOrDismiss(this@PaywallSelectATrialActivity, this@PaywallSelectATrialActivity) }) {
                        SuccessfulPurchaseOrErrorDialog(
                            viewModel = viewModel,
                            activity = this@PaywallSelectATrialActivity,
                            modifier = Modifier.padding(12.dp)
                        )
                    }
                }

                if (loading) {
                    // The empty dismiss handler keeps back presses and outside taps from closing
                    // the spinner, which goes away only when loading turns false.
                    Dialog(onDismissRequest = { }) {
                        CircularProgressIndicator()
                    }
                }

                if (showTrialAlert) {
                    // The alert stays shown until its callback clears the flag.
                    TrialAlertDialog {
                        showTrialAlert = false
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the Paywall_Disappear event in onStop, so each time the screen becomes
        // visible it is tracked once.
        mixpanelAnalyticsManager.track("Paywall_Appear")
    }

    override fun onStop() {
        super.onStop()
        mixpanelAnalyticsManager.track("Paywall_Disappear")
    }
}
