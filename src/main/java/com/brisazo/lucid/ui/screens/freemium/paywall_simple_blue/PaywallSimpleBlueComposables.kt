/*
 * Holds paywall screen content as object-level composable lambdas: two identical close icons drawn
 * inside a BoxScope and one progress spinner, each a single shared instance passed as slot
 * content.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

object PaywallSimpleBlueComposables {

    /**
     * Draws the cross drawable at 32 dp, tinted with slate_s; the BoxScope receiver means it runs
     * only inside a Box-style container.
     */
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close Icon",
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_s)),
        )
    }

    /**
     * With no progress value given, the indicator spins indefinitely in blue_m.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CircularProgressIndicator(color = colorResource(id = R.color.blue_m))
    }

    /**
     * Same content as lambda_1, held as a separate instance.
     */
    internal val lambda_3: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close Icon",
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_s)),
        )
    }
}
