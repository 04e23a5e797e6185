/*
 * Holds two small onboarding pieces: a 2dp rounded divider bar in gray_t1 whose width comes from
 * the caller's modifier, and a plain "Show more" text wrapped in ClickAnimationOverlay, which
 * receives onClick.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay

@Composable
internal fun Divider(modifier: Modifier) {
    // The Box has no content, so unless the passed modifier or the parent gives it a width, it
    // measures zero wide and nothing shows.
    Box(modifier
        .background(
            color = colorResource(R.color.gray_t1),
            RoundedCornerShape(2.dp)
        )
        .height(2.dp)
    )
}

@Composable
fun OnboardingShowMore(
    onClick: () -> Unit,
) {
    ClickAnimationOverlay(
        key = "",
        onClick = onClick,
    ) {
        Text(
            text = "Show more",
            color = colorResource(id = R.color.imprint_black)
        )
    }
}
