/*
 * Adapts a no-argument callback to an Offset handler, calling it every time and ignoring the
 * position.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

class PreviousClickOffset(
    private val onPreviousClick: () -> Unit
) : Lambda<Unit>(1), Function1<Offset, Unit> {

    override fun invoke(offset: Offset) {
        onPreviousClick()
    }
}
