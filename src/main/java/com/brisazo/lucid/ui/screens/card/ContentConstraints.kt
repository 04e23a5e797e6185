package com.brisazo.lucid.ui.screens.card

import A1.a_2

import T0.j

import k2.P_2

// Links all four edges to the parent.
object ContentConstraints : (j) -> Unit {
    override fun invoke(p1: j) {
        P_2.t(p1.d, p1.c.b, 0f, 6)
        a_2.d(p1.e, p1.c.c, 0f, 6)
        P_2.t(p1.f, p1.c.d, 0f, 6)
        a_2.d(p1.g, p1.c.e, 0f, 6)
    }
}
