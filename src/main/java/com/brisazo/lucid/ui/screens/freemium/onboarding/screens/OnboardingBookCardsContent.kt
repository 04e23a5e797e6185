/*
 * Renders two side-by-side buttons that reject or accept the recommendation card that is currently
 * showing. Both buttons follow the same steps. They look up the book for the current CarouselStep,
 * report the choice to the view model, animate the card out in the matching swipe direction, then
 * advance the step. The caller owns the rotation and visibility state for all four cards and
 * passes it in, and this composable only changes it. On the fourth card, the caller's scope runs
 * the step change and then the page change, instead of revealing another card.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun AnimatedVisibilityScope.OnboardingBookCardsContent(
    recommendedBooks: List<OnboardingRecommendation>,
    viewModel: OnboardingFreemiumViewModel,
    scope: CoroutineScope,
    currentItem: MutableState<CarouselStep>,
    rotation1: MutableState<SwipeDirection>,
    visible1: MutableState<Boolean>,
    rotation2: MutableState<SwipeDirection>,
    visible2: MutableState<Boolean>,
    rotation3: MutableState<SwipeDirection>,
    visible3: MutableState<Boolean>,
    rotation4: MutableState<SwipeDirection>,
    visible4: MutableState<Boolean>,
    fadeSpeed: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        YesOrNoButton(
            Modifier
                .weight(1f),
            {
                // A NONE step has no card to act on, so the tap is ignored before any lookup or
                // view-model call.
                if (currentItem.value == CarouselStep.NONE) return@YesOrNoButton
                // Step numbers are one-based against the list, so a step whose number is 1 reads
                // recommendedBooks[0]. The list must hold an entry for every step number that can
                // be current.
                val book = recommendedBooks[currentItem.value.number - 1]
                viewModel.setNotInterested(book.nodeId, book.isMap)
                // animateOut receives the step before it is advanced, so the card swiped away is
                // the one that was just rated.
                animateOut(
                    rotation1,
                    visible1,
                    rotation2,
                    visible2,
                    rotation3,
                    visible3,
                    rotation4,
                    visible4,
                    SwipeDirection.Left,
                    currentItem.value
                )
                if (currentItem.value == CarouselStep.FOURTH) {
                    // Last card: let it fade out before moving to the next page
                    scope.launch {
                        currentItem.value = currentItem.value.next()
                        delay(fadeSpeed.toLong())
                        viewModel.nextPage()
                    }
                } else {
                    currentItem.value = currentItem.value.next()
                    // visible1 is not passed here, so this path only reveals the second to fourth
                    // cards, and the newly advanced step picks which one.
                    animateIn(
                        visible2,
                        visible3,
                        visible4,
                        currentItem.value
                    )
                }
            },
            false
        )
        YesOrNoButton(
            Modifier
                .weight(1f),
            {
                if (currentItem.value == CarouselStep.NONE) return@YesOrNoButton
                val book = recommendedBooks[currentItem.value.number - 1]
                // Mirrors the left button, except that it records interest and swipes the card to
                // the right.
                viewModel.setInterested(book.nodeId, book.isMap)
                animateOut(
                    rotation1,
                    visible1,
                    rotation2,
                    visible2,
                    rotation3,
                    visible3,
                    rotation4,
                    visible4,
                    SwipeDirection.Right,
                    currentItem.value
                )
                if (currentItem.value == CarouselStep.FOURTH) {
                    // Last card: let it fade out before moving to the next page
                    scope.launch {
                        currentItem.value = currentItem.value.next()
                        delay(fadeSpeed.toLong())
                        viewModel.nextPage()
                    }
                } else {
                    currentItem.value = currentItem.value.next()
                    animateIn(
                        visible2,
                        visible3,
                        visible4,
                        currentItem.value
                    )
                }
            },
            true
        )
    }
}
