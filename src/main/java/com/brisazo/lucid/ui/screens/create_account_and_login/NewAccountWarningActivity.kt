package com.brisazo.lucid.ui.screens.create_account_and_login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemium
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity showing the new account warning screen.
 *
 * Tracks the new user login event and continues to onboarding once the
 * view model signals that the activity is done.
 */
@AndroidEntryPoint
class NewAccountWarningActivity : NewAccountWarningBaseActivity() {
    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    private val viewModel: NewAccountWarningViewModel by viewModels()

    /**
     * Called when the activity is created.
     *
     * Tracks the new user login event, enables edge-to-edge display,
     * and sets up the Compose UI for the warning screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first because Hilt injects mixpanelAnalyticsManager during super.onCreate, and
        // it is unset before that.
        super.onCreate(savedInstanceState)
        // onCreate runs again when the activity is recreated, so the event is tracked again then.
        mixpanelAnalyticsManager.track("newUserLogin")
        enableEdgeToEdge()
        setContent {
            // Launch onboarding once the view model reports finishActivity
            val finishActivity by viewModel.finishActivity.collectAsStateWithLifecycle()
            // The effect runs once each time the flag changes, not on every recomposition; when it
            // turns true onboarding launches and this activity finishes.
            LaunchedEffect(finishActivity) {
                if (finishActivity) {
                    OnboardingFreemium.launchOnboarding(this@NewAccountWarningActivity)
                    finish()
                }
            }

            NewAccountWarningScreen(viewModel, mixpanelAnalyticsManager)
        }
    }

    /**
     * Companion object to handle activity launching.
     */
    companion object {
        /**
         * Launches the NewAccountWarningActivity.
         *
         * @param context The context used to launch the activity.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, NewAccountWarningActivity::class.java)
            )
        }
    }
}
