/*
 * Captures nothing, so a single object serves every use; its three calls all reference the
 * receiver's c.
 */
package com.brisazo.lucid.ui.screens.card

import T0.j

import k2.P_2

object PreviousWebViewConstraints: Function1<j, Unit> {
    override fun invoke(constrainScope: j) {
        constrainScope.run {
            A1.a_2.d(g, c.e, 0.0f, 6)
            P_2.t(d, c.b, 0.0f, 6)
            P_2.t(f, c.d, 0.0f, 6)
        }
    }
}
