/*
 * Hosts the freemium onboarding as a single activity whose content switches from page to page. The
 * view model exposes the current screen and a finish flag as flows. onCreate collects both,
 * renders either the AI slides or a page from OnboardingPage, and hands off to Main or the paywall
 * once finish turns true. The notification permission launcher is registered here and stored in
 * the view model, and its result moves onboarding to the next page.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiOnboardingSlides
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.isAiSlide
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLandingScreen
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The onboarding: one page at a time, as the view model's current screen says. When the last page
 * is reached the answers are stored and the user goes on to the paywall, or to Main if premium.
 */
@AndroidEntryPoint
class OnboardingFreemium : HiltComponentActivity() {

    /**
     * viewModels() scopes the view model to this activity, so the current screen survives
     * rotation; that is why the skip in onCreate checks for a null savedInstanceState.
     */
    val viewModel: OnboardingFreemiumViewModel by viewModels()

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var sharedPref: ImprintPreferences

    @Inject
    lateinit var abTestManager: ABTestManager

    companion object {
        /**
         * Intent extra read once in onCreate. When it is absent, the default false keeps the
         * landing page.
         */
        const val SKIP_TO_FIRST_PAGE = "SKIP_TO_FIRST_PAGE"

        /**
         * Opens onboarding at its landing page.
         */
        fun launchOnboarding(context: Context) {
            val intent = Intent(context, OnboardingFreemium::class.java)
            // Onboarding becomes the root of a new task, so Back cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Same start as launchOnboarding plus the skip extra, so onboarding opens one page past
         * the landing page.
         */
        fun launchOnboardingFirstPage(context: Context) {
            val intent = Intent(context, OnboardingFreemium::class.java)
            intent.putExtra(SKIP_TO_FIRST_PAGE, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * The launcher is created once per activity instance and handed to the view model, which lets
     * composables start the OS prompt through it.
     */
    private fun registerPermissions() {
        viewModel.setupRequestPermissionLauncher(
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                onNotificationPermissionResult(granted)
            }
        )
    }

    /**
     * The saved flag follows the OS notification state; onboarding moves on either way.
     */
    private fun onNotificationPermissionResult(@Suppress("UNUSED_PARAMETER") granted: Boolean) {
        // The granted argument is ignored and the OS state is read again instead. Only the success
        // branch turns on goal reminders; the fail branch just stores false.
        if (viewModel.notificationUtils.areNotificationsEnabled(this)) {
            sharedPref.allowNotifications = true
            viewModel.enableGoalNotifications()
            viewModel.track("EnableNotifs_OSPrompt_Success")
        } else {
            sharedPref.allowNotifications = false
            viewModel.track("EnableNotifs_OSPrompt_Fail")
        }
        // Both branches advance, so a denied prompt never leaves the user stuck on the
        // notification page.
        viewModel.nextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The landing page is skipped when the user comes back from the login screens.
        if (savedInstanceState == null && intent.getBooleanExtra(SKIP_TO_FIRST_PAGE, false)) viewModel.nextPage()
        // Must stay in onCreate: registerForActivityResult throws once the activity is STARTED.
        registerPermissions()
        setContent {
            // collectAsStateWithLifecycle stops collecting while the activity is below STARTED, so
            // page changes are picked up when it returns to the foreground.
            val currentScreen by viewModel.currentScreen.collectAsStateWithLifecycle()
            val finish by viewModel.finish.collectAsStateWithLifecycle()
            // The effect reruns only when finish changes value. The event is consumed before the
            // hand-off starts.
            LaunchedEffect(finish) {
                if (finish) {
                    viewModel.consumeFinishEvent()
                    finishOnboarding()
                }
            }
            // AI slides get the screen and the view model directly. Every other screen goes
            // through OnboardingPage.
            if (currentScreen.isAiSlide()) {
                AiOnboardingSlides(currentScreen, viewModel)
            } else {
                OnboardingPage(currentScreen)
            }
        }
    }

    /**
     * The view model's finishOnboarding runs first, then the destination is chosen. finish() comes
     * last, so this activity leaves the back stack once the next one has been started.
     */
    private fun finishOnboarding() {
        viewModel.finishOnboarding()
        // The premium flag is read at this moment, so a change made earlier in onboarding decides
        // the destination.
        if (sharedPref.userIsPremium) {
            MainActivity.launchMainAndClearStack(this)
        } else {
            SubscriptionScreenActivity.startFromOnboarding(this)
        }
        finish()
    }

    /**
     * Maps each screen to its content. Most entries build a content object from this activity and
     * invoke it at once as a composable, so page content reaches the view model and preferences
     * through the activity.
     */
    @Composable
    private fun OnboardingPage(screen: OnboardingScreen) {
        when (screen) {
            OnboardingScreen.STARTING_SLIDE_REVAMPED -> OnboardingLandingScreen(viewModel)
            OnboardingScreen.A_NEW_WAY_TO_LEARN -> NewWayToLearnContent(this)()
            OnboardingScreen.LUCID_HELPS -> OnboardingImprintHelpsYouContent(this)()
            OnboardingScreen.TO_GET_STARTED -> GetStartedContent(this)()
            OnboardingScreen.ATTRIBUTION -> OnboardingAttributionContent(this)()
            OnboardingScreen.IDENTITY -> OnboardingIdentityContent(this)()
            OnboardingScreen.AGE -> OnboardingAgeContent(this)()
            OnboardingScreen.WHICH_TOPICS_DO_YOU_WANT_3 -> SelectTopicContent(this)()
            OnboardingScreen.LUCID_HELPS_YOU_LEARN -> HelpsYouLearnContent(this)()
            OnboardingScreen.ON_YOUR_SMARTPHONE -> OnboardingOnYourSmartPhoneContent(this)()
            OnboardingScreen.SCREEN_TIME_GRAPH -> ScreenTimeContent(this)()
            OnboardingScreen.HOW_MUCH_TIME_3 -> OnboardingHowMuchTime3Content(this)()
            OnboardingScreen.BOOKS_REQUIRE_TIME -> OnboardingBooksRequireTimeContent(this)()
            OnboardingScreen.QUOTE_REVAMPED_1 -> QuoteRevamped1Content(this)()
            OnboardingScreen.HOW_WELL_DO_YOU_FOCUS -> OnboardingHowWellDoYouFocusContent(this)()
            OnboardingScreen.HOW_WELL_DO_YOU_REMEMBER -> OnboardingHowWellDoYouRememberContent(this)()
            // Four screens share one content, and only the activity is passed, so the screen
            // currently showing is not handed to it here.
            OnboardingScreen.LUCID_DESIGNED_TO_HELP,
            OnboardingScreen.LESSONS_ARE_VISUAL,
            OnboardingScreen.VISUALS_HELP_YOU,
            OnboardingScreen.QUIZZES_HELP_YOU -> OnboardingDesignedToHelpContent(this)()
            OnboardingScreen.WHAT_ARE_YOU_INTERESTED_IN -> OnboardingWhatAreYouInterestedInContent(this)()
            OnboardingScreen.LEARNING_PATHS -> OnboardingLearningPathsContent(this)()
            OnboardingScreen.LEARNING_IS_THE_BEGINNING -> OnboardingLearningIsTheBeginningContent(this)()
            OnboardingScreen.QUOTE_REVAMPED_2 -> OnboardingQuoteRevamped2Content(this)()
            OnboardingScreen.QUOTE_REVAMPED_3 -> OnboardingQuoteRevamped3Content(this)()
            OnboardingScreen.SET_GOAL_2 -> OnboardingSetAGoalContent(this)()
            OnboardingScreen.GOAL_SET -> GoalSetContent(this)()
            OnboardingScreen.GOALS_NOTIFICATIONS_2 -> NotificationsContent(this)()
            OnboardingScreen.INVITE_FRIEND -> InviteFriendContent(this)()
            OnboardingScreen.BOOK_INTEREST -> BookInterestContent(this)()
            OnboardingScreen.PERSONALIZING_EXPERIENCE -> PersonalizedExperienceContent(this)()
            OnboardingScreen.QUOTE_REVAMPED_4 -> QuoteRevamped4Content(this)()
            OnboardingScreen.THREE_WAYS_TO_LEARN -> ThreeWaysContent(this)()
            OnboardingScreen.MULTIPLE_WAYS_TO_LEARN -> ComplexTopicsContent(this)()
            OnboardingScreen.COURSES_INFO -> CourseInfoContent(this)()
            OnboardingScreen.CHOOSE_VISUAL_GUIDES -> OnboardingChooseVisualGuideContent(this)()
            OnboardingScreen.VISUAL_GUIDE_INFO -> OnboardingVisualGuideInfoContent(this)()
            OnboardingScreen.CHOOSE_QUICK_READS -> OnboardingChooseQuickReadContent(this)()
            OnboardingScreen.QUICK_READ_INFO -> OnboardingQuickReadInfoContent(this)()
            OnboardingScreen.FIND_IN_LIBRARY -> OnboardingYouCanFindThemContent(this)()
            OnboardingScreen.WHICH_TOPICS_INTEREST_YOU -> OnboardingWhichTopicsInterestYouContent(this)()
            OnboardingScreen.MONEY_FINANCE_TOPICS -> OnboardingMoneyFinanceTopicsContent(this)()
            OnboardingScreen.PERSONAL_DEVELOPMENT_TOPICS -> OnboardingPersonalDevelopmentTopicsContent(this)()
            OnboardingScreen.CAREER_BUSINESS_TOPICS -> CareerBusinessContent(this)()
            OnboardingScreen.PHILOSOPHY_TOPICS -> PhilosophyContent(this)()
            OnboardingScreen.PSYCHOLOGY_TOPICS -> PsychologyContent(this)()
            OnboardingScreen.HISTORY_TOPICS -> HistoryContent(this)()
            OnboardingScreen.SCIENCE_TECHNOLOGY_TOPICS -> ScienceTechnologyContent(this)()
            OnboardingScreen.HEALTH_WELLNESS_TOPICS -> HealthWellnessContent(this)()
            OnboardingScreen.ART_TOPICS -> ArtContent(this)()
            // Screens listed nowhere above fall to the else branch and render nothing on this
            // page.
            OnboardingScreen.LEARNING_TIME -> LearningTimeContent(this)()
            else -> Unit
        }
    }
}
