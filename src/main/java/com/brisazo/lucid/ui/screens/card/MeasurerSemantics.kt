package com.brisazo.lucid.ui.screens.card

import A0.C_2

import T0.J_2
import T0.Q_2

class MeasurerSemantics(
    private val measurer: J_2
) : (C_2) -> Unit {
    /**
     * Every call receives the same measurer fixed at construction.
     */
    override fun invoke(p1: C_2) {
        Q_2.a(p1, measurer)
    }
}
