/*
 * Holds one shared icon lambda that fits the BoxScope content slot of ClickAnimationOverlay and
 * draws the cross drawable tinted with the secondary text color, so every caller passes the same
 * instance.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R
import app.ui.theme.AppColors

internal object ClickAnimationOverlaySingletons {
    val closeButtonIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "Close button",
            modifier = Modifier,
            tint = AppColors.secondaryTextColor
        )
    }
}
