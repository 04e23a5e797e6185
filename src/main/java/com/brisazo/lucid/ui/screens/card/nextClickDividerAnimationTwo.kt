package com.brisazo.lucid.ui.screens.card

import v.E_2
import v.b_2
import v.m_2
import v.o_2

// Snaps the divider to the right edge, then slides it out past the left edge.
suspend fun nextClickDividerAnimationTwo(
    dividerOffset: b_2<Float, o_2>,
    activity: CardActivity,
) {
    // With dividerWidthAsFloat = 300, the divider jumps to 300 and then animates to -301.
    dividerOffset.e(activity.dividerWidthAsFloat)
    dividerOffset.c(
        -(activity.dividerWidthAsFloat + 1),
        m_2.d(activity.dividerAnimationDuration, 0, E_2.b, 2)
    )
}
