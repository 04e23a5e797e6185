/*
 * Renders BadgeScreen from the activity's view model state once that state is loaded. When the
 * user continues, it records an analytics event and starts the continuation stack that
 * BadgeActivity builds from the two flags.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
internal fun BadgeContent(
    activity: BadgeActivity,
    showKeepLearning: Boolean,
    returnToMainActivity: Boolean,
) {
    val uiState by activity.viewModel.uiState.collectAsStateWithLifecycle()
    // Until load emits a state, nothing is composed.
    val state = uiState ?: return

    BadgeScreen(
        badgeUiState = state,
        onContinue = { onContinue(activity, state, showKeepLearning, returnToMainActivity) },
    )
}

private fun onContinue(
    activity: BadgeActivity,
    state: BadgeViewModel.BadgeUiState,
    showKeepLearning: Boolean,
    returnToMainActivity: Boolean,
) {
    // The event is tracked before startActivities, so it is recorded even though the task is
    // cleared right after.
    activity.viewModel.track("BadgeEarned_Continue")
    activity.startActivities(
        BadgeActivity.continuationIntents(
            context = activity,
            mapNodeId = state.mapNodeId,
            showKeepLearning = showKeepLearning,
            returnToMainActivity = returnToMainActivity,
        ),
    )
}
