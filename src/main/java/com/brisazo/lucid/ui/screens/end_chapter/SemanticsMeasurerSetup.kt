/*
 * Semantics callback that hands its b0_2 receiver and the held measurer to x0_2.a.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import d3.o0_2
import d3.x0_2
import j2.b0_2

class SemanticsMeasurerSetup(
    private val measurer: o0_2
) : (b0_2) -> Unit {
    override fun invoke(semantics: b0_2) {
        x0_2.a(semantics, measurer)
    }
}
