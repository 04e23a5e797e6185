/*
 * Text sizes are divided by the user's font scale so that they render at their base size. For
 * example, 16 at scale 1.5 becomes about 10.67sp and displays like an unscaled 16sp. toPx converts
 * dp to pixels using the system display metrics, not the app's own.
 */
package com.brisazo.lucid.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun Int.getNonScaledSp() = (this / LocalDensity.current.fontScale).sp

// The property form that most screens read, for example 16.nonScaledSp.
val Int.nonScaledSp: TextUnit
    @JvmName("nonScaledSp") @Composable get() = getNonScaledSp()

@Composable
fun TextUnit.getNonScaledSp() = (this.value / LocalDensity.current.fontScale).sp

val Number.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().getDisplayMetrics()
    )
