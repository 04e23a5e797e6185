/*
 * Switches the shared view model to the email login page when invoked and touches no other view
 * model state.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountScreen
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel

internal class EmailLoginNavigationAction(
    private val viewModel: CreateAccountAndLoginViewModel
): () -> Unit {
    override fun invoke() =
        viewModel.goToScreen(CreateAccountScreen.LOGIN_WITH_EMAIL)
}
