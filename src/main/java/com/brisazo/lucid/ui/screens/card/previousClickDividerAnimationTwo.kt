package com.brisazo.lucid.ui.screens.card

import v.E_2
import v.b_2
import v.m_2
import v.o_2

// Snaps the divider past the left edge, then slides it to the right edge.
suspend fun previousClickDividerAnimationTwo(
    dividerOffset: b_2<Float, o_2>,
    activity: CardActivity,
) {
    // With dividerWidthAsFloat = 300, the divider jumps to -301 and then animates to 300.
    dividerOffset.e(-(activity.dividerWidthAsFloat + 1))
    dividerOffset.c(
        activity.dividerWidthAsFloat,
        m_2.d(activity.dividerAnimationDuration, 0, E_2.b, 2)
    )
}
