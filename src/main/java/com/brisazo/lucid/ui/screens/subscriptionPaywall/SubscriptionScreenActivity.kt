/*
 * Shows the subscription paywall in a Compose screen and decides where the user goes when they
 * leave it. The view model holds two pieces of state that drive every exit: whether the screen
 * came from onboarding, and which paywall sub-screen is showing. The back button, the on-screen
 * back action and the notification-permission result all route the user by sign-in state.
 * Anonymous users go to account creation, signed-in users from onboarding go to the main screen,
 * and all others just finish. Paywall appear and disappear events are tracked in onStart and
 * onStop.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import com.google.firebase.auth.FirebaseAuth
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.analytics.mixpanel.MixpanelSource
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity
import com.brisazo.lucid.ui.screens.webviewActivity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionScreenActivity : SubscriptionScreenBaseActivity() {

    /**
     * State shared by the back handler, the permission callback and the Compose screen.
     */
    private val viewModel by viewModels<SubscriptionViewModel>()


    /**
     * Assigned in registerPermissions during onCreate; the requestPermission lambda passed to the
     * screen reads it, so registration must come before setContent.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>


    private val termsURL =
        "https://docs.example/terms-of-service"

    private val privacyURL =
        "https://docs.example/privacy-policy"

    private val termsWebTitle = "Terms of Service"

    private val privacyWebTitle = "Privacy Policy"

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    companion object {
        const val FROM_ONBOARDING = "FROM_ONBOARDING"
        const val NODE_ID = "NODE_ID"
        const val SOURCE = "SOURCE"

        /**
         * Builds an intent for PaywallActivity rather than this class; null nodeId or source are
         * stored as null extras, and getStringExtra then returns null.
         */
        fun getIntent(context: Context, source: String? = null, nodeId: String? = null): Intent {
            return Intent(context, PaywallActivity::class.java).apply {
                putExtra(NODE_ID, nodeId)
                putExtra(SOURCE, source)
            }
        }

        /**
         * The no-history flag is ORed into the intent's existing flags, so the launched activity
         * is not kept on the back stack once the user leaves it.
         */
        fun startFromOnboarding(context: Context) {
            val intent = Intent(context, PaywallActivity::class.java).apply {
                putExtra(FROM_ONBOARDING, true)
                addFlags(flags or Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            context.startActivity(intent)
        }
    }

    /**
     * onCreate sets source before onStart runs, so the event carries the Source property exactly
     * when the intent had a SOURCE extra; otherwise it is sent without properties.
     */
    override fun onStart() {
        super.onStart()
        source?.let {
            mixpanelAnalyticsManager.track("Paywall_Appear", mapOf("Source" to it))
        } ?: mixpanelAnalyticsManager.track("Paywall_Appear")
    }

    override fun onStop() {
        super.onStop()
        source?.let {
            mixpanelAnalyticsManager.track("Paywall_Disappear", mapOf("Source" to it))
        } ?: mixpanelAnalyticsManager.track("Paywall_Disappear")
    }

    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to this activity's lifecycle, so system back goes through the same routing as the
        // screen's own back action instead of simply finishing.
        onBackPressedDispatcher.addCallback(this) {
            handleBackNavigation()
        }

        val nodeId = intent.getStringExtra(NODE_ID)
        source = intent.getStringExtra(SOURCE)

        // Result launchers must be registered before the activity reaches STARTED, which is why
        // this runs in onCreate.
        registerPermissions()
        // A missing extra counts as not from onboarding, so back and permission results finish the
        // activity instead of opening the main screen.
        viewModel.setFromOnBoarding(intent.getBooleanExtra(FROM_ONBOARDING, false))

        if (viewModel.fromOnBoarding.value) {
            viewModel.trackEventsWithOneParam(
                "SubscriptionPrompt_Start",
                "SOURCE",
                MixpanelSource.ONBOARDING.title
            )
            viewModel.trackAppsFlyerEventWithoutParams("onboarding_free_trial_seen")
        }

        setContent {
            SubscriptionScreen(
                activity = this,
                viewModel = viewModel,
                openTermsPage = { openTermsPage() },
                openPolicyPage = { openPrivacyPage() },
                requestPermission = {
                    viewModel.notificationUtils.requestPermission(
                        requestPermissionLauncher, context = this
                    )
                },
                onBackPressed = { handleBackNavigation() }
            )
        }
    }

    /**
     * Back from the view-all list only returns to the upgrade screen; back from the upgrade or
     * notification screen leaves the paywall.
     */
    private fun handleBackNavigation() {
        when (viewModel.currentScreen.value) {
            PaywallScreen.VIEW_ALL_SCREEN -> {
                viewModel.goToScreen(PaywallScreen.UPGRADE_SCREEN)
            }

            PaywallScreen.UPGRADE_SCREEN -> {
                // A null current user fails this check, so a signed-out state follows the
                // signed-in branch.
                if (FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
                    CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(this)
                } else {
                    if (viewModel.fromOnBoarding.value) {
                        MainActivity.launchMainAndClearStack(this)
                    } else {
                        finish()
                    }
                }
            }

            // Same as the upgrade case, except an anonymous user coming from onboarding enters
            // account creation as the start of that flow.
            PaywallScreen.NOTIFICATION_SCREEN -> {
                if (FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {

                    if (viewModel.fromOnBoarding.value) {
                        CreateAccountAndLoginActivity.launchAsStartOfMapboarding(this)
                    } else {
                        CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(this)
                    }
                } else {
                    if (viewModel.fromOnBoarding.value) {
                        MainActivity.launchMainAndClearStack(this)
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    private fun openPrivacyPage() {
        WebViewActivity.openUrl(
            privacyURL,
            privacyWebTitle,
            this
        )
    }

    private fun openTermsPage() {
        WebViewActivity.openUrl(
            termsURL,
            termsWebTitle,
            this
        )
    }

    /**
     * The outcome is read from the notification settings rather than from isGranted, and either
     * way the user is then routed the same way as leaving the notification screen.
     */
    private fun registerPermissions() {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (viewModel.notificationUtils.areNotificationsEnabled(this)) {
                viewModel.trackEventNoParams("EnableNotifs_OSPrompt_Success")

            } else {
                viewModel.trackEventNoParams("EnableNotifs_OSPrompt_Fail")
            }
            if (FirebaseAuth.getInstance().currentUser?.isAnonymous == true) {
                if (viewModel.fromOnBoarding.value) {
                    CreateAccountAndLoginActivity.launchAsStartOfMapboarding(this)
                } else {
                    CreateAccountAndLoginActivity.launchAndClearStackIfNotLoggedIn(this)
                }
            } else {
                if (viewModel.fromOnBoarding.value) {
                    MainActivity.launchMainAndClearStack(this)
                } else {
                    finish()
                }
            }
        }
    }
}
