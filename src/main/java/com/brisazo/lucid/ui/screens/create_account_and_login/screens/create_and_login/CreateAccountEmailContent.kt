/*
 * Renders the email sign-up screen with the shared view model, filling the space with 24 dp of
 * horizontal padding. Its already-have-an-account callback resets the from-account-details flag to
 * false and then switches the view model to the email login page, in that order.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bl.n_2
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginPage
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel

internal class CreateAccountEmailContent(
    private val viewModel: CreateAccountAndLoginViewModel,
): n_2<AnimatedVisibilityScope, Composer?, Int> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer?,
        p3: Int
    ) = CreateAccountWithEmailScreen(
        viewModel = viewModel,
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        onAlreadyHaveAccountClick = OpenEmailLoginAction(viewModel)
    )

    private class OpenEmailLoginAction(
        private val viewModel: CreateAccountAndLoginViewModel
    ): () -> Unit {
        // The flag reset comes first, so the flag already holds false when the view model moves to
        // the email login page.
        override fun invoke() {
            viewModel.setFromAccountDetailsScreen(false)
            viewModel.goToScreen(CreateAccountAndLoginPage.LOGIN_WITH_EMAIL)
        }
    }
}
