/*
 * Draws a pill-shaped button in Compose. A click-animation wrapper receives the caller's modifier
 * and the press settings. Inside it, a row painted with a brush, clipped to 32dp corners and
 * bordered holds one bold label. The default fill is a horizontal gradient between two color
 * resources. Three private composables center the button in a full-size Box with different
 * arguments.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppFonts
import com.brisazo.lucid.R
import com.brisazo.lucid.util.getNonScaledSp

/**
 * Pill-shaped button that fills the width it is given; its height comes from its text plus padding.
 * The caller's modifier goes to the click overlay only.
 */
@Composable
fun RoundedCornerButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    buttonColor: Brush = Brush.horizontalGradient(
        listOf(colorResource(R.color.gradient_start), colorResource(R.color.gradient_end))
    ),
    textColor: Color = colorResource(R.color.white_m),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    borderStroke: BorderStroke? = null,
    turnOffTextScaling: Boolean? = false,
    pressedScale: Float = 0.95f,
    enabled: Boolean = true
) {
    // The onClick, enabled and pressedScale values (pressedScale defaults to 0.95f) are only
    // forwarded here. Nothing inside adds its own click handling, so press and disabled behavior
    // come from this overlay.
    ClickAnimationOverlay(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        pressedScale = pressedScale
    ) {
        // The shape in it is used only for the border, while clip builds its own
        // RoundedCornerShape(32.dp). Changing the radius in one place and not the other would make
        // the border and the clipped fill disagree.
        RoundedCornerShape(32.dp).let {
            // Without a border stroke a zero-width one is drawn
            val borderStrokeValue = borderStroke ?: BorderStroke(0.dp, SolidColor(Color.Transparent))
            // Clip comes before background, so the brush is painted only inside the rounded
            // outline. The border is drawn last, on top of the fill.
            val buttonModifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(32.dp)).background(buttonColor).border(borderStrokeValue, it)
            // The parameter is nullable. Both null and false give plain 17.sp, so only true takes
            // the getNonScaledSp path.
            val textFontSize = if (turnOffTextScaling == true) 17.getNonScaledSp() else 17.sp
            Row(
                modifier = buttonModifier,
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The padding sets the minimum size, 32dp either side and 16dp above and below. In a
                // wider row, horizontalArrangement places the text.
                Text(
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
                    text = text,
                    color = textColor,
                    fontSize = textFontSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gotham
                )
            }
        }
    }
}

@Composable
private fun RoundedCornerButtonPreview() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses every default, which means the gradient fill and the white_m text color.
        RoundedCornerButton(text = "RoundedCornerButton", onClick = {})
    }
}

@Composable
private fun RoundedCornerButtonPreviewFullWidth() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // This modifier reaches only the overlay. The inner row fills whatever width the overlay
        // gives it.
        RoundedCornerButton(
            text = "RoundedCornerButton",
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun RoundedCornerButtonPreviewGray() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // SolidColor wraps the single gray color, because buttonColor takes a Brush rather than a
        // Color.
        RoundedCornerButton(
            text = "RoundedCornerButton",
            onClick = {},
            buttonColor = SolidColor(colorResource(R.color.gray_t1)),
            textColor = colorResource(R.color.black_m)
        )
    }
}
