/*
 * Small independent extensions with no shared state. Two Compose modifiers draw a rounded shadow
 * behind content and handle clicks without a ripple. String helpers show short toasts and do basic
 * email and password checks. Two helpers classify RevenueCat period types, and one parses hex
 * colors leniently.
 */
package com.brisazo.lucid.util

import android.content.Context
import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.revenuecat.purchases.PeriodType

fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 1f,
    shadowRadius: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    roundedCorners: Dp = 0.dp
) = this.drawBehind {
    // Both colors come from the same base, so the shadow keeps the hue and only the alpha argument
    // sets its opacity.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    // The shape itself stays transparent; only its shadow layer is visible.
    val paint = Paint()
    // setShadowLayer exists only on the Android framework Paint, so the Compose Paint is unwrapped
    // here.
    paint.asFrameworkPaint().apply {
        this.color = transparentColor
        setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
    }

    // The rect covers exactly the element's bounds, and offsets and radius push the shadow outside
    // them. With the default 0dp shadowRadius the shadow layer is cleared, so nothing visible is
    // drawn.
    this.drawIntoCanvas {
        it.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            roundedCorners.toPx(),
            roundedCorners.toPx(),
            paint
        )
    }
}

fun Modifier.noRippleClickable(
    onClick: () -> Unit
) = composed {
    // composed gives a composition for remember, so the same interaction source survives
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // A null indication removes the ripple while keeping click handling.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}

fun String.toast(context: Context) {
    Toast.makeText(
        context,
        this,
        Toast.LENGTH_SHORT
    ).show()
}

fun String.isValidEmail(): Boolean {
    // The empty check short-circuits before the pattern, which must match the whole string.
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPassword(): Boolean {
    // Only length is checked, so "12345678" passes and "abc1234" fails.
    return this.length >= 8
}

fun PeriodType.isFreeTrial(): Boolean {
    return this == PeriodType.TRIAL
}

fun PeriodType.isInTrialOrIntroPeriod(): Boolean {
    // Unlike isFreeTrial, INTRO also counts here.
    return this == PeriodType.TRIAL || this == PeriodType.INTRO
}

fun Color.Companion.parseHexString(hexString: String?): Color {
    return try {
        // Input is trimmed first. Formats such as "#RRGGBB" parse, and any thrown exception falls
        // back to black.
        Color(android.graphics.Color.parseColor(hexString?.trim()))
    } catch (e: Exception) {
        Color.Black
    }
}
