/*
 * Supplies the login page body as a composable lambda that takes an animated visibility scope, the
 * composer and change flags. It forwards the view model, the Google and Apple callbacks and the
 * analytics manager to LoginScreen with a full-size modifier and 24 dp side padding. Unlike the
 * create-account content, it remembers nothing, so the modifier is rebuilt on each call.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bl.ComposableFunction3
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import r0.Composer
import t.AnimatedVisibilityScope

class LoginScreenContent(
    private val viewModel: CreateAccountAndLoginViewModel,
    private val onContinueWithGoogle: (Boolean) -> Unit,
    private val onContinueWithApple: (Boolean) -> Unit,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) : ComposableFunction3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        LoginScreen(
            viewModel = viewModel,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 24.dp, end = 24.dp),
            onContinueWithGoogle = onContinueWithGoogle,
            onContinueWithApple = onContinueWithApple,
            mixpanelAnalyticsManager = mixpanelAnalyticsManager
        )
    }
}
