/*
 * Draws a course tile whose height is a third more than its width. A click either opens the
 * subscription paywall or records analytics and navigates into the course. The click work runs in
 * a coroutine because the paywall check is a suspend call. Analytics go to whichever view model is
 * non-null, and home wins if both are passed. The library screen passes isLibrary true and skips
 * saving the book.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.CourseCell
import com.brisazo.lucid.ui.screens.library.LibraryViewModel
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import com.brisazo.lucid.util.NavigationHelper
import com.brisazo.lucid.util.ImprintPreferences
import kotlinx.coroutines.launch

@Composable
fun CategoryCard(
    index: Int,
    carouselName: String,
    modifier: Modifier = Modifier,
    course: HomeViewModel.Course,
    isLibrary: Boolean,
    homeViewModel: HomeViewModel? = null,
    libraryViewModel: LibraryViewModel? = null,
    saveBook: (() -> Unit)? = null,
    sharedPref: ImprintPreferences,
    shouldShowPaywall: suspend (String) -> Boolean,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The caller's modifier is extended here, so its settings come before full width and the
    // aspect ratio.
    val fillMaxWidth = modifier.fillMaxWidth()
    // A 0.75 ratio makes height equal width divided by 0.75. For example, a 300 px wide cell is
    // 400 px tall.
    val aspectRatio = fillMaxWidth.aspectRatio(0.75f)
    // The lambda is keyed on every captured value. If any of them changes, a new lambda is built,
    // so a click never acts on a stale course, view model or callback.
    val onLaunchClick: () -> Unit = remember(
        scope,
        course,
        shouldShowPaywall,
        homeViewModel,
        libraryViewModel,
        context,
        isLibrary,
        saveBook,
        sharedPref
    ) {
        {
            // The coroutine belongs to the composition scope, so a pending click is cancelled when
            // the card leaves the screen.
            scope.launch {
                // The && short-circuits, so shouldShowPaywall is only called for short content.
                // Other courses always take the navigation branch.
                if (course.isShortContent && shouldShowPaywall(course.nodeId)) {
                    // If neither view model is given, no tracking happens, but the subscription
                    // screen still opens.
                    when {
                        homeViewModel != null -> {
                            homeViewModel.trackSubscriptionOpen(course.nodeId, course.title)
                        }
                        libraryViewModel != null -> {
                            libraryViewModel.trackSubscriptionOpen(
                                course.nodeId,
                                course.title
                            )
                        }
                    }
                    // The node id is passed along so the subscription screen knows which title was
                    // blocked.
                    context.startActivity(
                        SubscriptionScreenActivity.getIntent(
                            context,
                            nodeId = course.nodeId,
                        )
                    )
                } else {
                    // A short-content title is saved only outside the library, and only once it
                    // has passed the paywall check.
                    if (!isLibrary && course.isShortContent) {
                        saveBook?.invoke()
                    }
                    when {
                        homeViewModel != null -> {
                            homeViewModel.setEventProperties(course.nodeId)
                            homeViewModel.sendHomeScreenBookAnalytics(
                                course.nodeId,
                                "TitleClick"
                            )
                        }
                        libraryViewModel != null -> {
                            libraryViewModel.setEventProperties(course.nodeId)
                            libraryViewModel.sendLibraryScreenBookAnalytics(
                                course.nodeId,
                                "TitleClick"
                            )
                        }
                    }
                    // Navigation runs after analytics, whether or not a view model was supplied.
                    NavigationHelper.launchNode(
                        context,
                        course.nodeId,
                        course.parentNodeId,
                        sharedPref
                    )
                }
            }
        }
    }
    ClickAnimationOverlay(aspectRatio, course, onLaunchClick) {
        val nodeId = course.nodeId
        val title = course.title
        val author = course.author
        val mediaUrl = course.mediaUrl
        val progress = course.progress
        val bgColor = course.color
        CourseCell(
            nodeId,
            title,
            author,
            mediaUrl,
            progress,
            bgColor.ifEmpty {
                "#20614C"
            },
            course.isShortContent,
            course.isNew,
            Modifier,
        )
    }
}
