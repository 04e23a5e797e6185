package com.brisazo.lucid.ui.screens.card

import A1.a_2

import T0.A_2
import T0.G_2
import T0.j
import T0.l_2

import k2.P_2

// Places the loading view between the two loading dividers, spanning the parent's width.
class LoadingDividerConstraints(
    private val loadingDividerTop: l_2,
    private val loadingDividerBottom: l_2,
) : (j) -> Unit {
    /**
     * loadingDividerTop and loadingDividerBottom are not interchangeable: each feeds a different
     * edge link.
     */
    override fun invoke(p1: j) {
        p1.c(G_2(A_2.h))
        P_2.t(p1.d, p1.c.b, 0f, 6)
        P_2.t(p1.f, p1.c.d, 0f, 6)
        p1.e.a(loadingDividerTop.e, 16f, 16f)
        a_2.d(p1.g, loadingDividerBottom.c, 16f, 4)
    }
}
