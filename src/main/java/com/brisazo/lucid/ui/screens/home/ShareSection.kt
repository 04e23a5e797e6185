/*
 * Renders the Home share card: a rounded, bordered Surface whose colors follow the system theme,
 * wrapped in a click-animation overlay. A tap records an analytics event through the view model
 * and then opens a share flow with a fixed message.
 */
package com.brisazo.lucid.ui.screens.home

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.util.ShareUtils

@Composable
fun ShareSection(viewModel: HomeViewModel, modifier: Modifier = Modifier) {
    // Read during composition so that the non-composable click handler can pass it to the share
    // call.
    val context = LocalContext.current
    // Both branches use a 2dp stroke; only the color resource differs.
    val borderStroke = BorderStroke(
        2.dp,
        colorResource(if (isSystemInDarkTheme()) R.color.slate_t2 else R.color.gray_t1)
    )
    val backgroundColor = colorResource(if (isSystemInDarkTheme()) R.color.slate_s else R.color.white)
    ClickAnimationOverlay(
        key = "ShareSection",
        onClick = { onShareClick(viewModel, context) }
    ) {
        // The caller's modifier is extended with fillMaxWidth, so callers can add padding, but the
        // card always fills the width it is given.
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = backgroundColor,
            border = borderStroke,
            content = ShareLambdas.shareCardContent
        )
    }
}

/**
 * The event is tracked before the share call starts, so it is recorded whenever the card is
 * tapped.
 */
private fun onShareClick(viewModel: HomeViewModel, context: Context) {
    viewModel.trackEventNoParams("Home_Share")
    ShareUtils.share(
        context,
        "Check out Imprint, a new way to learn visually. https://play.google.com/store/apps/details?id=com.brisazo.lucid"
    )
}
