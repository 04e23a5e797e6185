/*
 * Supplies the composable pieces of an overlay: a bold, centred, white "Get Started" label, a
 * GradientButton that takes that label as its content, and a 32 dp cross image described as
 * "Close". The label is typed for RowScope and is handed to GradientButton as content, while the
 * button and the cross are BoxScope content for a parent box to place.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton
import app.ui.theme.AppFonts.gotham
import androidx.compose.ui.unit.sp

/**
 * The lambdas are held as object properties, so each composition reuses the same instances, and
 * `lambda-2` reads `lambda-1` only when it composes, not when the object is initialised.
 */
object OverlayButtonLambdas {

    // lambda-1 — "Get Started" button label inside GradientButton
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Get Started",
            modifier = Modifier.padding(vertical = 10.dp).padding(horizontal = 16.dp),
            color = colorResource(id = R.color.white),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center,
        )
    }

    // lambda-2 — GradientButton with the "Get Started" label
    internal val `lambda-2`: @Composable BoxScope.() -> Unit = {
        GradientButton(content = `lambda-1`)
    }

    // lambda-3 — Close cross image
    internal val `lambda-3`: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = "Close",
            modifier = Modifier.size(32.dp),
        )
    }
}
