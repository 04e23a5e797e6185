/*
 * Renders the account details screen as a content block, ignoring the animation scope, composer
 * and int it receives and passing its stored view model, activity and notification callback
 * straight through. The screen fills the available space, with 24 dp of horizontal padding on each
 * side.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bl.n_2
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsScreen

/**
 * Holds the dependencies captured at construction, so every invocation renders with the same view
 * model, activity and callback.
 */
internal class AccountDetailsContent(
    private val viewModel: CreateAccountAndLoginViewModel,
    private val activity: CreateAccountAndLoginActivity,
    private val onNotificationToggle: () -> Unit
): n_2<AnimatedVisibilityScope, Composer?, Int> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        index: Int
    ) = AccountDetailsScreen(
        viewModel = viewModel,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        activity = activity,
        onToggleNotifications = onNotificationToggle
    )
}
