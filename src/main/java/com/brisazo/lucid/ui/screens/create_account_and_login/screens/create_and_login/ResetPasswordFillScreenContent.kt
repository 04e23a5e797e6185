/*
 * Shows the shared reset-password-or-change-email screen inside an animated visibility block. It
 * passes the view model through and makes the screen fill all available space.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.ResetPasswordOrChangeEmailScreen

internal class ResetPasswordFillScreenContent(
    private val viewModel: CreateAccountAndLoginViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        ResetPasswordOrChangeEmailScreen(
            viewModel,
            Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 24.dp
                )
        )
    }
}
