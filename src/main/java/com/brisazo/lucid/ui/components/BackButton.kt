package com.brisazo.lucid.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel

/**
 * This is a composable for the back button
 *
 * @param modifier - [Modifier] for the [Image]
 * @param viewModel - optional view model that is told about the close before
 *                    the onBackPressedDispatcher handles the press
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    viewModel: WeeklyCourseViewModel? = null
) {
    // Throws IllegalStateException when no OnBackPressedDispatcherOwner is provided in the
    // composition, so this button cannot be used outside one.
    val onBackPresser = checkNotNull(LocalOnBackPressedDispatcherOwner.current).onBackPressedDispatcher
    ClickAnimationOverlay(
        onClick = {
            viewModel?.trackCloseEvent()
            onBackPresser.onBackPressed()
        },
        content = {
            Image(
                modifier = modifier,
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = "Back"
            )
        },
        key = "backButton"
    )
}
