/*
 * Holds the share card's body as composable lambda values that the share section hands to a
 * Surface. The card lambda stacks a centered heading above a gradient button and passes the button
 * lambda as that button's content, so the icon and label are drawn inside the button's row. Both
 * read resources and the system theme, so they can only run inside a composition.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton
import app.ui.theme.AppColors
import app.ui.theme.AppFonts

/**
 * Because the lambdas are properties of an object, each is created once and the same instance is
 * passed on every recomposition.
 */
object ShareLambdas {
    /**
     * Typed as a RowScope extension so that Modifier.align(Alignment.CenterVertically) can center
     * the icon and label in the button's row.
     */
    internal val shareButtonContent: @Composable RowScope.() -> Unit = {
        // The icon's 16dp start and the label's 16dp end mirror each other, so the button
        // content has equal outer insets. The label's 8dp start is the gap after the icon.
        val padding = 16.dp
        Image(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = "Share",
            modifier = Modifier.align(Alignment.CenterVertically).padding(start = padding).size(18.dp)
        )
        Text(
            text = stringResource(R.string.share_with_a_friend),
            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp, end = padding),
            color = colorResource(R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.gotham,
            textAlign = TextAlign.Center
        )
    }

    /**
     * This is the card body: a full-width heading, then the share button below it.
     */
    internal val shareCardContent: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One 16dp value sets the heading's top gap and the button's side and bottom insets,
            // keeping the card's edges even.
            val padding = 16.dp
            Text(
                text = stringResource(R.string.enjoying_imprint),
                modifier = Modifier.fillMaxWidth().padding(top = padding),
                color = AppColors.primaryTextColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFonts.gotham,
                textAlign = TextAlign.Center
            )
            // Outlined border only in dark mode
            val borderModifier = if (isSystemInDarkTheme())
                // In light mode the empty Modifier adds nothing, so the button's modifier chain
                // has the same shape in both themes.
                Modifier.border(1.dp, colorResource(R.color.white_m), RoundedCornerShape(100)) else Modifier
            // wrapContentWidth sizes the button to its icon and label, and align centers it even
            // though the Column aligns to Start. The border is chained after padding and height,
            // so it hugs the 36dp-tall button rather than the outer padding.
            GradientButton(
                modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)
                    .padding(start = padding, top = 8.dp, end = padding, bottom = padding)
                    .height(36.dp).then(borderModifier),
                content = shareButtonContent
            )
        }
    }
}
