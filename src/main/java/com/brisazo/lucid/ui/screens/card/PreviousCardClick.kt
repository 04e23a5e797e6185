package com.brisazo.lucid.ui.screens.card

import N.j0_2
import N.o1_2

import e9.C_2

import v.A_2
import v.b_2
import v.o_2

/**
 * Wraps the activity's previous-click handler as a () -> Unit so it can be passed as a click
 * callback.
 */
class PreviousCardClick(
    private val previousCard: o1_2<i_2.b_2?>,
    private val currentCard: o1_2<i_2.b_2?>,
    private val activity: CardActivity,
    private val scope: C_2,
    private val textAlpha: b_2<Float, o_2>,
    private val cardAnimationDuration: Int,
    private val cardEasing: A_2,
    private val textXOffset: b_2<Float, o_2>,
    private val cardOffsetDistance: Float,
    private val previousHtml: j0_2<String?>,
    private val previousTextAlpha: b_2<Float, o_2>,
    private val lottieAlpha: b_2<Float, o_2>,
    private val lottieXOffset: b_2<Float, o_2>,
    private val previousTextXOffset: b_2<Float, o_2>,
    private val dividerOffset: b_2<Float, o_2>,
) : () -> Unit {

    override fun invoke() {
        // Many arguments share the type b_2<Float, o_2>, so a wrong order still compiles; keep it
        // matching the handler's parameters.
        CardActivity.`CardContent$lambda$26$onPreviousClick`(
            previousCard, currentCard, activity, scope, textAlpha, cardAnimationDuration, cardEasing, textXOffset, cardOffsetDistance, previousHtml, previousTextAlpha, lottieAlpha, lottieXOffset, previousTextXOffset, dividerOffset
        )
    }
}
