/*
 * Click handler that records the Apple button tap in Mixpanel, then hands off to the Apple sign-in
 * callback.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager

internal class AppleLoginAction(
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val onContinueWithApple: (createAccount: Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        mixpanelAnalyticsManager.track("FirstOpenAuthenticationView_AppleButton_Tapped")
        // Passes false for createAccount, so this path always signs in rather than creating an
        // account.
        onContinueWithApple(false)
    }
}
