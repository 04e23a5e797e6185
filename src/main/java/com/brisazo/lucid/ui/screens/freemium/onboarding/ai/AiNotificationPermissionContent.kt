/*
 * Lays out the notification-permission slide as a column that takes the remaining height of the
 * caller's column and centres the permission modal horizontally. "Allow" calls the injected
 * requestNotificationPermission callback. "Don't allow" asks the view model to move on with
 * AI_REMIND_GOAL.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen

internal class AiNotificationPermissionContent(
    private val requestNotificationPermission: () -> Unit,
    private val viewModel: OnboardingFreemiumViewModel,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier =
                with(scope) { Modifier.fillMaxWidth().weight(1f) }
                    .padding(top = AiSlideContentTopInset),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            NotificationPermissionModal(
                onAllowClick = requestNotificationPermission,
                onDontAllowClick = { navigateRemindGoal(viewModel) },
                modifier = Modifier.padding(top = 24.dp),
            )
            // This inner spacer takes the leftover height, keeping the modal near the top.
            Spacer(Modifier.weight(1f))
        }
    }

    private companion object {
        fun navigateRemindGoal(viewModel: OnboardingFreemiumViewModel) {
            // Unlike the footers, this passes no follow-up lambda, so nothing is tracked here.
            viewModel.nextPage(OnboardingScreen.AI_REMIND_GOAL)
        }
    }
}
