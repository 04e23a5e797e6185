/*
 * Wraps fifteen captured values as a no-argument callback whose invoke forwards them, in
 * constructor order, to CardActivity's static CardContent$lambda$26$onPreviousClick.
 */
package com.brisazo.lucid.ui.screens.card

import N.j0_2
import N.o1_2

import e9.C_2

import v.A_2
import v.b_2
import v.o_2

/**
 * previousCard comes first here, while the next-card callback puts currentCard first and nextCard
 * third.
 */
class CardPreviousClick(
    private val previousCard: o1_2<i_2.b_2?>,
    private val currentCard: o1_2<i_2.b_2?>,
    private val activity: CardActivity,
    private val scope: C_2,
    private val textAlpha: b_2<Float, o_2>,
    private val cardAnimationDuration: Int,
    private val cardEasing: A_2,
    private val textXOffset: b_2<Float, o_2>,
    private val cardOffsetDistance: Float,
    private val previousHtmlDelegate: j0_2<String>,
    private val previousTextAlpha: b_2<Float, o_2>,
    private val lottieAlpha: b_2<Float, o_2>,
    private val lottieXOffset: b_2<Float, o_2>,
    private val previousTextXOffset: b_2<Float, o_2>,
    private val dividerOffset: b_2<Float, o_2>
): Function0<Unit> {
    override fun invoke() {
        // This target takes lottieAlpha and lottieXOffset before previousTextXOffset, whereas the
        // next-card call puts previousTextXOffset first. All three are b_2<Float, o_2>, so a
        // mismatch would compile silently.
        CardActivity.`CardContent$lambda$26$onPreviousClick`(
            previousCard,
            currentCard,
            activity,
            scope,
            textAlpha,
            cardAnimationDuration,
            cardEasing,
            textXOffset,
            cardOffsetDistance,
            previousHtmlDelegate,
            previousTextAlpha,
            lottieAlpha,
            lottieXOffset,
            previousTextXOffset,
            dividerOffset
        )
    }
}
