/*
 * Holds composable lambdas for a post-purchase prompt: a bordered "skip" button body, an "enable"
 * button body, and two previews. The enable body hands enableButtonLabel to GradientButton as its
 * row content, so that button's text comes from the label lambda. Both previews render
 * AllowPushNotifications with three empty callbacks, so they need no real handlers. Strings and
 * colors are read from resources each time a lambda runs inside composition.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.GradientButton
import app.ui.theme.AppFonts.gotham

/**
 * Storing the lambdas as vals means every caller gets the same instance rather than a new one per
 * recomposition. In the skip body, the border and the clip use the same 40.dp rounded shape, so
 * the clipped white background and the gray outline share the same corners.
 */
internal object SuccessfulPurchaseLambdas {
    // Content of the "skip" button
    val skipButtonContent: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .border(BorderStroke(2.dp, colorResource(R.color.gray_t1)), RoundedCornerShape(40.dp))
                .clip(RoundedCornerShape(40.dp))
                .background(colorResource(R.color.white_m)),
            contentAlignment = Alignment.Center
        )
        {
            // The text is centered twice over: the Box's contentAlignment places it, and textAlign
            // centers its lines. The 17.sp bold gotham style matches the enable label, so the two
            // buttons read alike.
            Text(
                text = stringResource(R.string.skip),
                color = colorResource(R.color.slate_m),
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // Label of the "enable" button
    val enableButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.enable),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.white_m),
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
    }

    // Content of the "enable" button
    val enableButtonContent: @Composable BoxScope.() -> Unit = {
        GradientButton(
            Modifier.fillMaxWidth(),
            Alignment.CenterHorizontally,
            enableButtonLabel
        )
    }

    // Preview content with no-op callbacks
    val previewContent: @Composable () -> Unit = {
        AllowPushNotifications({}, {}, {})
    }

    // Second preview content with no-op callbacks
    val secondPreviewContent: @Composable () -> Unit = {
        AllowPushNotifications({}, {}, {})
    }
}
