/*
 * Runs a multi-step onboarding flow inside one activity. MapboardingViewModel decides the page and
 * the progress, and this activity draws them and wires up events. onCreate registers a
 * notification-permission launcher before composing, then collects the view model's current
 * screen, progress and skip-to-reader ids as lifecycle-aware state. A progress bar sits above a
 * weighted box that stacks every page composable, each wrapped in a slide-and-fade transition and
 * shown while the current screen matches it. The permission result, the back icon and a launched
 * effect send events back into the view model, which moves pages forward or back.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapBoardingChooseYourCourse
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingChooseYourTopic
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingCoursesHelpYouLearn
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingLetsTryOne
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingNotifications
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingSoMuchToDiscover
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingWeRecommend
import com.brisazo.lucid.util.ABTestManager
import com.brisazo.lucid.util.ImprintPreferences
import javax.inject.Inject

class Mapboarding : Hilt_MapboardingBaseActivity() {

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var sharedPref: ImprintPreferences

    /**
     * Created lazily by viewModels() and scoped to this activity, so it outlives configuration
     * changes; the same instance is passed to every page composable, and they share its state.
     */
    val viewModel: MapboardingViewModel by viewModels()

    companion object {
        // Starts the activity with a plain intent that carries no extras.
        fun launch(context: Context) {
            context.startActivity(Intent(context, Mapboarding::class.java))
        }

        const val START_FROM_MAPBOARDING = "START_FROM_MAPBOARDING"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Runs in onCreate because registerForActivityResult must be called before the activity
        // reaches STARTED; doing it before setContent means the launcher exists before any page
        // can use it.
        registerPermissions()

        setContent {
            val currentPage by viewModel.currentScreen.collectAsStateWithLifecycle()
            val progress by viewModel.progress.collectAsStateWithLifecycle()
            // Smooths jumps between progress values; LinearProgressIndicator draws a fraction, so
            // the view model's progress is expected to fall between 0 and 1.
            val animatedProgress: Float by animateFloatAsState(progress.toFloat(), label = "")

            val transitionDuration = 350
            // The target colour is always white, so this animated background never actually
            // changes colour.
            val backgroundColor by animateColorAsState(Color.White, animationSpec = tween(transitionDuration))

            // Handle skip to reader functionality
            val skipMapId by viewModel.skipToReaderMapId.collectAsStateWithLifecycle()
            val skipChapterId by viewModel.skipToReaderChapterId.collectAsStateWithLifecycle()

            // Restarts whenever the page or either skip id changes, so handleSkipToReader sees
            // every combination; the activity itself is passed as its context.
            LaunchedEffect(currentPage, skipMapId, skipChapterId) {
                viewModel.handleSkipToReader(currentPage, this@Mapboarding, skipMapId, skipChapterId)
            }

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor)
            ) {
                if(showProgressBar(currentPage)) {
                    // Check if we're on CHOOSE_YOUR_COURSE screen with a back button
                    val selectedDomain by viewModel.selectedDomain.collectAsStateWithLifecycle()
                    // All four conditions must hold. For example, on the course page in the domain
                    // test with a domain chosen and canGoBackToDomains true, the icon appears;
                    // clearing the domain hides it again.
                    val showBackToTopics = viewModel.isInDomainTest()
                        && currentPage == MapboardingScreen.CHOOSE_YOUR_COURSE
                        && selectedDomain != null
                        && viewModel.canGoBackToDomains

                    // The icon is aligned CenterStart inside this same 8dp box, and the
                    // indicator's 68dp horizontal padding leaves room for the 20dp icon placed
                    // 20dp from the edge.
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(top = 58.dp, bottom = 10.dp)
                        .height(8.dp)) {
                        LinearProgressIndicator(
                            progress = animatedProgress,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 68.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .height(8.dp)
                                .fillMaxWidth(),
                            color = colorResource(R.color.imprint_green),
                            trackColor = colorResource(R.color.gray_t1)
                        )
                        
                        // Show back button when user wants to go back to topics
                        if (showBackToTopics) {
                            Image(
                                painter = painterResource(R.drawable.ic_back_no_border),
                                contentDescription = "Back to topics",
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = 20.dp)
                                    .size(20.dp)
                                    .composed {
                                        // Wrapped in composed so that remember can run inside the
                                        // modifier; a null indication removes the ripple on tap.
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // Clears the chosen domain before stepping back, so
                                            // selectedDomain becomes null and the back icon's
                                            // condition fails on the next recomposition.
                                            viewModel.clearSelectedDomain()
                                            viewModel.previousPage()
                                        }
                                    },
                                colorFilter = ColorFilter.tint(colorResource(R.color.slate_s))
                            )
                        }
                    }
                }

                // Always render composables, use weight with Box for alignment, animate appearance
                Box (
                    modifier = Modifier.weight(1f)
                ) {
                    // All pages stay in the tree as AnimatedVisibility wrappers; a page's content
                    // is composed only while it is visible or still animating out, so two pages
                    // overlap briefly during a change.
                    MapboardTransition(visible = currentPage == MapboardingScreen.SO_MUCH_TO_DISCOVER) {
                        MapboardingSoMuchToDiscover(viewModel)
                    }

                    MapboardTransition(visible = currentPage == MapboardingScreen.NOTIFICATION) {
                        MapboardingNotifications(viewModel)
                    }

                    MapboardTransition(visible = currentPage == MapboardingScreen.WE_RECOMMEND) {
                        MapboardingWeRecommend(viewModel)
                    }

                    MapboardTransition(visible = currentPage == MapboardingScreen.COURSES_HELP_YOU_LEARN) {
                        MapboardingCoursesHelpYouLearn(viewModel)
                    }

                    MapboardTransition(visible = currentPage == MapboardingScreen.LETS_TRY_ONE) {
                        MapboardingLetsTryOne(viewModel)
                    }

                    // Domain selection page
                    MapboardTransition(visible = currentPage == MapboardingScreen.CHOOSE_YOUR_TOPIC) {
                        MapboardingChooseYourTopic(viewModel)
                    }

                    // Composable content for CHOOSE_YOUR_COURSE screen
                    // Don't show if we're skipping to reader (skipMapId is set)
                    MapboardTransition(
                        visible = currentPage == MapboardingScreen.CHOOSE_YOUR_COURSE && skipMapId == null
                    ) {
                        // If skipMapId goes back to null while still on this page, the course list
                        // reappears with the normal enter animation.
                        MapBoardingChooseYourCourse(viewModel)
                    }
                }
            }
        }
    }

    private fun registerPermissions() {
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (viewModel.notificationUtils.areNotificationsEnabled(this)) {
                    sharedPref.setAllowNotifications(true)
                    viewModel.enableGoalNotifications()
                    viewModel.track("EnableNotifs_OSPrompt_Success")
                } else {
                    sharedPref.setAllowNotifications(false)
                    viewModel.track("EnableNotifs_OSPrompt_Fail")
                }

                // Advances only while the notification page is still current, so a result that
                // arrives after the user has left does not skip some other page.
                if (viewModel.currentScreen.value == MapboardingScreen.NOTIFICATION) {
                    viewModel.nextPage()
                }
            }
        // Hands the registered launcher to the view model; the launcher stays bound to this
        // activity's result registry.
        viewModel.setupRequestPermissionLauncher(requestPermissionLauncher)
    }

    /*
    * Whether the progress bar is shown for the given screen.
    * */
    private fun showProgressBar(currentPage: MapboardingScreen): Boolean {
        // Returns true for every screen, so the progress bar is drawn on all pages.
        return true
    }

    @Composable
    fun MapboardTransition(
        visible: Boolean,
        content: @Composable () -> Unit,
    ) {
        // Enter slides in from a tenth of the width to the right and exit slides out a tenth to
        // the left, each combined with a fade. With a 1080px width, a page enters from +108px
        // while the old one leaves toward -108px.
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(initialOffsetX = { it / 10 }) + fadeIn(),
            exit = slideOutHorizontally(targetOffsetX = { -it / 10 }) + fadeOut()
        ) {
            content()
        }
    }
}
