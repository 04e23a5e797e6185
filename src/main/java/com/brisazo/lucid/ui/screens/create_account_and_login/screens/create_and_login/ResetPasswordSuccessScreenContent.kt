/*
 * Shows the reset-password success screen inside an animated visibility block. It passes the
 * shared view model through and makes the screen fill its space with 24 dp start and end padding.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel

internal class ResetPasswordSuccessScreenContent(
    private val viewModel: CreateAccountAndLoginViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // ResetPasswordSuccessScreen has no import, so it resolves from this same package.
        ResetPasswordSuccessScreen(
            viewModel,
            Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp
                )
        )
    }
}
