/*
 * Holds a loading indicator composable: a green circular spinner inside a white card with 8dp
 * rounded corners and 24dp padding.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

@Suppress("TopLevelPropertyNaming")
object NewAccountWarningComposables {
    /**
     * Modifier order matters: background comes before padding, so the white rounded card covers
     * the 24dp padding around the spinner instead of only the spinner itself.
     */
    internal val StartupScreenForAccountsLoading: @Composable () -> Unit = {
        Box(modifier = Modifier
                .background(color = colorResource(id = R.color.white), shape = RoundedCornerShape(size = 8.dp))
                .padding(all = 24.dp)) {
            CircularProgressIndicator(
                color = colorResource(id = R.color.imprint_green),
            )
        }
    }
}
