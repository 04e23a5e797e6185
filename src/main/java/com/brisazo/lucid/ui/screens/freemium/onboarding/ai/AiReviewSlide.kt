/*
 * Exposes two slide lambdas: one shows the top-educators image, the other the scrolling reviews
 * list.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai

import androidx.compose.runtime.Composable

object AiReviewSlide {
    val TopEducators: @Composable AiSlideScope.() -> Unit = { AiTopEducatorsSlideContent() }
    val Reviews: @Composable AiSlideScope.() -> Unit = { AiReviewsSlideContent() }
}
