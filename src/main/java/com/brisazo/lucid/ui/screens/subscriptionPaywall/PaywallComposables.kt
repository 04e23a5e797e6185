/*
 * Supplies a reusable paywall loading spinner tinted from a color resource.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.brisazo.lucid.R

internal object PaywallComposables {

    /**
     * Kept as a lambda value, so it can be passed directly as a composable slot.
     */
    val LoadingIndicator: @Composable () -> Unit =
        {
            CircularProgressIndicator(
                color = colorResource(id = R.color.blue_m)
            )
        }
}
