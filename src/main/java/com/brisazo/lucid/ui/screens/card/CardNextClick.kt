/*
 * Packs fifteen values captured at construction into a no-argument callback. Each invoke passes
 * them, unchanged and in constructor order, to CardActivity's static
 * CardContent$lambda$26$onNextClick, so every call sees the same references.
 */
package com.brisazo.lucid.ui.screens.card

import N.j0_2
import N.o1_2

import e9.C_2

import v.A_2
import v.b_2
import v.o_2

class CardNextClick(
    private val currentCard: o1_2<i_2.b_2?>,
    private val activity: CardActivity,
    private val nextCard: o1_2<i_2.b_2?>,
    private val scope: C_2,
    private val textAlpha: b_2<Float, o_2>,
    private val cardAnimationDuration: Int,
    private val cardEasing: A_2,
    private val textXOffset: b_2<Float, o_2>,
    private val cardOffsetDistance: Float,
    private val previousHtmlDelegate: j0_2<String>,
    private val previousTextAlpha: b_2<Float, o_2>,
    private val previousTextXOffset: b_2<Float, o_2>,
    private val lottieAlpha: b_2<Float, o_2>,
    private val lottieXOffset: b_2<Float, o_2>,
    private val dividerOffset: b_2<Float, o_2>,
): Function0<Unit> {
    override fun invoke() {
        // Seven of these arguments share the type b_2<Float, o_2>, so swapping two of them would
        // still compile. The order has to match the target's parameter list exactly.
        CardActivity.`CardContent$lambda$26$onNextClick`(
            currentCard,
            activity,
            nextCard,
            scope,
            textAlpha,
            cardAnimationDuration,
            cardEasing,
            textXOffset,
            cardOffsetDistance,
            previousHtmlDelegate,
            previousTextAlpha,
            previousTextXOffset,
            lottieAlpha,
            lottieXOffset,
            dividerOffset
        )
    }
}
