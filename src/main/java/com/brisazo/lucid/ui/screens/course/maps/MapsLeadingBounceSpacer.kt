package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Spacer item placed before the unit's rows, sized by the row spacing and
 * carrying the bounce modifier.
 */
class MapsLeadingBounceSpacer(
    private val bounceModifier: Modifier,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Takes the same bounceModifier as the unit's rows, so the spacer moves with them.
        Spacer(g_2.d(bounceModifier, rowSpacing))
    }
}
