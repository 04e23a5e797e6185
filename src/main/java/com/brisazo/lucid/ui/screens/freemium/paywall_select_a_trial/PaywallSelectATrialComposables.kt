/*
 * Reusable composable lambdas for a trial-selection paywall: a loading spinner, a scrollable
 * header with an illustration and headline, button labels, and close icons. Each is stored as a
 * value, not declared as a function, and its type names the receiver scope the caller must provide
 * (BoxWithConstraintsScope, RowScope, BoxScope), so they are passed as slot content into container
 * layouts. They share no state. Colors, drawables and the gotham font come from resources, and
 * text sizes go through getNonScaledSp.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

/**
 * A plain namespace object; the members are internal, so code outside this module cannot see them.
 */
object PaywallSelectATrialComposables {
    internal val LoadingIndicatorContent: @Composable () -> Unit = {
        CircularProgressIndicator(
            color = colorResource(id = R.color.blue_m),
        )
    }

    /**
     * The BoxWithConstraintsScope receiver supplies maxHeight, so this lambda can only be invoked
     * inside a BoxWithConstraints.
     */
    internal val PaywallHeaderContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        // The column is at least as tall as the available space and scrolls when its content is taller
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .heightIn(min = maxHeight)
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 237x280 dp box uses ContentScale.Fit, so the drawable scales to fit inside
            // it without cropping.
            Image(
                modifier = Modifier.size(width = 237.dp, height = 280.dp),
                painter = painterResource(id = R.drawable.paywall_molecule),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
            // Modifier order matters here. widthIn caps the width at 375 dp first, and the 40 dp
            // side padding is then taken from inside that width. On a 360 dp screen this leaves
            // 280 dp for the text, and at most 295 dp on wide screens. The 60 dp top padding
            // spaces the headline below the image.
            Text(
                text = buildAnnotatedString {
                    append("We want you to try Imprint for ")
                    // Only the word between these appends gets the green bold span; the rest of
                    // the headline uses the Text's own color.
                    withStyle(
                        style = SpanStyle(color = colorResource(R.color.imprint_green), fontWeight = FontWeight.Bold)
                    ) {
                        append("free")
                    }
                    append(".")
                },
                modifier = Modifier
                    .widthIn(max = 375.dp)
                    .padding(horizontal = 40.dp)
                    .padding(top = 60.dp),
                color = colorResource(R.color.imprint_black),
                fontSize = 28.getNonScaledSp(),
                fontFamily = gotham,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The RowScope receiver matches a Button's content slot. No color is set, so the text takes
     * the content color the enclosing button provides.
     */
    internal val TryForFreeButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Try for Free",
            fontSize = 17.getNonScaledSp(),
            fontFamily = gotham
        )
    }

    /**
     * align(Alignment.Center) needs the BoxScope receiver and centers the tinted 32 dp icon in the
     * caller's Box.
     */
    internal val CloseIconOverlay: @Composable BoxScope.() -> Unit = {
        Image(
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close Icon",
            colorFilter = ColorFilter.tint(colorResource(id = R.color.slate_s))
        )
    }

    internal val ViewOtherPlansButtonText: @Composable BoxScope.() -> Unit = {
        Text(
            text = "View Other Plans",
            color = colorResource(id = R.color.gradient_solid),
            fontSize = 14.getNonScaledSp(),
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }

    /**
     * A no-op for slots that require a lambda but should show nothing.
     */
    internal val EmptyPaywallContent: @Composable () -> Unit = {}

    /**
     * Unlike CloseIconOverlay, this icon has no alignment or tint. It keeps the drawable's own
     * colors and sits at the Box's default top-start position.
     */
    internal val CloseGrayIconOverlay: @Composable BoxScope.() -> Unit = {
        Image(
            modifier = Modifier.size(22.dp),
            painter = painterResource(R.drawable.ic_close_gray),
            contentDescription = "Close",
        )
    }
}
