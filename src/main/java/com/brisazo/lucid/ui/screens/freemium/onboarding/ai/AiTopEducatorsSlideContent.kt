/*
 * Shows the top-educators slide as one full-width decorative image placed below the shared top
 * inset.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.brisazo.lucid.R

@Composable
fun AiSlideScope.AiTopEducatorsSlideContent() {
    // No weight is set, so the image takes only its own height in the parent column.
    Image(
        painter = painterResource(R.drawable.ai_top_educators),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AiSlideContentTopInset)
    )
}
