/*
 * Puts the given ConstraintLayout Measurer into the designInfoProvider semantics property when
 * this object is run as a semantics block.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * The Lambda base is given arity 1 to match the one-argument function type.
 */
class MeasurerSemantics(private val measurer: Measurer) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
