/*
 * Draws the given drawable across the full available width as a decorative image; a null content
 * description keeps accessibility services from announcing it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
private fun AiBannerContent(@DrawableRes banner: Int) {
    Image(
        painter = painterResource(id = banner),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}
