/*
 * Implements a function on j that makes five calls on that receiver, reading its own c members and
 * members of two held l_2 values.
 */
package com.brisazo.lucid.ui.screens.card

import T0.G_2
import T0.j
import T0.l_2

import k2.P_2

class LoadingDividerConstraints(
    private val loadingDividerTop: l_2,
    private val loadingDividerBottom: l_2
): Function1<j, Unit> {
    override fun invoke(constrainScope: j) {
        constrainScope.run {
            c(G_2(T0.A_2.h))
            P_2.t(d, c.b, 0.0f, 6)
            P_2.t(f, c.d, 0.0f, 6)
            e.a(loadingDividerTop.e, 16.0f, 16.0f)
            // The top value goes through e.a with two 16.0f arguments; the bottom goes through
            // A1.a_2.d with 16.0f and 4 rather than the 6 used above.
            A1.a_2.d(g, loadingDividerBottom.c, 16.0f, 4)
        }
    }
}
