/*
 * Renders a tappable card for one course and decides what a tap does. The tap runs in a coroutine
 * because the paywall check suspends. For short content that needs a paywall, it calls
 * trackSubscriptionOpen on whichever view model was passed, opens the subscription screen, and
 * stops. Otherwise it may save the book, sends title-click analytics, and launches the node. When
 * both view models are given, the home one wins.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.CourseCell
import com.brisazo.lucid.ui.screens.home.HomeViewModel.Course
import com.brisazo.lucid.ui.screens.library.LibraryViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NavigationHelper
import kotlinx.coroutines.launch

@Composable
fun CourseCategoryCard(
    course: Course,
    shouldShowPaywall: suspend (String) -> Boolean,
    homeViewModel: HomeViewModel? = null,
    libraryViewModel: LibraryViewModel? = null,
    isLibrary: Boolean,
    sharedPref: ImprintPreferences,
    saveBook: (() -> Unit)? = null,
    isNew: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The scope is tied to this card's composition, so a pending paywall check is cancelled if the
    // card leaves the screen.
    val scope = rememberCoroutineScope()
    ClickAnimationOverlay(
        modifier,
        course,
        {
            scope.launch {
                // Thanks to short-circuiting, shouldShowPaywall is never called for full-length
                // content, which always goes straight to navigation.
                if (course.isShortContent && shouldShowPaywall(course.nodeId)) {
                    if (homeViewModel != null) {
                        homeViewModel.trackSubscriptionOpen(
                            course.nodeId,
                            course.title
                        )
                    } else if (libraryViewModel != null) {
                        libraryViewModel.trackSubscriptionOpen(
                            course.nodeId,
                            course.title
                        )
                    }
                    context.startActivity(
                        SubscriptionScreenActivity.getIntent(
                            context,
                            nodeId = course.nodeId
                        )
                    )
                    // Returning here keeps a paywalled tap from also saving the book, sending
                    // click analytics or opening the node.
                    return@launch
                }

                // Short-form books opened outside the library are saved first.
                if (!isLibrary && course.isShortContent) saveBook?.invoke()

                // With neither view model present, analytics are skipped, but navigation below
                // still runs.
                if (homeViewModel != null) {
                    homeViewModel.setEventProperties(course.nodeId)
                    homeViewModel.sendHomeScreenBookAnalytics(course.nodeId, "TitleClick")
                } else if (libraryViewModel != null) {
                    libraryViewModel.setEventProperties(course.nodeId)
                    libraryViewModel.sendLibraryScreenBookAnalytics(course.nodeId, "TitleClick")
                }

                NavigationHelper.launchNode(context, course.nodeId, course.parentNodeId, sharedPref)
            }
        }
    ) {
        // A 0.75 ratio makes the card three units wide for every four tall, so a 120 dp width
        // gives 160 dp height.
        Column(modifier = Modifier.aspectRatio(0.75f)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                CourseCell(
                    course.nodeId,
                    course.title,
                    course.author,
                    course.mediaUrl,
                    course.progress,
                    course.color,
                    course.isShortContent,
                    isNew
                )
            }
        }
    }
}
