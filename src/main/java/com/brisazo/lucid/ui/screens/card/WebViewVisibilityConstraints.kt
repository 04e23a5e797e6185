/*
 * Constraint lambda whose last call depends on showWebView, which is fixed at construction.
 */
package com.brisazo.lucid.ui.screens.card

import T0.S_2
import T0.j

import k2.P_2

class WebViewVisibilityConstraints(
    private val showWebView: kotlin.Boolean
): Function1<j, Unit> {
    override fun invoke(constrainScope: j) {
        constrainScope.run {
            P_2.t(d, c.b, 0.0f, 6)
            A1.a_2.d(e, c.c, 0.0f, 6)
            P_2.t(f, c.d, 0.0f, 6)
            // true passes S_2.d and false passes S_2.b; changing the choice requires a new
            // instance.
            d(if (showWebView) S_2.d else S_2.b)
        }
    }
}
