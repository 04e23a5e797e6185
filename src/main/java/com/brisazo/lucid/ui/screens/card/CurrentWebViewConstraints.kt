/*
 * Constraint lambda with a j receiver. Each of its four calls pairs a receiver member with a
 * member of the currentWebView captured at construction.
 */
package com.brisazo.lucid.ui.screens.card

import T0.j
import T0.l_2

import k2.P_2

class CurrentWebViewConstraints(
    private val currentWebView: l_2
): Function1<j, Unit> {
    override fun invoke(constrainScope: j) {
        constrainScope.run {
            A1.a_2.d(e, currentWebView.c, 0.0f, 6)
            P_2.t(d, currentWebView.b, 0.0f, 6)
            P_2.t(f, currentWebView.d, 0.0f, 6)
            A1.a_2.d(g, currentWebView.e, 0.0f, 6)
        }
    }
}
