/*
 * Builds the reviews slide as a scrolling column: the review badges first, then one AiReviewCard
 * per entry in AiOnboardingReviews.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AiSlideScope.AiReviewsSlideContent() {
    // weight(1f) comes before verticalScroll, so the parent's leftover height bounds the viewport.
    // Content taller than that scrolls. The insets are applied after the scroll, so they scroll
    // along with the content.
    Column(
        modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(
                top = AiSlideContentTopInset,
                bottom = AiSlideContentBottomInset
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        AiReviewBadges(modifier = Modifier.padding(vertical = 32.dp))
        // Cards follow the list's order, each 16dp apart.
        AiOnboardingReviews.forEach { review -> AiReviewCard(review) }
    }
}
