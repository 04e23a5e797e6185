/*
 * Renders the landing login buttons, filling the available space, and wraps each button's handler
 * in an action object that also receives the analytics manager. The Google and Apple handlers
 * forward to the caller's callbacks, and the email handler works against the shared view model.
 * The incoming scope, composer and int are ignored.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bl.n_2
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.onboarding.landingScreen.LandingScreenLogin

internal class LandingLoginButtonsContent(
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val onContinueWithGoogle: (isNuxState: Boolean) -> Unit,
    private val onContinueWithApple: (isNuxState: Boolean) -> Unit,
    private val viewModel: CreateAccountAndLoginViewModel
): n_2<AnimatedVisibilityScope, Composer?, Int> {
    /**
     * New action wrappers are created on every invocation, and each captures the same analytics
     * manager.
     */
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer?,
        p3: Int
    ): Unit =
        LandingScreenLogin(
            buttonsModifier = Modifier.fillMaxSize(),
            onContinueWithGoogle = GoogleLoginAction(mixpanelAnalyticsManager, onContinueWithGoogle),
            onContinueWithApple = AppleLoginAction(mixpanelAnalyticsManager, onContinueWithApple),
            onLoginWithEmail = EmailLoginAction(mixpanelAnalyticsManager, viewModel)
        )
}
