/*
 * Constraint lambda relating the receiver to loadingDividerTop, loadingDividerBottom and its own
 * c.
 */
package com.brisazo.lucid.ui.screens.card

import T0.j
import T0.l_2

import k2.P_2

class LoadingDividersConstraints(
    private val loadingDividerTop: l_2,
    private val loadingDividerBottom: l_2
): Function1<j, Unit> {
    override fun invoke(constrainScope: j) {
        constrainScope.run {
            // Only this call passes 2.0f and 4 instead of 0.0f and 6.
            A1.a_2.d(e, loadingDividerTop.e, 2.0f, 4)
            P_2.t(d, c.b, 0.0f, 6)
            P_2.t(f, c.d, 0.0f, 6)
            A1.a_2.d(g, loadingDividerBottom.c, 0.0f, 6)
        }
    }
}
