/*
 * Draws a full-width, 52dp-tall pill button whose label and background switch between normal and
 * disabled styling based on a single enabled flag. The pill is the content of
 * ClickAnimationOverlay, which receives the caller's modifier, the onClick callback and the same
 * enabled flag. So the caller's modifier sizes and positions the overlay rather than the pill
 * itself.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.getNonScaledSp

/**
 * The default colors come from colorResource, which is itself composable, so they are resolved
 * during composition at each call site. Callers can pass any Brush, such as a gradient, in place
 * of the solid defaults.
 */
@Composable
fun ContinueButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "Continue",
    backgroundBrush: Brush = SolidColor(colorResource(id = R.color.imprint_green)),
    disabledBackgroundBrush: Brush = SolidColor(colorResource(id = R.color.gray_m)),
    textColor: Color = colorResource(id = R.color.white),
    disabledTextColor: Color = colorResource(id = R.color.slate_s),
    enabled: Boolean = true
) {
    val buttonHeight = 52.dp
    ClickAnimationOverlay(
        modifier = modifier,
        onClick = onClick,
        key = "ContinueButton",
        enabled = enabled
    ) {
        // The background is drawn with a 32dp corner radius, more than half of the 52dp height, so
        // both ends render as full semicircles.
        Column(
            modifier = Modifier
                .height(buttonHeight)
                .fillMaxWidth(1f)
                .background(
                    brush = if (enabled) {
                        backgroundBrush
                    } else {
                        disabledBackgroundBrush
                    },
                    shape = RoundedCornerShape(32.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                color = if (enabled) {
                    textColor
                } else {
                    disabledTextColor
                },
                fontSize = 17.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.gotham
            )
        }
    }
}
