/*
 * Routes a user into or past onboarding when this activity starts. Three launch helpers start it
 * as the root of a fresh task, two of them setting a boolean extra that onCreate reads. onCreate
 * hands off to MainActivity and finishes if onboarding is already complete. Otherwise it may open
 * the account screen or advance the view model a page, then registers the notification permission
 * launcher and shows the Compose container, which shares the view model and sharedPref.
 */
package com.brisazo.lucid.ui.screens.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.onboarding.landingScreen.OnBoardingContainer
import com.brisazo.lucid.util.a_2
import com.brisazo.lucid.util.r_2

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : ComponentActivity() {

    private val viewModel: OnboardingViewModel by viewModels()

    companion object {
        const val LAUNCH_TO_LOGIN = "LAUNCH_TO_LOGIN"
        const val SKIP_TO_FIRST_PAGE = "SKIP_TO_FIRST_PAGE"
        fun launchOnboarding(context: Context, clearStack: Boolean = false) {
            val intent = Intent(context, OnboardingActivity::class.java)
            // CLEAR_TASK together with NEW_TASK drops every existing activity in the task, and
            // NEW_TASK also lets a non-activity context start this.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun launchOnboardingFirstPage(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            // onCreate reads this extra to advance one page on first creation and to bypass the
            // account-screen branch.
            intent.putExtra(SKIP_TO_FIRST_PAGE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun launchOnboardingToLogin(context: Context) {
            val intent = Intent(context, OnboardingActivity::class.java)
            intent.putExtra(LAUNCH_TO_LOGIN, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var sharedPref: r_2

    @Inject
    lateinit var abTestManager: a_2


    /**
     * The callback ignores the granted flag and checks notification settings directly. Either
     * outcome stores the result and advances one page.
     */
    private fun registerPermissions() {
        viewModel.setupRequestPermissionLauncher(
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { _ ->
                if (viewModel.notificationUtils.areNotificationsEnabled(this)) {
                    sharedPref.setAllowNotifications(true)
                    viewModel.enableGoalNotifications()
                    viewModel.track(
                        "EnableNotifs_OSPrompt_Success"
                    )
                } else {
                    sharedPref.setAllowNotifications(false)
                    viewModel.track(
                        "EnableNotifs_OSPrompt_Fail"
                    )
                }
                viewModel.goToNextPage()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val skipToFirstPage = intent.getBooleanExtra(SKIP_TO_FIRST_PAGE, false)
        val launchToLogin = intent.getBooleanExtra(LAUNCH_TO_LOGIN, false)
        // On recreation the view model survives with its page already advanced, so advancing again
        // here would skip a page.
        if (skipToFirstPage && savedInstanceState == null) viewModel.goToNextPage()
        if (sharedPref.getHasCompletedOnboarding()) { // onboarding already completed
            MainActivity.launchMainAndClearStack(this)
            // Finishing keeps Back from returning to onboarding.
            finish()
        } else {
            // if we're in a/b test and we're not skipping
            if (abTestManager.isInOnboardingTest() && !skipToFirstPage) {
                if (launchToLogin)  CreateAccountAndLoginActivity.startAsOnBoarding(this)
                else {
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    // True when nobody is signed in or the user is anonymous, so only a
                    // non-anonymous user advances past this page.
                    if (!(currentUser != null && !currentUser.isAnonymous)) {
                        CreateAccountAndLoginActivity.startAsOnBoarding(this)
                    } else viewModel.goToNextPage()
                }
            }
            // Registration runs inside onCreate because Android rejects registerForActivityResult
            // once the activity is started.
            registerPermissions()
            setContent {
                OnBoardingContainer(viewModel, this, sharedPref)
            }
        }
    }
}
