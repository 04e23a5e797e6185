/*
 * Suspending helper: calls A7.g_2.y on the animatable, then S2.b_2.a_2.a with it and the
 * composition.
 */
package com.brisazo.lucid.ui.screens.card

suspend fun lottieAnimate(
    lottieAnimatable: S2.b_2,
    composition: O2.b_2
) {
    A7.g_2.y(lottieAnimatable)
    S2.b_2.a_2.a(lottieAnimatable, composition, 0, 0.0f, null, 0.0f, null, 510)
}
