/*
 * Holds paywall UI fragments as composable lambdas stored in vals of a singleton object. Screens
 * get the same lambda instances every time instead of building new ones on each recomposition.
 * Most of them take a BoxScope receiver, so they must be invoked inside a Box's content. The "B"
 * and "C" entries have bodies identical to their unsuffixed counterparts.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.nonScaledSp
import app.ui.theme.AppFonts.gotham

object PaywallComposableSingletons {
    /**
     * Draws a 32dp cross icon tinted with slate_s, for use as a close button inside a Box.
     */
    val closeIconOverlay: @Composable BoxScope.() -> Unit = {
        val size = 32.dp
        Image(
            painterResource(R.drawable.ic_cross),
            contentDescription = "Close Icon",
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(androidx.compose.ui.res.colorResource(R.color.slate_s))
        )
    }

    /**
     * Draws the centered "View all plans" label in the gotham font at 17 nonScaledSp, coloured
     * gradient_solid.
     */
    val viewAllPlansLabel: @Composable BoxScope.() -> Unit = {
        Text(
            text = "View all plans",
            modifier = Modifier,
            color = androidx.compose.ui.res.colorResource(id = R.color.gradient_solid),
            fontSize = 17.nonScaledSp,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }

    /**
     * This lambda has no BoxScope receiver, unlike the others, so it can be called from any
     * composable context.
     */
    val progressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator(
            color = androidx.compose.ui.res.colorResource(R.color.blue_m)
        )
    }

    /**
     * Same icon, size and tint as closeIconOverlay.
     */
    val closeIconOverlayB: @Composable BoxScope.() -> Unit = {
        val size = 32.dp
        Image(
            painterResource(R.drawable.ic_cross),
            contentDescription = "Close Icon",
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(androidx.compose.ui.res.colorResource(R.color.slate_s))
        )
    }

    /**
     * Same icon, size and tint as closeIconOverlay.
     */
    val closeIconOverlayC: @Composable BoxScope.() -> Unit = {
        val size = 32.dp
        Image(
            painterResource(R.drawable.ic_cross),
            contentDescription = "Close Icon",
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(androidx.compose.ui.res.colorResource(R.color.slate_s))
        )
    }

    /**
     * Same text, colour, size and font as viewAllPlansLabel.
     */
    val viewAllPlansLabelB: @Composable BoxScope.() -> Unit = {
        Text(
            text = "View all plans",
            modifier = Modifier,
            color = androidx.compose.ui.res.colorResource(id = R.color.gradient_solid),
            fontSize = 17.nonScaledSp,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }
}
