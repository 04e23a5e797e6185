/*
 * Click handler for the email button. It records the tap in Mixpanel, then asks the shared view
 * model to switch to the create-with-email screen.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen

internal class EmailLoginAction(
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager,
    private val viewModel: CreateAccountAndLoginViewModel
) : () -> Unit {
    override fun invoke() {
        mixpanelAnalyticsManager.track("FirstOpenAuthenticationView_EmailButton_Tapped")
        // Navigation goes through the view model here, whereas the Apple and Google actions call a
        // callback instead.
        viewModel.goToScreen(CreateAccountScreen.CREATE_WITH_EMAIL)
    }
}
