/*
 * Wraps the account-details screen so it can be shown inside an animated visibility block. It
 * passes the shared view model through and makes the screen fill its space with 24 dp start and
 * end padding.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountInfoScreen

internal class AccountInfoScreenContent(
    private val viewModel: CreateAccountAndLoginViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // There is no top padding here, unlike the reset-password fill content, which also pads
        // the top by 24 dp.
        AccountInfoScreen(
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
